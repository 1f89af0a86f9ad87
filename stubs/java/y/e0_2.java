// Stand-in (skeleton): library internal renamed by R8, reached only from the library cases of part B's merged switch classes; not part of any job. Members as called; bodies throw.
package y;

public class e0_2 implements Runnable {
    public e0_2(Object... args) { }
    public void run() { throw new UnsupportedOperationException(); }
}
