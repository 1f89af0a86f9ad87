// Stand-in (skeleton): kotlin.reflect / jvm.internal under part B's renamed name reflection.PropertyReference; members are those part B calls, with bodies that throw until a job needs them.
package reflection;

public class PropertyReference {
}
