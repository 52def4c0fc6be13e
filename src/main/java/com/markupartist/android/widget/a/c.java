package com.markupartist.android.widget.a;

/**
 * Layout resource ids for the action bar and its item view.
 */
public final class c {
    public static final int actionbar = 2130903041;
    public static final int actionbar_item = 2130903042;
}
