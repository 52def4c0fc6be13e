/*
 * Searches the recipe database when the button is pressed and shows up to 200 matching titles in
 * the Search activity's list. Then it attaches a RecipeItemClickListener so a tapped title opens
 * its recipe. The database helper is stored on the Search activity and closed once the cursor has
 * been read.
 */
package com.dorrotec.recepty;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

class SearchClickListener implements View.OnClickListener {

    final Search search;

    SearchClickListener(Search search) {
        this.search = search;
    }

    @Override
    public void onClick(View v) {

        String searchText = search.searchField.getText().toString();


        final ArrayList<String> recipeNames = new ArrayList<String>();


        // Empty search text does nothing, so the current list and its click listener stay in
        // place.
        if (searchText.length() > 0) {
            search.recipeDatabaseHelper = new RecipeDatabaseHelper(search);
            final ListView listView = search.getListView();

            // An empty adapter is set before the query, replacing any earlier results.
            listView.setAdapter(new ArrayAdapter<String>(search, android.R.layout.simple_list_item_1, new ArrayList<String>()));

            search.recipeDatabaseHelper.prepareDatabase();

            SQLiteDatabase db = search.recipeDatabaseHelper.getWritableDatabase();

            // The search text is bound as a parameter instead of being pasted into the SQL
            String query = "SELECT title FROM recepty WHERE title LIKE ? OR title2 LIKE ? OR ingredients LIKE ? LIMIT 0,200 ";
            // The % wildcards make LIKE match the text anywhere, so "soup" becomes "%soup%" and
            // matches "Tomato soup".
            String pattern = "%" + searchText + "%";
            Log.e("Milko", query);
            // The same pattern is bound three times, once for each of the title, title2 and
            // ingredients columns.
            Cursor cursor = db.rawQuery(query, new String[]{pattern, pattern, pattern});

            while (cursor.moveToNext()) {
                recipeNames.add(cursor.getString(cursor.getColumnIndex("title")));

            }
            cursor.close();
            search.recipeDatabaseHelper.close();


            listView.setAdapter(new ArrayAdapter<String>(search, android.R.layout.simple_list_item_1, android.R.id.text1, recipeNames));
            // The same recipeNames list backs both the adapter and this listener, so list
            // positions map to the right titles.
            listView.setOnItemClickListener(new RecipeItemClickListener(this, recipeNames));
        }

    }
}
