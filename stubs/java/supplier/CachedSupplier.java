// Stand-in: Glide GlideSuppliers.memorize(supplier) under part B's renamed name supplier.CachedSupplier (get() asks the wrapped supplier once and keeps the value); hands on to the wrapped javax.inject.Provider / Callable / kotlin Function0.
package supplier;

import java.util.concurrent.Callable;

public class CachedSupplier {
    public final Object supplier;
    private volatile Object value;

    public CachedSupplier(Object supplier) { this.supplier = supplier; }

    public Object get() {
        Object result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    result = value = ask();
                }
            }
        }
        return result;
    }

    private Object ask() {
        if (supplier instanceof javax.inject.Provider) return ((javax.inject.Provider<?>) supplier).get();
        if (supplier instanceof kotlin.jvm.functions.Function0) return ((kotlin.jvm.functions.Function0<?>) supplier).invoke();
        if (supplier instanceof Callable) {
            try {
                return ((Callable<?>) supplier).call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        throw new UnsupportedOperationException("CachedSupplier: no supplier to ask");
    }
}
