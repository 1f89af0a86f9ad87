// Stand-in (skeleton): library internal appcompat MenuItemImpl under part B's renamed name k.p_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package k;

public interface p_2 extends androidx.core.internal.view.SupportMenuItem {
}
