// Stand-in (skeleton): library internal androidx core FontRequestWorker callback holder under part B's relocated name fontrequest.FontRequestHolder, reached only from the library cases of part B's merged switch classes; not part of any job.
package fontrequest;

public class FontRequestHolder {

    /** the FontsContractCompat callback */
    public Object callback;
}
