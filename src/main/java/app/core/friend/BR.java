package app.core.friend;

public class BR {
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int observe = 2;
    public static final int viewModel = 5;
    public static final int velneZo = 6;
}
