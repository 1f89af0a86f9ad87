// Stand-in: Material ExpandableWidget under part B's renamed name expandable.Expandable; hands on to com.google.android.material.expandable.ExpandableWidget.
package expandable;

public interface Expandable extends com.google.android.material.expandable.ExpandableWidget {
}
