// Stand-in (skeleton): library internal osmdroid garbage-collector runnable under part B's renamed name dj.c_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package dj;

public class c_2 implements Runnable {
    public c_2(Object owner) { throw new UnsupportedOperationException(); }

    @Override
    public void run() { throw new UnsupportedOperationException(); }
}
