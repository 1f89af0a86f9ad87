// Stand-in (skeleton): library internal lazy factory holder under part B's relocated name p1.LazyLoader, reached only from the library cases of part B's merged switch classes; not part of any job.
package p1;

public class LazyLoader {

    public Factory factory;
    public Object value;

    public interface Factory {
        Object create(Object value);
    }
}
