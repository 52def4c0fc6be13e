package com.dorrotec.recepty;

import android.content.Intent;
import android.view.View;

import com.markupartist.android.widget.a_2;

/**
 * Search action on the recipe detail screen.
 */
class RecipeDetailSearchAction extends a_2 {
  final RecipeDetail recipeDetail;

  public RecipeDetailSearchAction(RecipeDetail activity) {
    super(R.drawable.ic_action_search);
    recipeDetail = activity;
  }

  @Override
  public void a(View view) {
      Intent activityChangeIntent = new Intent(recipeDetail.getApplicationContext(), Search.class);
      recipeDetail.startActivity(activityChangeIntent);
  }
}
