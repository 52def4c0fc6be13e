/*
 * Action-bar button with a star icon that opens the Favorites screen from the given Subcategory
 * activity.
 */
package com.dorrotec.recepty;

import android.content.Intent;
import android.view.View;

import com.markupartist.android.widget.ActionBar.AbstractAction;

class SubcategoryFavoritesAction extends AbstractAction {

    final Subcategory subcategory;

    public SubcategoryFavoritesAction(Subcategory subcategory) {
        // AbstractAction takes the drawable the action bar shows for this action.
        super(R.drawable.ic_action_star);
        this.subcategory = subcategory;
    }
    @Override
    public void performAction(View view) {
        final Intent intent = new Intent(subcategory.getApplicationContext(), Favorites.class);
        subcategory.startActivity(intent);
    }
}
