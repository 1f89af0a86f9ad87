// Stand-in (skeleton): kotlin-reflect internal descriptors (by package) under part B's renamed name re.c_2; members are those part B calls, with bodies that throw until a job needs them.
package re;

public class c_2 {
}
