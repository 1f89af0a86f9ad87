// Stand-in (skeleton): library internal renamed by R8 (receiver of AppUtils.toKClassInfo, the key of the kotlin-reflect class cache ef.p_2.d) under part B's renamed name j.a_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package j;

public class a_2 {
}
