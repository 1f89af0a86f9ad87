// Stand-in (skeleton): library internal androidx EditText helper built over an EditText under part B's renamed name t2.e_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package t2;

public class e_2 {
    public e_2(android.widget.EditText text) { }
}
