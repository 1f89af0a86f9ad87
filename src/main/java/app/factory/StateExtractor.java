/*
 * Reads one value out of a RequestState; the shown implementers read either the primary or the
 * secondary value.
 */
package app.factory;

import state.RequestState;

public interface StateExtractor {
    Object extract(RequestState requestState);
}
