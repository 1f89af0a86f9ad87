/*
 * Holds a single CacheRepository reference fixed at construction.
 */
package app.session;

import pb.CacheRepository;

public final class CacheHolder {
    public final CacheRepository cache;

    public CacheHolder(CacheRepository cacheRepository) {
        this.cache = cacheRepository;
    }
}
