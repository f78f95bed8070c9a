package app.binding4;

public class ViewTypes {

    /**
     * TYPE_NONE is 0, which is also the default of an unset int field.
     */
    public static final int TYPE_NONE = 0;

    public static final int TYPE_LOCAL = 5;

    public static final int TYPE_TRACK = 3;

}
