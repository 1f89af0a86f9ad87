// Stand-in: R8-merged Comparator (kotlin compareBy lambda, kind 9) under part B's renamed name aj.v_2; the compared key is not recovered, so it compares all elements as equal (a stable sort keeps the list order); implements java.util.Comparator.
package aj;

import java.util.Comparator;

public class v_2 implements Comparator<Object> {
    public final int kind;

    public v_2(int kind) { this.kind = kind; }

    @Override public int compare(Object a, Object b) { return 0; }
}
