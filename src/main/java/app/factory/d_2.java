// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package app.factory;

public interface d_2 {
    default void a(androidx.emoji2.text.f_2 result) { throw new UnsupportedOperationException(); }
    default androidx.emoji2.text.f_2 e() { throw new UnsupportedOperationException(); }
}
