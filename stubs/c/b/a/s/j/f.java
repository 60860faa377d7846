package c.b.a.s.j;

/** Stand-in for the image loader's custom target: a(resource, transition) gets the loaded picture. */
public abstract class f {
    public abstract void a(Object resource, c.b.a.s.k.b_2 transition);
}
