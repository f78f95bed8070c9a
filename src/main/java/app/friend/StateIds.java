package app.friend;

/**
 * Plain int state codes; declared out of numeric order, with a gap.
 */
public class StateIds {
    public static final int STATE_NONE = 0x00;
    public static final int STATE_TWO = 0x02;
    public static final int STATE_ONE = 0x01;
    public static final int STATE_FIVE = 0x05;
}
