package b.o;

import android.content.Context;

/** Stand-in for AndroidX MultiDex. */
public final class a_2 {

    /** Install: the platform loads every dex file itself from API 21, so there is nothing to do. */
    public static void b(Context context) {
    }
}
