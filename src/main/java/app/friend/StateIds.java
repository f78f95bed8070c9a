package app.friend;

/**
 * Plain int state codes; declared out of numeric order, with a gap.
 */
public class StateIds {
    public static final int STATE_NONE = 0x00;
    public static final int STATE_TWO = 0x02;
    public static final int STATE_ONE = 0x01;
    public static final int STATE_FIVE = 0x05;
    // the same codes under the binding variable names that the row and list bindings use
    public static final int _all = STATE_NONE;
    public static final int adapter = STATE_ONE;
    public static final int observe = STATE_TWO;
    public static final int viewModel = STATE_FIVE;
}
