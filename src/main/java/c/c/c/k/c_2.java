/*
 * Joins every e in the given set into name/version pairs separated by single spaces, in the set's
 * iteration order.
 */
package c.c.c.k;

import java.util.Iterator;
import java.util.Set;

public class c_2 implements f {

    public c_2(Set<e> libraryInfoSet, d libraryRegistry){

        StringBuilder sb = new StringBuilder();

        Iterator<e> iterator = libraryInfoSet.iterator();
        while(iterator.hasNext()){

            e info = iterator.next();
            sb.append(info.a());
            sb.append('/');
            sb.append(info.b());

            // The space goes only between entries, so x/1 and y/2 give x/1 y/2 with no trailing
            // space.
            if(iterator.hasNext()){
                sb.append(' ');
            }

        }

        sb.toString();
    }
}
