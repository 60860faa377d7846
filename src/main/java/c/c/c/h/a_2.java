/*
 * Builds a b_2 from the container's Context; the static a is the shared factory instance.
 */
package c.c.c.h;

import android.content.Context;

import c.c.c.e.e;
import c.c.c.e.i;

public final class a_2 implements i {

    public static final a_2 a = new a_2() ;

    @Override
    public Object a(e componentContainer) {
        return new b_2(componentContainer.a(Context.class));
    }
}
