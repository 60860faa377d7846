package c.c.b.a.a;

/** Stand-in for AdMob's ad request; the SDK's internal request (a) is this request itself here. */
public class d {

    public final d a = this;

    /** The builder. */
    public static class a_2 {
        public d a() {
            return new d();
        }
    }
}
