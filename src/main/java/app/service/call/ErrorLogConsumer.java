package app.service.call;

import io.reactivex.functions.Consumer;

/** Error end of the pro engine's command subscription: the error is reported, the stream's owner goes on. */
public final class ErrorLogConsumer implements Consumer<Throwable> {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {
    }

    @Override
    public void accept(Throwable t) {
        io.sentry.config.a_2.y(t);
    }
}
