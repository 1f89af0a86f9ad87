// Stand-in (skeleton): kotlin-reflect internal types (by package) under part B's renamed name mg.h0_2; members are those part B calls, with bodies that throw until a job needs them.
package mg;

public class h0_2 {
}
