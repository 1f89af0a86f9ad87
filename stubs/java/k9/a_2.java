// Stand-in (skeleton): library internal (a sessions subscriber) under part B's renamed name k9.a_2, reached only from the library cases of part B's merged switch class androidx.lifecycle.StateMachineLambda; not part of any job.
package k9;

public class a_2 {
}
