// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package connection;

public class ConnectionResult {
    public int statusCode;
    public ConnectionResult(Object... args) { }
}
