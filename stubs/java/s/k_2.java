// Stand-in (skeleton): library internal androidx.concurrent.futures CallbackToFutureAdapter future (k_2<T>) under part B's renamed name s.k_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package s;

public class k_2<T> {
}
