/*
 * Maps 0 to 0 and any other value, negative included, to 1.
 */
package track.query.model;

public class BoolConverter {

    public static int toBit(int value) {
        switch (value) {
            case 0:
                return 0;
            default:
                return 1;
        }
    }
}
