// Stand-in (skeleton): kotlin-reflect internal (by package) under part B's renamed name sf.i_2; members are those part B calls, with bodies that throw until a job needs them.
package sf;

public class i_2 {
    /** the calls to run (ButtonActionHandler.finishAndPromote) */
    public final java.util.List a;

    public i_2() { this.a = java.util.Collections.emptyList(); }

    public i_2(java.util.List a) { this.a = a; }
}
