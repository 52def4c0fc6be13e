/*
 * Opens RecipeDetail for the tapped row of a CategoryList, passing the recipe title under the
 * extra recipe_name.
 */
package com.dorrotec.recepty;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
	private final ArrayList items;
	final CategoryList categoryList;

	CategoryItemClickListener(CategoryList categories, ArrayList lst) {
		categoryList = categories;
		items = lst;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {

		Intent activityChangeIntent = new Intent(
				categoryList.getApplicationContext(), RecipeDetail.class);
		// The position indexes the same list handed to the adapter, so row and title match;
		// RecipeDetail later looks the recipe up again by this title.
		activityChangeIntent.putExtra("recipe_name",
				(String) items.get(position));
		categoryList.startActivity(activityChangeIntent);
	}

}
