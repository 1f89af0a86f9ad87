// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
// The HTTP response seen by the Sentry OkHttp interceptor case of com.bumptech.glide.d_2.g: headers, status code and body.
package http;

public class User {
    public HeaderList headers;
    public int statusCode;
    public ResponsePayload body;
}
