package tuples;

/**
 * Part B's name for a key/value pair (kotlin Pair, as built by "to"): first and second come from nd.Pair.
 */
public class NameValuePair extends nd.Pair<Object, Object> {
    public NameValuePair(Object first, Object second) {
        super(first, second);
    }
}
