/*
 * Holds shared singleton function objects built with fixed kind numbers, and a guard that rejects
 * counts that are not positive.
 */
package app.function;

import app.factory.ConfigFactory;

import app.tiles.Predicate;

public abstract class Functions {
    public static final MappingFunction IDENTITY = new MappingFunction(1);
    public static final Predicate SUPPLIER = new Predicate(2);

    public static final EmptyAction EMPTY_ACTION = new EmptyAction();
    public static final ConfigFactory CACHE = new ConfigFactory(2);

    /**
     * Both zero and negative values throw. For example, checkPositive(0, "size") fails with "size
     * > 0 required but it was 0".
     */
    public static void checkPositive(int i, String str) {
        if (i <= 0) {
            throw new IllegalArgumentException(str + " > 0 required but it was " + i);
        }
    }
}
