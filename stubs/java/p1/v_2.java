// Stand-in (skeleton): library internal lifecycle/datastore suspend source under part B's renamed name p1.v_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package p1;

public interface v_2 {

    /** the suspending read */
    Object a(Object continuation);
}
