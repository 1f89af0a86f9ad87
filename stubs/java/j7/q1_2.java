// Stand-in (skeleton): library internal Tink proto OutputPrefixType under part B's renamed name j7.q1_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package j7;

public enum q1_2 { UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY }
