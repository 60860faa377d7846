/*
 * Abstract pair of string accessors; in a_2, a() gives the library name and b() gives the version.
 */
package c.c.c.k;

public abstract class e {
    public abstract String a();

    public abstract String b();
}
