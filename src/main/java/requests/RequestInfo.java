// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package requests;

public class RequestInfo {
    public Object body;
    public Object headers;
    public Object method;
    public Object url;
    public RequestInfo(Object... args) { }
}
