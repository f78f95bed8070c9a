/*
 * Declares a timestamp and an integer type for a value.
 */
package app.cache.core;

/**
 * 带时间戳的值接口
 */
public interface TimedValue {
    long getTimestamp();
    
    int getType();
}
