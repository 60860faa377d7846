package c.c.c.h;

/** Stand-in for Firebase's heartbeat info type. */
public interface c_2 {
}
