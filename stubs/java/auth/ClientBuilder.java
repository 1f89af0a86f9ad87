// Stand-in (skeleton): library internal Play services Api.AbstractClientBuilder (R8-merged, kind picks the API) under part B's renamed name auth.ClientBuilder, reached only from library remnants (app/filter/AuthScopes); not part of any job.
package auth;

public class ClientBuilder {
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }
}
