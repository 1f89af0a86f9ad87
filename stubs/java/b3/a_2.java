// Stand-in (skeleton): library internal (androidx.datastore data migrations runner: a(migrations, api, continuation)) under part B's renamed name b3.a_2, reached only from the library cases of part B's merged switch classes (androidx.lifecycle.r_2 / StateMachineLambda); not part of any job.
package b3;

public final class a_2 {
    private a_2() {
    }

    public static Object a(java.util.List<?> migrations, Object api, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
