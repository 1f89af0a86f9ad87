// Stand-in (skeleton): library internal (a sessions listener: c(item)) under part B's renamed name y9.a_2, reached only from the library cases of part B's merged switch class androidx.lifecycle.StateMachineLambda; not part of any job.
package y9;

public class a_2 {
    public void c(Object item) {
        throw new UnsupportedOperationException();
    }
}
