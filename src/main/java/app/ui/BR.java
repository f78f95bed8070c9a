package app.ui;

public class BR {
    public static final int _all = 0;
    public static final int title = 3;
    public static final int viewModel = 5;
}
