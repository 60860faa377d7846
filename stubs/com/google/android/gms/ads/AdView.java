package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/** Stand-in for AdMob's banner view: there is no ad network, so it shows nothing and logs the request. */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(c.c.b.a.a.d request) {
        Log.i("AdMob", "banner: load");
    }
}
