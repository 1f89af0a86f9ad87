// Stand-in (skeleton): kotlin.text (by package) under part B's renamed name yg.f_2; members are those part B calls, with bodies that throw until a job needs them.
package yg;

public class f_2 {
}
