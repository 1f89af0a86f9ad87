// Stand-in: RxJava 2 internal Functions (EMPTY_ACTION, emptyConsumer()) under part B's renamed name functions.NoOps; hands on to io.reactivex.internal.functions.Functions.
package functions;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class NoOps {
    private NoOps() {}
    public static final Action emptyAction = Functions.EMPTY_ACTION;
    public static final Consumer<Object> emptyConsumer = Functions.emptyConsumer();
}
