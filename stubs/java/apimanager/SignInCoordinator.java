// Stand-in (skeleton): library internal Play services under part B's renamed name apimanager.SignInCoordinator, reached only from the library cases of part B's merged switch classes; not part of any job.
package apimanager;

public class SignInCoordinator {
    public app.dispatch.ClientConnector connector;
    public java.util.Set scopes;
    public apiclient.ApiClient signInClient;
}
