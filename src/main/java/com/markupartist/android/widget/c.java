package com.markupartist.android.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Action that starts an intent, and says so when no activity takes it.
 */
public class c extends a_2 {
    private final Context context;
    private final Intent intent;

    public c(Context context, Intent intent, int drawable) {
        super(drawable);
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void a(View view) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, context.getText(com.markupartist.android.widget.a.d.actionbar_activity_not_found),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
