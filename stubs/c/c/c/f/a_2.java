package c.c.c.f;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the database client's snapshot: a key and its plain value. The client's indexed
 * node (a) and node (a_5) are this snapshot itself here.
 */
public class a_2 {

    public final a_2 a = this;
    public final a_2 a_5 = this;
    private final String key;
    private final Object value;

    public a_2(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** Exists. */
    public boolean a() {
        return value != null;
    }

    /** The children in key order. */
    public Iterable<a_2> b() {
        List<a_2> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                children.add(new a_2((String) child.getKey(), child.getValue()));
            }
        }
        return children;
    }

    /** The key. */
    public String c() {
        return key;
    }

    public a_2 a(String child) {
        return new a_2(child, value instanceof Map ? ((Map<?, ?>) value).get(child) : null);
    }

    public Object getValue() {
        return value;
    }
}
