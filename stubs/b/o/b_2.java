package b.o;

import android.app.Application;

/** Stand-in for AndroidX MultiDexApplication: a plain Application. */
public class b_2 extends Application {
}
