/*
 * Lists the recipes of one category, named by the extra subcategory_name. onCreate first resolves
 * that name to a category id through the name link tables, keeping only rows whose child_id is
 * nonzero, then selects the titles of recipes with that category_id in alphabetical order. The
 * titles fill the list, and CategoryItemClickListener maps a tap back to the same list to open
 * RecipeDetail; an empty result shows a single placeholder row instead. The action bar offers
 * home, search and favorites.
 */
package com.dorrotec.recepty;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.markupartist.android.widget.ActionBar;

import java.util.ArrayList;

public class CategoryList extends ListActivity {
	private String categoryName;
	private String categoryId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);

		Bundle b = getIntent().getExtras();
		categoryName = (String) b.get("subcategory_name");

		ActionBar actionBar = (ActionBar) findViewById(R.id.actionbar);
		actionBar.setTitle(categoryName);
		Intent homeIntent = Home.createClearTopIntent(this);
		actionBar.setHomeAction(new ActionBar.IntentAction(this, homeIntent,
				R.drawable.ic_title_home_default));
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.addAction(new CategorySearchAction(this));
		actionBar.addAction(new CategoryFavoritesAction(this));

		ArrayList<String> values = new ArrayList<String>();

		RecipeDatabaseHelper dbHelper = new RecipeDatabaseHelper(this);
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		String q2 = "SELECT `dct_category`.`id` FROM `dct_category_to_nazov` " +
				"INNER JOIN `dct_category_nazov` ON (`dct_category_to_nazov`.`category_nazov_id` = `dct_category_nazov`.`_id`) " +
				"INNER JOIN `dct_category` ON (`dct_category_to_nazov`.`category_id` = `dct_category`.`id`) " +
				"WHERE `dct_category_nazov`.`nazov` = ? AND `dct_category`.`child_id`!=0 ";
		Cursor c = db.rawQuery(q2, new String[] { String.valueOf(categoryName) });

		// If several categories share the name, the last row's id wins.
		while (c.moveToNext()) {
			categoryId = c.getString(c.getColumnIndex("id"));
		}
		c.close();

		// With no matching category, categoryId stays null and is concatenated as the text null,
		// so IN (null) matches nothing and the placeholder is shown.
		q2 = "SELECT title FROM recepty WHERE category_id IN (" + categoryId
				+ ") ORDER BY title ASC ";
		c = db.rawQuery(q2, null);
		while (c.moveToNext()) {
			String n_title = c.getString(c.getColumnIndex("title"));
			values.add(n_title);
		}
		c.close();
		dbHelper.close();

		if (values.size() > 0) {
			final ArrayAdapter adapter = new ArrayAdapter(this,
					android.R.layout.simple_list_item_1, android.R.id.text1,
					values);
			ListView lv = getListView();
			lv.setAdapter(adapter);
			lv.setOnItemClickListener(new CategoryItemClickListener(this,
					values));
		} else {
			// No click listener is attached in this branch, so tapping the placeholder does
			// nothing.
			String[] values2 = { "Žiadny recept" };
			final ArrayAdapter adapter2 = new ArrayAdapter(this,
					android.R.layout.simple_list_item_1, android.R.id.text1,
					values2);
			ListView lv = getListView();
			lv.setAdapter(adapter2);
		}

	}
}
