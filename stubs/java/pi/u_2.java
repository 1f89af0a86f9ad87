// Stand-in (skeleton): library internal okio socket (a sink and a source) under part B's renamed name pi.u_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package pi;

public interface u_2 {
    v_2 getTrackerSink();
    t_2 getInnerView();
}
