// Stand-in (skeleton): kotlin.Result.Failure under part B's renamed name nd.Failure; members are those part B calls, with bodies that throw until a job needs them.
package nd;

public class Failure {
    /** The exception (kotlin's Result.Failure.exception); AppUtils builds it with namedFailure(e) and rethrows it. */
    public final Throwable k;

    public Failure(Throwable k) {
        this.k = k;
    }
}
