// Stand-in: Material Shapeable under part B's renamed name shape.Shapeable; hands on to com.google.android.material.shape.Shapeable.
package shape;

public interface Shapeable extends com.google.android.material.shape.Shapeable {
}
