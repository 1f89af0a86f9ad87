// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package location;

public class LocationEvent {
    public Object payload;
    public int type;
    public LocationEvent(Object... args) { }
}
