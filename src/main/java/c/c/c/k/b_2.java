/*
 * Builds a c_2 from the container's set of e entries and the shared d instance.
 */
package c.c.c.k;

import c.c.c.e.i;

public final class b_2 implements i {

    public static final b_2 a = new b_2() ;

    @Override
    public Object a(c.c.c.e.e componentContainer) {
        return new c_2(componentContainer.b(e.class), d.a());
    }
}
