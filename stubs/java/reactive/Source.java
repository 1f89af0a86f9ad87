// Stand-in: RxJava 2 ObservableTransformer under part B's renamed name reactive.Source; hands on to io.reactivex.ObservableTransformer.
package reactive;

public interface Source extends io.reactivex.ObservableTransformer<Object, Object> {
}
