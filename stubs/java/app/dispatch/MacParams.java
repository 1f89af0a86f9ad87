// Stand-in (skeleton): library internal Tink PrfMac parameters (algorithm name, key spec) under part B's renamed name app.dispatch.MacParams, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.dispatch;

public class MacParams {
    public Object algorithm;
    public Object key;
}
