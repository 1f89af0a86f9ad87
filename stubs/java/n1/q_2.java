// Stand-in (skeleton): library internal Room 2.7 RoomConnectionManager (support wrapper) under part B's renamed name n1.q_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package n1;

public class q_2 {

    /** supportDatabase */
    public Object h;
}
