/*
 * Exposes the StatCache singleton only through its StatListener interface.
 */
package net.talrabex.const_;

public class StatCacheAccessor {
    public static StatListener getStatCache() {
        return StatCache.getInstance();
    }
}
