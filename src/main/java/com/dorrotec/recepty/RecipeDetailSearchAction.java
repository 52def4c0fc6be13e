/*
 * Search-icon action-bar button on RecipeDetail that opens the Search screen.
 */
package com.dorrotec.recepty;

import android.content.Intent;
import android.view.View;

import com.markupartist.android.widget.ActionBar.AbstractAction;

class RecipeDetailSearchAction extends AbstractAction {
  final RecipeDetail recipeDetail;

  public RecipeDetailSearchAction(RecipeDetail activity) {
    super(R.drawable.ic_action_search);
    recipeDetail = activity;
  }

  @Override
  public void performAction(View view) {
      Intent activityChangeIntent = new Intent(recipeDetail.getApplicationContext(), Search.class);
      // Started through the activity rather than the application context, so no new-task flag is
      // needed.
      recipeDetail.startActivity(activityChangeIntent);
  }
}
