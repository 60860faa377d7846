package c.c.c.f;

/** Stand-in for the database client's error: the read failed. */
public class b_2 {
}
