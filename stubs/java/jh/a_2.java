// Stand-in (skeleton): kotlinx.coroutines.sync (Mutex) (by package) under part B's renamed name jh.a_2; members are those part B calls, with bodies that throw until a job needs them.
package jh;

public class a_2 {
}
