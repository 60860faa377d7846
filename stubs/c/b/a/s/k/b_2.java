package c.b.a.s.k;

/** Stand-in for the image loader's transition; the stand-in loader animates nothing and passes null. */
public interface b_2 {
}
