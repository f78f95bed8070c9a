/*
 * Passes 0 and 1 through unchanged and maps every other value, such as 2 or -5, to -1.
 */
package track.query.model;

public class SignConverter {

    public static int toSign(int number) {
        switch (number) {
            case 0:
                return 0;
            case 1:
                return 1;
            default:
                return -1;
        }
    }
}
