// Stand-in (skeleton): library internal kotlin-reflect internal (by package) under part B's renamed name ig.e_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ig;

public interface e_2 {
    default ig.d_2 resolveClassDescriptor(vf.ClassId classId) { throw new UnsupportedOperationException(); }
    /** findClassData(classId) (R8 name) */
    default ig.d_2 n0(vf.b_2 classId) { throw new UnsupportedOperationException(); }
}
