package providers;

/**
 * Scoping helper of the DI graph (app.di.AppComponent), like Dagger's DoubleCheck: create wraps a
 * provider so that its object is built once, on the first get(), and the same instance is returned
 * afterwards. A source that is not a provider (a ready instance, such as a factory singleton) is
 * returned as is by get().
 */
public final class AppServerImplCreator implements Provider2 {
    private static final Object UNSET = new Object();

    private final Object source;
    private volatile Object instance = UNSET;

    private AppServerImplCreator(Object source) {
        this.source = source;
    }

    public static Provider2 create(Object source) {
        if (source == null) {
            throw new NullPointerException("source");
        }
        if (source instanceof AppServerImplCreator) {
            return (AppServerImplCreator) source;
        }
        return new AppServerImplCreator(source);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    if (source instanceof javax.inject.Provider) {
                        result = ((javax.inject.Provider<?>) source).get();
                    } else {
                        result = source;
                    }
                    instance = result;
                }
            }
        }
        return result;
    }
}
