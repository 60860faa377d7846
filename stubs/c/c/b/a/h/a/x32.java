package c.c.b.a.h.a;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Google Mobile Ads SDK's start: it only logs. */
public class x32 {

    private static final x32 instance = new x32();

    public static x32 a() {
        return instance;
    }

    public void a(Context context, String appId, Object listener) {
        Log.i("AdMob", "init " + appId);
    }
}
