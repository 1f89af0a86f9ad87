// Stand-in: RxRelay 2 BehaviorRelay under part B's renamed name app.reactive.StateHolder; hands on to com.jakewharton.rxrelay2.BehaviorRelay (through state.StateHolder).
package app.reactive;

public class StateHolder extends state.StateHolder {
    protected StateHolder() {
        super();
    }

    protected StateHolder(Object initial) {
        super(initial);
    }
}
