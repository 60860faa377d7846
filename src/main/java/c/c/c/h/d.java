/*
 * Keeps one lazily created instance, built under a lock from the first caller's context; later
 * contexts are ignored.
 */
package c.c.c.h;

import android.content.Context;

public class d {

    public static d a;

    public d(Context context) {

        context.getSharedPreferences("FirebaseAppHeartBeat",
                Context.MODE_PRIVATE);
    }

    public synchronized static d a(Context context){

        if(a == null){
            a = new d(context);
        }

        return a;
    }
}
