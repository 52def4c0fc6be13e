package com.markupartist.android.widget;

/**
 * Resource ids of the action bar library.
 */
public final class R {
    /**
     * Resource id constants for the action bar views; they must match the ids generated for the app's
     * resources.
     */
    public static final class id {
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

    /**
     * Layout resource ids for the action bar and its item view.
     */
    public static final class layout {
        public static final int actionbar = 2130903041;
        public static final int actionbar_item = 2130903042;
    }

    /**
     * String resource ids used by the action bar library.
     */
    public static final class string {
        public static final int actionbar_activity_not_found = 2131230722;
        public static final int app_name = 2131230721;
        public static final int hello = 2131230720;
    }

    public static final class styleable {
        /**
         * Styleable attribute array; ActionBar_title is the index of the title attribute in it.
         */
        public static final int[] ActionBar = {2130771968};
        public static final int ActionBar_title = 0;
    }
}
