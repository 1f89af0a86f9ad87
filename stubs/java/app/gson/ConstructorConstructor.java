// Stand-in (skeleton): library internal Gson ConstructorConstructor's default-implementation lambdas (R8 lifted them to statics p/c/j/a/h/b/l/r/t on the real gson class, which has no such members) under the stand-in name app.gson.ConstructorConstructor, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.gson;

public final class ConstructorConstructor {
    private ConstructorConstructor() { }

    public static Object p() { throw new UnsupportedOperationException(); }
    public static Object c() { throw new UnsupportedOperationException(); }
    public static Object j() { throw new UnsupportedOperationException(); }
    public static Object a() { throw new UnsupportedOperationException(); }
    public static Object h() { throw new UnsupportedOperationException(); }
    public static Object b() { throw new UnsupportedOperationException(); }
    public static Object l() { throw new UnsupportedOperationException(); }
    public static Object r() { throw new UnsupportedOperationException(); }
    public static Object t() { throw new UnsupportedOperationException(); }
}
