// Stand-in (skeleton): library internal Room 2.7 ObservedTableStates.ObserveOp under part B's renamed name n1.i_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package n1;

public enum i_2 {
    NO_OP, ADD, REMOVE
}
