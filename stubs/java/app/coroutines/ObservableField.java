// Stand-in: kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl) under part B's relocated name app.coroutines.ObservableField; hands on to kotlinx.coroutines.flow.MutableStateFlow (app.coroutines.r0_2 is one).
package app.coroutines;

/** The MutableStateFlow members part B uses under this name; app.coroutines.r0_2 implements it. */
public interface ObservableField {

    Object getValue();

    void setValue(Object value);

    boolean compareAndSet(Object expect, Object update);

    /** updateState(expected, new): with expected null it sets the value; otherwise compareAndSet */
    default boolean updateState(Object expectedState, Object newState) {
        if (expectedState == null) {
            setValue(newState);
            return true;
        }
        return compareAndSet(expectedState, newState);
    }
}
