/*
 * Logging sink with debug, error and info calls, each tagged by module.
 */
package app.core.log;

public interface Logger {
    void debug(String module, String msg);

    void e(String module, String msg);

    void i(String module, String msg);
}
