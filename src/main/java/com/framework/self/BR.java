package com.framework.self;

public class BR {
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int observe = 2;
    public static final int option = 3;
    public static final int userPanel = 4;
    public static final int viewModel = 5;
}
