/*
 * Shared static list of FutureProvider instances, read by position; the copy-on-write list lets
 * readers work while others add.
 */
package net.melsatia.catch_;

import java.util.concurrent.CopyOnWriteArrayList;

public class ProviderRegistry {
    public static final CopyOnWriteArrayList<FutureProvider> providers = new CopyOnWriteArrayList<>();
    
    /**
     * Throws IndexOutOfBoundsException for an index outside zero to count minus one.
     */
    public static FutureProvider getProvider(int index) {
        return providers.get(index);
    }
    
    public static int getProviderCount() {
        return providers.size();
    }
}
