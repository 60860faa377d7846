package c.c.c.f;

/** Stand-in for the database client's value listener. */
public interface p {
    void a(a_2 snapshot);

    void a(b_2 error);
}
