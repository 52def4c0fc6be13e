/*
 * Shows the titles of all favorite recipes, joining recepty with the favorites table on recipe id.
 * The titles go to a plain list whose FavoritesItemClickListener opens RecipeDetail for the tapped
 * title. With no favorites, a single placeholder row is shown with no listener. The list is built
 * only in onCreate, so it reflects the table as it stood when the activity was created.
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

public class Favorites extends ListActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_home);
    
    ActionBar actionBar = (ActionBar) findViewById(R.id.actionbar);
    actionBar.setTitle("Obľúbené recepty");
    Intent homeIntent = Home.createClearTopIntent(this);
    actionBar.setHomeAction(new ActionBar.IntentAction(this, homeIntent,
        R.drawable.ic_title_home_default));
    actionBar.setDisplayHomeAsUpEnabled(true);
    
    ArrayList<String> values = new ArrayList<String>(); 
    
    RecipeDatabaseHelper dbHelper = new RecipeDatabaseHelper(this);
    // Opened without prepareDatabase, so this relies on the copy that Home.onCreate makes.
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    
    // The query has no ORDER BY, so the list order is whatever SQLite returns, unlike the sorted
    // category lists.
    String q2 = "SELECT title FROM recepty INNER JOIN favorites ON (recepty.id = favorites.recipe_id) ";
    Cursor c = db.rawQuery(q2, null); 
        
    while (c.moveToNext())       { 
      String n_title = c.getString(c.getColumnIndex("title")); 
      values.add(n_title);
    }
    c.close();
    dbHelper.close();
    
    if (values.size()>0) {
      final ArrayAdapter adapter = new ArrayAdapter(this,  android.R.layout.simple_list_item_1, android.R.id.text1, values);
           
      ListView lv = getListView();
      lv.setAdapter(adapter);
      
      lv.setOnItemClickListener(new FavoritesItemClickListener(this, values));
    } else {
      String[] values2 = new String[] { "Žiadny recept" };
      final ArrayAdapter adapter2 = new ArrayAdapter(this,  android.R.layout.simple_list_item_1, android.R.id.text1, values2);
      ListView lv = getListView();
      lv.setAdapter(adapter2);
    }
    
  }

}
