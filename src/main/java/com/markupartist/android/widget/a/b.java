package com.markupartist.android.widget.a;

/**
 * Resource id constants for the action bar views; they must match the ids generated for the app's
 * resources.
 */
public final class b {
    public static final int screen = 2131427333;
    public static final int actionbar_actions = 2131427339;
    public static final int actionbar_home = 2131427334;
    public static final int actionbar_home_bg = 2131427336;
    public static final int actionbar_home_btn = 2131427337;
    public static final int actionbar_home_is_back = 2131427338;
    public static final int actionbar_home_logo = 2131427335;
    public static final int actionbar_item = 2131427342;
    public static final int actionbar_progress = 2131427340;
    public static final int actionbar_title = 2131427341;
}
