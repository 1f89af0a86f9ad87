// Stand-in (skeleton): library internal kotlin-reflect jvm signatures (by package) under part B's renamed name nf.n_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package nf;

public class n_2 {
    public n_2(Object returnInfo, java.util.List parameterInfos, Object flags) { }
}
