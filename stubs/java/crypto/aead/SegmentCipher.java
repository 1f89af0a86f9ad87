// Stand-in (skeleton): library internal Tink IndCpaCipher under part B's renamed name crypto.aead.SegmentCipher, reached only from the library cases of part B's merged switch classes; not part of any job.
package crypto.aead;

public interface SegmentCipher {
}
