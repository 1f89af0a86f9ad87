// Stand-in (skeleton): library internal Tink AesCmacParameters under part B's renamed name app.crypto.mac.CmacParameters, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.crypto.mac;

public class CmacParameters {
}
