package c.c.c.f;

/** Stand-in for the database client's error: a says why the read failed. */
public class b_2 {
    public final String a;

    public b_2(String message) {
        a = message;
    }
}
