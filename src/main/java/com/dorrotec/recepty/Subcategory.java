/*
 * Lists the subcategories of the top-level category named by the extra category_name. onCreate
 * first finds that category's id among rows whose child_id is 0, then selects the names of
 * categories whose child_id equals that id, sorted by name. The names fill the list and
 * SubcategoryItemClickListener handles taps. Unlike CategoryList, an empty result leaves the list
 * empty rather than showing a placeholder.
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

public class Subcategory extends ListActivity {
  private String categoryName;
  private String categoryId;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_home);
    
    Bundle b = getIntent().getExtras();
    categoryName = (String) b.get("category_name");
    
    ActionBar actionBar = (ActionBar) findViewById(R.id.actionbar);
    actionBar.setTitle(categoryName);
    Intent homeIntent = Home.createClearTopIntent(this);
    actionBar.setHomeAction(new ActionBar.IntentAction(this, homeIntent,
        R.drawable.ic_title_home_default));
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.addAction(new SubcategorySearchAction(this));
    actionBar.addAction(new SubcategoryFavoritesAction(this));

    
    ArrayList<String> values = new ArrayList<String>(); 
    
    RecipeDatabaseHelper dbHelper = new RecipeDatabaseHelper(this);
    // Opened without prepareDatabase, so this relies on the copy that Home.onCreate makes.
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    
    String q2 = "SELECT `dct_category`.`id` FROM `dct_category_to_nazov` INNER JOIN `dct_category_nazov` ON (`dct_category_to_nazov`.`category_nazov_id` = `dct_category_nazov`.`_id`) INNER JOIN `dct_category` ON (`dct_category_to_nazov`.`category_id` = `dct_category`.`id`) WHERE `dct_category_nazov`.`nazov` = ? AND `dct_category`.`child_id`=0 ";
    
    Cursor c = db.rawQuery(q2, new String[] { String.valueOf(categoryName) }); 
    // With duplicate names, the last row's id is kept.
    while (c.moveToNext()) {
      categoryId = c.getString(c.getColumnIndex("id"));
    }
    c.close();
    
    // In this query child_id holds the parent's id, while 0 marks a top-level row. If no parent
    // was found, categoryId is null, the condition reads child_id = null and matches nothing.
    q2 = "SELECT  dct_category.id,dct_category_nazov.nazov FROM `dct_category` "+
				"INNER JOIN `dct_category_to_nazov` ON (`dct_category`.`id` = `dct_category_to_nazov`.`category_id`)   "+
				"INNER JOIN `dct_category_nazov` ON (`dct_category_to_nazov`.`category_nazov_id` = `dct_category_nazov`.`_id`) "+
				"WHERE  `dct_category`.`child_id` = "+categoryId+" ORDER BY dct_category_nazov.nazov ASC ";
    
    c = db.rawQuery(q2, null);
    while (c.moveToNext())   { 
      String n_title = c.getString(c.getColumnIndex("nazov")); 
      values.add(n_title);
    }
    c.close();
    dbHelper.close();
    // The same values list goes to both the adapter and the listener, so a tapped position maps to
    // the right name.
    final ArrayAdapter adapter = new ArrayAdapter(this,  android.R.layout.simple_list_item_1, android.R.id.text1, values);
         
    ListView lv = getListView();
    lv.setAdapter(adapter);
    
    lv.setOnItemClickListener(new SubcategoryItemClickListener(this, values));
    
  }


}
