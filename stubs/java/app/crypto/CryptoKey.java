// Stand-in (skeleton): library internal Tink Key under part B's renamed name app.crypto.CryptoKey, reached only from the library cases of part B's merged switch classes (app.callbacks.BillingCallbackDispatcher); not part of any job.
package app.crypto;

public abstract class CryptoKey {
}
