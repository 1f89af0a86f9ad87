// Stand-in (skeleton): library internal (a sessions item) under part B's renamed name g9.a_2, reached only from the library cases of part B's merged switch class androidx.lifecycle.StateMachineLambda; not part of any job.
package g9;

public class a_2 {
}
