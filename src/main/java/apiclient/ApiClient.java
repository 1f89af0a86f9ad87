// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package apiclient;

public class ApiClient {
    public ApiClient(Object... args) { }
    public boolean requiresSignIn() { throw new UnsupportedOperationException(); }
    public void getRemoteService(common.AccountAccessor accessor, java.util.Set scopes) { throw new UnsupportedOperationException(); }
    public java.util.Set getConnectionlessScopes() { throw new UnsupportedOperationException(); }
    public void disconnect(String reason) { throw new UnsupportedOperationException(); }
    public void disconnect() { throw new UnsupportedOperationException(); }
}
