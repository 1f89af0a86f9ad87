// Stand-in (skeleton): library internal Tink key format proto (XChaCha20Poly1305KeyFormat) under part B's renamed name app.crypto.t_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.crypto;

public class t_2 {
}
