// Stand-in (skeleton): kotlin.coroutines under part B's renamed name app.coroutines.context.ContextElement; members are those part B calls, with bodies that throw until a job needs them.
package app.coroutines.context;

public class ContextElement {
}
