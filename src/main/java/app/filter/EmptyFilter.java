/*
 * ClientOptions with no fields, used through its INSTANCE. equals accepts only EmptyFilter objects
 * and then rests solely on EqualityUtils.equal with null arguments.
 */
package app.filter;

import java.util.Arrays;

import options.ClientOptions;

import util.EqualityUtils;

public final class EmptyFilter implements ClientOptions {
    public static final EmptyFilter INSTANCE = new EmptyFilter();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyFilter)) {
            return false;
        }
        return EqualityUtils.equal(null, null)
                && EqualityUtils.equal(null, null)
                && EqualityUtils.equal(null, null)
                && EqualityUtils.equal(null, null)
                && EqualityUtils.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode of a constant nine-element array gives the same number for every
        // instance.
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
