// Stand-in: androidx core Pools.SimplePool under part B's relocated name app.pool.ObjectPool; hands on to androidx.core.util.Pools.SimplePool (acquire/release).
package app.pool;

import androidx.core.util.Pools;

public class ObjectPool extends Pools.SimplePool<Object> {

    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
