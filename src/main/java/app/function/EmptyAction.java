/*
 * An Action whose run does nothing; its toString returns "EmptyAction".
 */
package app.function;

import rx.Action;

public final class EmptyAction implements Action {
    @Override
    public final String toString() {
        return "EmptyAction";
    }

    @Override
    public final void run() {
    }
}
