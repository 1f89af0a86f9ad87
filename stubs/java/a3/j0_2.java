// Stand-in (skeleton): library internal renamed by R8, reached only from the library cases of part B's merged switch classes; not part of any job. Members as called; bodies throw.
package a3;

public class j0_2 {
    public boolean l;
    public Object m;
    public j0_2(Object... args) { }
}
