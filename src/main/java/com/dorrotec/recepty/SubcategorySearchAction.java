/*
 * Action-bar button with a search icon that opens the Search screen from the Subcategory activity;
 * the intent carries no extras.
 */
package com.dorrotec.recepty;

import android.content.Intent;
import android.view.View;

import com.markupartist.android.widget.ActionBar.AbstractAction;

class SubcategorySearchAction extends AbstractAction {

    final Subcategory subcategory;

    public SubcategorySearchAction(Subcategory subcategory) {
        super(R.drawable.ic_action_search);
        this.subcategory = subcategory;
    }

    @Override
    public void performAction(View view) {
        // The application context builds the intent, while the activity itself starts it.
        final Intent intent = new Intent(subcategory.getApplicationContext(), Search.class);
        subcategory.startActivity(intent);

    }
}
