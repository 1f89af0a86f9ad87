// Stand-in (skeleton): library internal kotlinx-metadata annotation-argument visitor (writes to a value map, commitPending, forwards the visitor calls) under part B's renamed name FragmentEmergencyMapBinding (MultiTypeHolder kind 9; not the view binding of the same simple name), reached only from the library cases of part B's merged switch classes; not part of any job.
package app.metadata;

public class FragmentEmergencyMapBinding implements ArgumentVisitor {
    /** argument values by name */
    public Object values;
}
