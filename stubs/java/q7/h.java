// Stand-in (skeleton): library internal renamed by R8, reached only from the library cases of part B's merged switch classes; not part of any job. Members as called; bodies throw.
package q7;

public class h {
    public String l;
    public h(Object... args) { }
}
