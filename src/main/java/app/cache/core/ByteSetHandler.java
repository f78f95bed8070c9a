/*
 * Callback contract for receiving a set of long identifiers at once.
 */
package app.cache.core;

import java.util.Set;

public interface ByteSetHandler {
    void acceptIds(Set<Long> ids);
}
