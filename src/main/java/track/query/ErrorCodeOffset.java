/*
 * Shifts a code up by 1000, so 5 becomes 1005.
 */
package track.query;

public final class ErrorCodeOffset {
    public static int offsetCode(int b) {
        return (b + 1000);
    }
}
