/*
 * Maps 1 to "driving" and every other value, including 0, to "n".
 */
package track.query.model;

public class TravelModeUtil {

    public static String toModeName(int mode) {
        switch (mode) {
            case 1:
                return "driving";
            default:
                return "n";
        }
    }
}
