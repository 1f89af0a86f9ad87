// Stand-in: kotlinx.coroutines BuildersKt (launch) and kotlin JvmClassMappingKt (javaClass) under part B's renamed name app.coroutines.CoroutineUtils; hands on to kotlinx.coroutines.BuildersKt and kotlin.jvm.JvmClassMappingKt.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineUtils {
    private CoroutineUtils() {}

    /** launch(scope, context, start, block) with Kotlin's default mask */
    @SuppressWarnings("rawtypes")
    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return ah.y_2.q(scope, context, start, block, mask);
    }

    /** KClass.java */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Class javaClassOf(Object kotlinClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass((kotlin.reflect.KClass) kotlinClass);
    }
}
