// Stand-in (skeleton): library internal kotlinx.coroutines channel (SendChannel: a = close(), f = close(cause)) under part B's renamed name cd.i_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package cd;

public interface i_2 {
    boolean a();
    boolean f(Throwable cause);
}
