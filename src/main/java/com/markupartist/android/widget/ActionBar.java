package com.markupartist.android.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Title bar that each layout carries: an optional home button, a title and a row of action
 * buttons.
 */
public class ActionBar extends LinearLayout implements View.OnClickListener {
    private final ImageButton homeButton;
    private final View homeIsBack;
    private final TextView titleView;
    private final LinearLayout actions;

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar's children must be inflated into this layout before the lookups below, or each
        // findViewById returns null.
        LayoutInflater.from(context).inflate(R.layout.actionbar, this);
        homeButton = (ImageButton) findViewById(R.id.actionbar_home_btn);
        homeIsBack = findViewById(R.id.actionbar_home_is_back);
        titleView = (TextView) findViewById(R.id.actionbar_title);
        actions = (LinearLayout) findViewById(R.id.actionbar_actions);

        // The title comes from the XML title attribute. Recycle returns the TypedArray to its
        // pool, so it must not be read afterwards.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ActionBar);
        setTitle(a.getString(R.styleable.ActionBar_title));
        a.recycle();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setHomeAction(AbstractAction action) {
        // The button is bound before it is shown, so it never appears without a click handler.
        bind(homeButton, action);
        homeButton.setVisibility(View.VISIBLE);
    }

    public void setDisplayHomeAsUpEnabled(boolean show) {
        homeIsBack.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Adds a button for the action at the end of the bar. */
    public void addAction(AbstractAction action) {
        // attachToRoot is false, so inflate returns the button itself with the parent's layout
        // params. addView then appends it, keeping actions in the order they were added.
        ImageButton button = (ImageButton) LayoutInflater.from(getContext())
                .inflate(R.layout.actionbar_item, actions, false);
        bind(button, action);
        actions.addView(button);
    }

    /** Shows the action's icon on the button and runs the action when it is tapped. */
    private void bind(ImageButton button, AbstractAction action) {
        button.setImageResource(action.drawable);
        // The tag carries the action, so one shared listener serves every button.
        button.setTag(action);
        button.setOnClickListener(this);
    }

    /**
     * Every bound button carries an AbstractAction tag. A view clicked here without one would
     * throw.
     */
    @Override
    public void onClick(View view) {
        ((AbstractAction) view.getTag()).performAction(view);
    }

    /**
     * An action-bar action: the drawable is its button's icon, and performAction(View) runs it
     * when the button is tapped.
     */
    public abstract static class AbstractAction {
        final int drawable;

        public AbstractAction(int drawable) {
            this.drawable = drawable;
        }

        public abstract void performAction(View view);
    }

    /**
     * Action that starts an intent, and says so when no activity takes it.
     */
    public static class IntentAction extends AbstractAction {
        private final Context context;
        private final Intent intent;

        public IntentAction(Context context, Intent intent, int drawable) {
            super(drawable);
            this.context = context;
            this.intent = intent;
        }

        @Override
        public void performAction(View view) {
            // ActivityNotFoundException means nothing handles the intent; a short toast is shown
            // instead of a crash.
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, context.getText(R.string.actionbar_activity_not_found),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
