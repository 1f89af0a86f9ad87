// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package http;

public class ResponsePayload {
    public ResponsePayload(Object... args) { }
    public <R> R length(Object... args) { throw new UnsupportedOperationException(); }
}
