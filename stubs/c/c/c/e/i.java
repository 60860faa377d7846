package c.c.c.e;

/** Stand-in for Firebase's component factory. */
public interface i {
    Object a(e container);
}
