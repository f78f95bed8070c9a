/*
 * Provides a static logging entry point that takes an id and any number of parameters; its body
 * does nothing with them.
 */
package app.device;

/**
 * debug日志
 *
 */
public class DebugLog {

    public static void log(int id, Object... parmas) {
    }
}
