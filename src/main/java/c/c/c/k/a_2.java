/*
 * Value object holding a library name and a version, both required to be non-null, with equality,
 * hashing and a readable form built from those two strings.
 */
package c.c.c.k;

public final class a_2 extends e {
    public final String a;
    public final String b;

    public a_2(String libraryName, String version) {
        // A null name is rejected before the version is checked, so a call with both null reports
        // the name.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.a = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.b = version;
            }
        }
    }

    @Override
    public String a() {
        return this.a;
    }

    @Override
    public String b() {
        return this.b;
    }

    @Override
    public boolean equals(Object o) {
        e other;
        boolean result;
        if(o == this) {
            result = true;
        } else {
            matches: {
                if(o instanceof e) {
                    other = (e)o;
                    if(this.a.equals(((a_2)other).a) && this.b.equals(((a_2)other).b)) {
                        break matches;
                    }
                }

                result = false;
                return result;
            }

            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        int nameHash = this.a.hashCode();
        int versionHash = this.b.hashCode();
        // Both strings feed the hash, and the multiplication wraps on int overflow. For example,
        // with both hashes 0 the result is 1000003 squared wrapped to int, which is -721379959.
        return ((nameHash ^ 1000003) * 1000003 ^ versionHash);
    }

    @Override
    public String toString() {
        // For name x and version 1 this gives LibraryVersion{libraryName=x, version=1}.
        return "LibraryVersion{libraryName=" + this.a + ", version=" + this.b + "}";
    }
}
