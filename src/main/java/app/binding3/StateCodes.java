package app.binding3;

public class StateCodes {
    /**
     * No constant has the value 3, and callers compare against these exact ints.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_ERROR = 4;
    public static final int STATE_EMPTY = 5;
}
