// Stand-in (skeleton): library internal (kotlin-reflect member scope) under part B's renamed name scopes.Scope, named only by app.support.CommonUtils' library helpers; not part of any job.
package scopes;

public interface Scope {
}
