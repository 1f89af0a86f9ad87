// Stand-in (skeleton): kotlinx.coroutines under part B's renamed name async.Completion; members are those part B calls, with bodies that throw until a job needs them.
package async;

public class Completion {
    public <T> T complete() { throw new UnsupportedOperationException(); }
}
