// Stand-in (skeleton): library internal Room 2.7 RoomConnectionManager (open helper factory) under part B's renamed name n1.u_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package n1;

public class u_2 {

    /** createOpenHelper(config) */
    public Object g(a_2 config) {
        throw new UnsupportedOperationException();
    }
}
