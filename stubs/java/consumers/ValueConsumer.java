// Stand-in: RxJava io.reactivex.functions.Consumer under part B's renamed name consumers.ValueConsumer; hands on to io.reactivex.functions.Consumer.
package consumers;

/** ConfigFactory kind 2 is Rx's EmptyConsumer, DetectorEventConsumer is passed to Observable.subscribe. [O1b] */
public interface ValueConsumer extends io.reactivex.functions.Consumer<Object> {
}
