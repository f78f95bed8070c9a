/*
 * True only when the value is exactly 1; 2 or -1 give false.
 */
package track.query.model;

public class FlagHelper {

    public static boolean isEnabled(int number) {
        return number == 1;
    }
}
