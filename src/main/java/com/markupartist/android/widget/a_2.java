package com.markupartist.android.widget;

import android.view.View;

/**
 * An action-bar action: the drawable is its button's icon, and a(View) runs it when the button is
 * tapped.
 */
public abstract class a_2 {
    final int drawable;

    public a_2(int drawable) {
        this.drawable = drawable;
    }

    public abstract void a(View view);
}
