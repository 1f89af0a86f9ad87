// Stand-in (skeleton): library internal androidx TextView helper built over a TextView under part B's renamed name b1.g, reached only from the library cases of part B's merged switch classes; not part of any job.
package b1;

public class g {
    public g(android.widget.TextView view) { }
}
