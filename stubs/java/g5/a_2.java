// Stand-in (skeleton): library internal Play Billing aidl (binder marker int a) under part B's renamed name g5.a_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package g5;

public final class a_2 {
    public static int a;
}
