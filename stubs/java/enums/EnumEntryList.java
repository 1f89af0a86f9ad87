// Stand-in (skeleton): library internal kotlin.collections under part B's renamed name enums.EnumEntryList, reached only from the library cases of part B's merged switch classes; not part of any job.
package enums;

public class EnumEntryList {
}
