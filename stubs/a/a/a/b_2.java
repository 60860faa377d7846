package a.a.a;

import android.content.Context;
import android.graphics.Typeface;

/** Stand-in for AndroidX ResourcesCompat's font lookup. */
public final class b_2 {

    public static Typeface a(Context context, int id) {
        return context.getResources().getFont(id);
    }
}
