// Stand-in: kotlin Function1 (part B's callbacks passed as a one-argument function, e.g. a Room transaction body) under part B's relocated name functions.TransactionRunner; hands on to kotlin.jvm.functions.Function1.
package functions;

public interface TransactionRunner extends kotlin.jvm.functions.Function1<Object, Object> {
}
