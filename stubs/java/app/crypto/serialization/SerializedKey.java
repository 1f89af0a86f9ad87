// Stand-in (skeleton): library internal Tink ProtoKeySerialization under part B's renamed name app.crypto.serialization.SerializedKey, reached only from the library cases of part B's merged switch classes (app.callbacks.BillingCallbackDispatcher); not part of any job.
package app.crypto.serialization;

public class SerializedKey {
    public Object typeUrl;
    public Object value;
    public Object outputPrefixType;
    public Object idRequirement;
}
