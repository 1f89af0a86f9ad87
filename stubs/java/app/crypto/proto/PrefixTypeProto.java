// Stand-in (skeleton): library internal Tink OutputPrefixType proto enum under part B's renamed name app.crypto.proto.PrefixTypeProto, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.crypto.proto;

public class PrefixTypeProto {
}
