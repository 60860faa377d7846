/*
 * Construction only makes sure the d singleton exists for the given context.
 */
package c.c.c.h;

import android.content.Context;

public class b_2 implements c_2 {

    public b_2(Context context){

        d.a(context);
    }
}
