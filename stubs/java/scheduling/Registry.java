// Stand-in (skeleton): library internal RxJava scheduler disposable registry under part B's renamed name scheduling.Registry, reached only from the library cases of part B's merged switch classes; not part of any job.
package scheduling;

public class Registry {
    public disposables.DisposableHandle find(Object key) { throw new UnsupportedOperationException(); }
}
