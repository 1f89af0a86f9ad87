// Stand-in: Tink TinkFipsUtil.useOnlyFips() under part B's renamed name b7.a_2; FIPS-only mode is off (the library's default build).
package b7;

public final class a_2 {
    private a_2() { }

    public static boolean a() { return false; }
}
