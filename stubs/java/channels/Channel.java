// Stand-in (skeleton): library internal kotlinx.coroutines under part B's renamed name channels.Channel, reached only from the library cases of part B's merged switch classes; not part of any job.
package channels;

public class Channel {
    public gattrefs.CharacteristicRef characteristic; // L2b: typed (MultiCaseSuspendLambda case 7 reads it as a CharacteristicRef)
    public Values values; // L2b: typed (values.push(value))

    /** (L2b) the channel's value stream; push = emit one value. */
    public interface Values {
        void push(Object value);
    }
    public Object subscriptions;
    public Logger logger;
    /** (H3) the channel's logger: trace(value, format) */
    public interface Logger {
        void trace(Object value, String format);
    }
}
