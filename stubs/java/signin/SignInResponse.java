// Stand-in (skeleton): library internal Play services under part B's renamed name signin.SignInResponse, reached only from the library cases of part B's merged switch classes; not part of any job.
package signin;

public class SignInResponse {
    public connection.ConnectionResult connectionResult;
    public common.ResolveAccountResponse resolveResponse;
}
