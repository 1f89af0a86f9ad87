/*
 * A mutable holder with a single public field, state, of type mj.s0_2.
 */
package app.state;

public final class StateHolder {
    public mj.s0_2 state;
}
