package c.c.b.a.a;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for AdMob's interstitial ad; its internal delegate (a_5) is this ad itself here.
 * There is no ad network: a load makes an ad ready at once, as test ads do, and a show uses it up.
 */
public class h {

    public final h a_5 = this;
    private boolean loaded;

    public h(Context context) {
    }

    /** The ad unit id. */
    public void a(String adUnitId) {
        Log.i("AdMob", "interstitial: unit " + adUnitId);
    }

    /** Load. */
    public void a(d request) {
        loaded = true;
        Log.i("AdMob", "interstitial: load");
    }

    /** Is one loaded. */
    public boolean b() {
        return loaded;
    }

    /** Show. */
    public void c() {
        loaded = false;
        Log.i("AdMob", "interstitial: show");
    }
}
