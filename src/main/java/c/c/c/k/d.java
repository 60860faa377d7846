/*
 * Provides one lazily created instance through double-checked locking.
 */
package c.c.c.k;

import java.util.HashSet;

public class d {

    public static volatile d a;

    public d(){

        new HashSet<>();
    }

    public static d a() {

        // Reads the volatile field once into a local, then rechecks inside the lock so that two
        // racing threads cannot both create an instance.
        d registry = a;
        if (registry == null) {
            synchronized (d.class) {

                registry = a;
                if (registry == null) {
                    a = registry = new d();
                }
            }
        }

        return registry;
    }


}
