// Stand-in (skeleton): kotlin-reflect internal (by package) under part B's renamed name ef.p_2; members are those part B calls, with bodies that throw until a job needs them.
package ef;

public class p_2 {
    /** class cache */
    public static java.util.Map d;
}
