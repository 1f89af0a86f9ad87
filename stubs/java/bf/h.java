// Stand-in (skeleton): library internal renamed by R8, reached only from the library cases of part B's merged switch classes; not part of any job. Members as called; bodies throw.
package bf;

public class h {
    public int a;
    public int b;
    public int c;
    public Object k;
    public k_2 l;
    public h(Object... args) { }
    public static class k_2 {
        public k_2(Object... args) { }
    }
}
