package com.android.databinding.library.baseAdapters;

/**
 * Setter/Getter for the Bindable variable and the corresponding ID for the LayoutBinder.
 * <p>This is a generated class. DO NOT EDIT</p>.
 */
public class BR {
    public static final int _all = 0;

    public static final int adapter = 1;

    public static final int data = 2;

    public static final int entity = 3;

    public static final int guide = 4;

    public static final int headerBackgroundColor = 5;

    public static final int headerBackgroundDrawable = 6;

    public static final int hideBottomLine = 7;

    public static final int index = 8;

    public static final int leftBtnDrawable = 9;

    public static final int leftBtnListener = 10;

    public static final int title = 11;

    public static final int titleColor = 12;

    public static final int titleGravity = 13;

    public static final int view = 14;

    public static final int viewModel = 15;
}
