package c.c.c.f;

import android.app.ActivityThread;
import android.os.Build;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for the Firebase Realtime Database client. There is no server: each read takes the
 * database's JSON export from the place that the system property firebase.database.url gives.
 */
public class g {

    private static g instance;

    /** The one instance; the first one starts the platform components, as the client's start does. */
    public static synchronized g b() {
        if (instance == null) {
            instance = new g();
            c.c.c.e.e container = new c.c.c.e.e() {
                @Override
                public <T> T a(Class<T> type) {
                    return type.cast(ActivityThread.currentApplication());
                }

                @Override
                public <T> Set<T> b(Class<T> type) {
                    return Collections.singleton(type.cast(new c.c.c.k.a_2("android-platform",
                            String.valueOf(Build.VERSION.SDK_INT))));
                }
            };
            c.c.c.h.a_2.a.a(container);
            c.c.c.k.b_2.a.a(container);
        }
        return instance;
    }

    /** Persistence: nothing to do, as every read comes from the local document. */
    public void a(boolean enabled) {
    }

    public d a(String path) {
        return new d(path);
    }
}
