// Stand-in (skeleton): kotlin.ranges (by package) under part B's renamed name he.c_2; members are those part B calls, with bodies that throw until a job needs them.
package he;

public class c_2 {
}
