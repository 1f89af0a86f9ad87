// Stand-in (skeleton): library internal Room 2.7 ObservedTableStates under part B's renamed name n1.j_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package n1;

import java.util.concurrent.locks.ReentrantLock;

public class j_2 {

    /** lock */
    public final ReentrantLock a = new ReentrantLock();
    /** tableObserversCount */
    public long[] b;
    /** tableObservedState */
    public boolean[] c;
    /** needsSync */
    public boolean d;
    /** syncLock */
    public final ReentrantLock e = new ReentrantLock();
    /** syncInProgress */
    public boolean f;
}
