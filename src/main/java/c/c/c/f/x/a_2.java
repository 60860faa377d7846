/*
 * Pairs a name with a map of values, each kept in a final field.
 */
package c.c.c.f.x;

import java.util.Map;

public class a_2 {
    public final String a;
    public final Map<String, Object> b;

    public a_2(String name, Map<String, Object> values) {
        this.a = name;
        this.b = values;
    }
}
