// Stand-in (skeleton): library internal Tink proto KeyStatusType under part B's renamed name j7.y0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package j7;

public enum y0_2 { UNKNOWN_STATUS, ENABLED, DISABLED, DESTROYED }
