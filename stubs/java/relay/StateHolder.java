// Stand-in: RxRelay 2 BehaviorRelay under part B's renamed name relay.StateHolder; hands on to com.jakewharton.rxrelay2.BehaviorRelay (through state.StateHolder).
package relay;

/** The concrete one: state.StateHolder.create/createDefault build it. */
public class StateHolder extends app.reactive.StateHolder {
    public StateHolder() {
        super();
    }

    public StateHolder(Object initial) {
        super(initial);
    }
}
