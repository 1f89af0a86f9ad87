// Stand-in: kotlin Function1 (a Room transaction's suspend block: (Continuation) -> Object) under part B's renamed name transactions.TransactionRunner; hands on to kotlin.jvm.functions.Function1.
package transactions;

public interface TransactionRunner extends kotlin.jvm.functions.Function1<Object, Object> {
}
