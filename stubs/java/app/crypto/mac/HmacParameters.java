// Stand-in (skeleton): library internal Tink HmacParameters under part B's renamed name app.crypto.mac.HmacParameters, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.crypto.mac;

public class HmacParameters {
}
