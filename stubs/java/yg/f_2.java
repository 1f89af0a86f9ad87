// Stand-in (skeleton): kotlin.text (by package) under part B's renamed name yg.f_2; members are those part B calls, with bodies that throw until a job needs them.
package yg;

public class f_2 extends java.util.AbstractList<Object> {
    public f_2() { }

    /** MatcherMatchResult.groupValues list over its match result */
    public f_2(Object matchResult) { }

    @Override public Object get(int index) { throw new UnsupportedOperationException(); }

    @Override public int size() { throw new UnsupportedOperationException(); }
}
