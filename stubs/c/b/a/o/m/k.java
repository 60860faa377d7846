package c.b.a.o.m;

/** Stand-in for the image loader's disk-cache strategy; a is the one the app asks for. */
public final class k {
    public static final k a = new k();
}
