// Stand-in (skeleton): library internal RxJava event emitter holder under part B's renamed name rx.ObserverHolder, reached only from the library cases of part B's merged switch classes; not part of any job.
package rx;

public class ObserverHolder {
    /** The receiving side (emit = hand one event on). */
    public interface Receiver {
        void emit(sources.SourceEvent event);
    }

    public Receiver observer;
}
