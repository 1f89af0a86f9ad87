// Stand-in (skeleton): library internal (a sessions holder: d() = current session, whose m() says whether it is active) under part B's renamed name ob.a_2, reached only from the library cases of part B's merged switch class androidx.lifecycle.StateMachineLambda; not part of any job.
package ob;

public class a_2 {
    public Session d() {
        throw new UnsupportedOperationException();
    }

    public static class Session {
        public boolean m() {
            throw new UnsupportedOperationException();
        }
    }
}
