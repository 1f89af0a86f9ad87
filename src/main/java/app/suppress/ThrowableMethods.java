/*
 * Looks up Throwable's public addSuppressed(Throwable) method by reflection, once, during class
 * initialization, and exposes it as a static field.
 */
package app.suppress;

import intrinsics.Intrinsics;

import java.lang.reflect.Method;

public abstract class ThrowableMethods {
    /**
     * This is null when no matching method is found, so callers must check it before invoking.
     */
    public static final Method addSuppressedMethod = getAddSuppressedMethod();

    private static Method getAddSuppressedMethod() {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.c(methods);

        Method found = null;
        for (Method method : methods) {
            if ("addSuppressed".equals(method.getName())) {
                Class<?>[] params = method.getParameterTypes();
                Intrinsics.e(params, "getParameterTypes(...)");
                // Only a single parameter of exactly type Throwable matches, and the first match
                // ends the search.
                if (params.length == 1 && Throwable.class.equals(params[0])) {
                    found = method;
                    break;
                }
            }
        }

        for (Method method : methods) {
            if ("getSuppressed".equals(method.getName())) {
                break;
            }
        }

        return found;
    }
}
