// Stand-in (skeleton): library internal (kotlin-reflect empty member scope) under part B's renamed name scopes.EmptyScope, named only by app.support.CommonUtils' library helpers; not part of any job.
package scopes;

public final class EmptyScope implements Scope {
    public static final EmptyScope instance = new EmptyScope();

    private EmptyScope() {
    }
}
