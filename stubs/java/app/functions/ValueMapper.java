// Stand-in: kotlin.jvm.functions.Function1 under part B's renamed name app.functions.ValueMapper (the interface app.callbacks.FunctionDispatcher implements; it is handed to ie.c0_2.B and x0.a_2 as a function); hands on to be.b_2 / kotlin.jvm.functions.Function1.
package app.functions;

public interface ValueMapper extends be.b_2 {
}
