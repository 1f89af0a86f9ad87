// Stand-in (skeleton): kotlin.text (by package) under part B's renamed name yg.g; members are those part B calls, with bodies that throw until a job needs them.
package yg;

public class g {
    public g() { }

    /** MatcherMatchResult.groups over its match result */
    public g(Object matchResult) { }

    public <T> T b(Object p0) { throw new UnsupportedOperationException(); }
}
