/*
 * A singleton execution-context element that also serves as its own key. fold applies the given
 * function once, to the initial value and this element. get, minusKey and plus delegate to the
 * shared ContextElements helpers, passing this element.
 */
package app.support2;

import kotlin.jvm.functions.Function2;

import contexthelpers.ContextElements;
import coroutinecontext.ContextElement;
import coroutinecontext.ContextKey;
import coroutinecontext.ExecutionContext;

public final class EmptyContext implements ContextElement, ContextKey {
    /**
     * Built once in the static block, and returned by getKey, so the element and its key are the
     * same object.
     */
    public static final EmptyContext INSTANCE;

    static {
        EmptyContext instance = new EmptyContext();
        INSTANCE = instance;
    }

    @Override
    public final Object fold(Object initial, Function2 function2) {
        // The element holds nothing besides itself, so fold makes exactly one call.
        return function2.invoke(initial, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ContextElements.get(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return INSTANCE;
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return ContextElements.minusKey(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return ContextElements.plus(this, context);
    }
}
