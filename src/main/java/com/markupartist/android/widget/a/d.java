package com.markupartist.android.widget.a;

/**
 * String resource ids used by the action bar library.
 */
public final class d {
    public static final int actionbar_activity_not_found = 2131230722;
    public static final int app_name = 2131230721;
    public static final int hello = 2131230720;
}
