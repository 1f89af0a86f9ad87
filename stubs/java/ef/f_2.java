// Stand-in (skeleton): kotlin-reflect internal (by package) under part B's renamed name ef.f_2; members are those part B calls, with bodies that throw until a job needs them.
package ef;

public class f_2 {
    public static java.util.Set d;
    public static java.util.Set c;
}
