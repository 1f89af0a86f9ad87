// Stand-in (skeleton): kotlin.ranges (by package) under part B's renamed name he.c_2; members are those part B calls, with bodies that throw until a job needs them.
package he;

public class c_2 {
    /** the kotlin.ranges.IntRange seen under this name */
    public final kotlin.ranges.IntRange a;

    public c_2(kotlin.ranges.IntRange a) { this.a = a; }

    /** until(start, end); hands on to kotlin.ranges.RangesKt.until */
    public static c_2 rangeUntil(int start, int end) { return new c_2(kotlin.ranges.RangesKt.until(start, end)); }
}
