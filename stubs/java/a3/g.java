// Stand-in (skeleton): library internal renamed by R8, reached only from the library cases of part B's merged switch classes; not part of any job. Members as called; bodies throw.
package a3;

public class g {
    public boolean a;
    public Object b;
    public Object c;
    public Object d;
    public g(Object... args) { }
}
