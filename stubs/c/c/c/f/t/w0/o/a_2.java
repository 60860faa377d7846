package c.c.c.f.t.w0.o;

/** Stand-in for the database client's class mapper: a plain value as the class asked for. */
public final class a_2 {

    public static <T> T a(Object value, Class<T> type) {
        if (value != null && !type.isInstance(value)) {
            throw new IllegalArgumentException("Failed to convert a value of type "
                    + value.getClass().getName() + " to " + type.getName());
        }
        return type.cast(value);
    }
}
