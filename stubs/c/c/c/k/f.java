package c.c.c.k;

/** Stand-in for Firebase's user-agent publisher type. */
public interface f {
}
