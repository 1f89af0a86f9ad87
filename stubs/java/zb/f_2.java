// Stand-in (skeleton): library internal renamed by R8 (RxAndroidBle internals, by use), reached only from the library cases of part B's merged switch classes; not part of any job. Members as called; bodies throw.
package zb;

public class f_2 {
    public f_2(m_2 state, qc.f_2 source, qc.f_2 otherSource, g requirement, fd.e_2 scheduler) { throw new UnsupportedOperationException(); }
}
