// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package com.norlenor.sherif.shared.sneaker;

public class Sneaker {
    public android.content.Context context;
    public Sneaker(Object... args) { }
}
