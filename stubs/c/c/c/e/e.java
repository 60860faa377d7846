package c.c.c.e;

import java.util.Set;

/** Stand-in for Firebase's component container. */
public interface e {
    <T> T a(Class<T> type);

    <T> Set<T> b(Class<T> type);
}
