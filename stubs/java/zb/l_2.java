// Stand-in (skeleton): library internal renamed by R8 (RxAndroidBle internals, by use), reached only from the library cases of part B's merged switch classes; not part of any job. Members as called; bodies throw.
package zb;

/** an ObservableTransformer (qc.i_2); a = its shared instance */
public class l_2 implements qc.i_2 {
    public static final l_2 a = new l_2();

    @Override public qc.f_2 e(qc.f_2 upstream) { throw new UnsupportedOperationException(); }
}
