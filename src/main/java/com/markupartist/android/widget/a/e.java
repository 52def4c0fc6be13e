package com.markupartist.android.widget.a;

public final class e {
    /**
     * Styleable attribute array; ActionBar_title is the index of the title attribute in it.
     */
    public static final int[] ActionBar = {2130771968};
    public static final int ActionBar_title = 0;
}
