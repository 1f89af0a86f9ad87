// Stand-in (skeleton): library internal (kotlin-reflect chained member scope) under part B's renamed name scopes.ChainedScope, named only by app.support.CommonUtils' library helpers; not part of any job.
package scopes;

public final class ChainedScope implements Scope {
    public final String debugName;
    public final Object[] scopes;

    public ChainedScope(String debugName, Object[] scopes) {
        this.debugName = debugName;
        this.scopes = scopes;
    }
}
