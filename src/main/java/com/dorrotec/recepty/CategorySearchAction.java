/*
 * Search-icon action-bar button for CategoryList that opens the Search screen when tapped.
 */
package com.dorrotec.recepty;

import android.content.Intent;
import android.view.View;

import com.markupartist.android.widget.ActionBar.AbstractAction;

class CategorySearchAction extends AbstractAction {
  final CategoryList categoryList;

  public CategorySearchAction(CategoryList categories) {
    super(R.drawable.ic_action_search);
    categoryList = categories;
  }

  @Override
  public void performAction(View view) {
      Intent activityChangeIntent = new Intent(categoryList.getApplicationContext(), Search.class);
      // The intent is built from the application context but started through the activity, which
      // avoids needing a new-task flag.
      categoryList.startActivity(activityChangeIntent);
  }
}
