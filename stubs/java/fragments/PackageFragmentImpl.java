// Stand-in (skeleton): kotlin-reflect / kotlin-metadata internals under part B's renamed name fragments.PackageFragmentImpl; members are those part B calls, with bodies that throw until a job needs them.
package fragments;

public class PackageFragmentImpl {
    public FqNameRef fqName;
    /** FqName: unsafe form with its text value */
    public static class FqNameRef {
        public Unsafe unsafe;
    }
    public static class Unsafe {
        public String value;
    }
}
