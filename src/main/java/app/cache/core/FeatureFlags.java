/*
 * Holds two global switches, one on and one off by default.
 */
package app.cache.core;

/**
 * 功能开关配置类
 * 
 */
public final class FeatureFlags {
    
    public static boolean defaultEnabled = true;
    
    public static boolean debugEnabled = false;
}
