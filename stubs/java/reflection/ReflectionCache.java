// Stand-in (skeleton): kotlin.reflect / jvm.internal under part B's renamed name reflection.ReflectionCache; members are those part B calls, with bodies that throw until a job needs them.
package reflection;

public class ReflectionCache {
    public static Object threadSessionMethod;
}
