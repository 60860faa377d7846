package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for StartApp's interstitial ad. There is no ad network: a load makes an ad ready at
 * once and a show uses it up.
 */
public class StartAppAd {

    private boolean loaded;

    public StartAppAd(Context context) {
    }

    public static void disableAutoInterstitial() {
        Log.i("StartApp", "auto interstitial off");
    }

    public static void disableSplash() {
        Log.i("StartApp", "splash off");
    }

    public void loadAd() {
        loaded = true;
        Log.i("StartApp", "load");
    }

    public void showAd() {
        Log.i("StartApp", loaded ? "show" : "show: none loaded");
        loaded = false;
    }
}
