// Stand-in (skeleton): library internal Tink KeyParser.KeyParsingFunction (parseKey) under part B's renamed name app.crypto.serialization.KeyParserFunction, reached only from the library cases of part B's merged switch classes (app.callbacks.BillingCallbackDispatcher); not part of any job.
package app.crypto.serialization;

public interface KeyParserFunction {
    app.crypto.CryptoKey parseKey(SerializedKey serialization) throws java.security.GeneralSecurityException;
}
