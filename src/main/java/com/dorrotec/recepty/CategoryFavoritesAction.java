/*
 * Star-icon action-bar button for CategoryList that opens the Favorites screen when tapped.
 */
package com.dorrotec.recepty;

import android.content.Intent;
import android.view.View;

import com.markupartist.android.widget.ActionBar.AbstractAction;

class CategoryFavoritesAction extends AbstractAction {
  final CategoryList categoryList;

  public CategoryFavoritesAction(CategoryList categories) {
    super(R.drawable.ic_action_star);
    categoryList = categories;
  }

  @Override
  public void performAction(View view) {
      Intent activityChangeIntent = new Intent(categoryList.getApplicationContext(), Favorites.class);
      // Started through the activity rather than the application context, so no new-task flag is
      // needed.
      categoryList.startActivity(activityChangeIntent);
  }
}
