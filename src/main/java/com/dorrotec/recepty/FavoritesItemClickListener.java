/*
 * Opens RecipeDetail for the tapped favorite, passing its title as recipe_name, and then finishes
 * the Favorites activity.
 */
package com.dorrotec.recepty;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class FavoritesItemClickListener implements AdapterView.OnItemClickListener {
  private final ArrayList items;
  final Favorites favorites;

  FavoritesItemClickListener(Favorites categories, ArrayList lst) {
    favorites = categories;
    items = lst;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    
    Intent activityChangeIntent = new Intent(favorites.getApplicationContext(), RecipeDetail.class);
    activityChangeIntent.putExtra("recipe_name", (String) items.get(position));
    favorites.startActivity(activityChangeIntent);
    
    // Because the activity is finished, the next visit runs a fresh onCreate that rebuilds the
    // list, so a favorite removed on the detail screen no longer appears.
    favorites.finish();
  }

}
