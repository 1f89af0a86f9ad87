package maps;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map builder of the DI graph (like Dagger's MapBuilder): entries is an insertion-ordered map
 * sized for the expected number of entries.
 */
public final class ProviderMapBuilder {
    public final Map entries;

    public ProviderMapBuilder(int expectedSize) {
        this.entries = new LinkedHashMap(expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f));
    }
}
