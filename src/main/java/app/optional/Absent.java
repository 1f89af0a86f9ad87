package app.optional;

/**
 * The empty Optional (Guava's Absent): one shared instance; get() throws, as Guava's does.
 */
public final class Absent extends Optional {
    public static final Absent INSTANCE = new Absent();

    private Absent() {
    }

    @Override
    public final Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public final boolean equals(Object object) {
        return object == this;
    }

    @Override
    public final int hashCode() {
        return 0x79a31aac;
    }

    @Override
    public final String toString() {
        return "Optional.absent()";
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
