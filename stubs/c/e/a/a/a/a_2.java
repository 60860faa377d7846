package c.e.a.a.a;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for the toast helper library: a plain short Toast. */
public final class a_2 {

    public static Toast a(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
