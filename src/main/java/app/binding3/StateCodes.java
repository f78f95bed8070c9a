/*
 * Declares one shared integer constant, STATE_NONE, set to zero.
 */
package app.binding3;

public class StateCodes {
    public static final int STATE_NONE = 0;
}
