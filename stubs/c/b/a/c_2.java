package c.b.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

/** Stand-in for the image loader's entry point and its request manager; it keeps no state. */
public class c_2 {

    public static c_2 c(Context context) {
        return new c_2();
    }

    public static c_2 a(Activity activity) {
        return new c_2();
    }

    /** A request for the picture at url. */
    public j<Object> a(String url) {
        return new j<Object>().a(url);
    }

    /** A request that loads a Bitmap. */
    public j<Bitmap> b() {
        return new j<>();
    }
}
