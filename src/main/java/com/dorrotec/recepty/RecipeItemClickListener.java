/*
 * Opens the RecipeDetail screen for a tapped row. It takes the recipe title at that position from
 * the list shared with SearchClickListener and launches from that listener's Search activity.
 */
package com.dorrotec.recepty;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class RecipeItemClickListener implements AdapterView.OnItemClickListener {

    private final ArrayList recipeNames;
    final SearchClickListener clickListener;

    RecipeItemClickListener(SearchClickListener clickListener, ArrayList recipeNames) {
        this.clickListener = clickListener;
        this.recipeNames = recipeNames;
    }

    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {

        Intent intent = new Intent(clickListener.search.getApplicationContext(), RecipeDetail.class);
        // The position indexes recipeNames directly, so the list must keep the adapter's row
        // order.
        intent.putExtra("recipe_name", (String) recipeNames.get(position));
        clickListener.search.startActivity(intent);
    }
}
