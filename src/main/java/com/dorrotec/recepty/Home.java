/*
 * Start screen that lists the top-level recipe categories and routes taps to Subcategory through
 * HomeItemClickListener. onCreate first makes sure the bundled database has been copied into
 * place, then reads the names of categories whose child_id is 0, sorted by name.
 * createClearTopIntent gives other screens a way back here that reuses this instance. Any
 * options-menu item opens an about dialog.
 */
package com.dorrotec.recepty;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.markupartist.android.widget.ActionBar;

import java.util.ArrayList;

public class Home extends ListActivity {
   private RecipeDatabaseHelper recipeDatabaseHelper;
	 
   /**
    * FLAG_ACTIVITY_CLEAR_TOP makes Android finish the activities above an existing Home in the
    * task and deliver the intent to it, rather than stacking a new Home.
    */
   static public Intent createClearTopIntent(Context context) {
	    Intent intent = new Intent(context, Home.class);
	    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    return intent;
	  }

	// metoda spusti dialog aplikacie
	private void showAboutDialog() {
		// Inflates the about layout, fills two text views with HTML links, and shows the result in
		// a dialog with a single close button.
		LayoutInflater factory = LayoutInflater.from(this);
		final View dialogView = factory.inflate(R.layout.about2, null);
		
		TextView tv = (TextView)dialogView.findViewById(R.id.textView2);
		TextView tv2 = (TextView)dialogView.findViewById(R.id.textView4);
		
		// Without the movement method the links would render but not react to taps.
		tv.setMovementMethod(LinkMovementMethod.getInstance());
		String addr = getText(R.string.about_row2) +  " <a href=\"mailto:info@cookbook.example\">info@cookbook.example</a> ";
		tv.setText(Html.fromHtml(addr));
		
		tv2.setMovementMethod(LinkMovementMethod.getInstance());
		String website = "<a href=\"http://www.cookbook.example\">www.cookbook.example</a> ";
		tv2.setText(Html.fromHtml(website));

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.about_title);
		builder.setView(dialogView);
		builder.setNeutralButton(R.string.close, new DialogCloseListener(this));
		builder.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);

		ActionBar actionBar = (ActionBar) findViewById(R.id.actionbar);
		actionBar.setTitle("Cookbook.example");
		actionBar.addAction(new HomeSearchAction(this));
		actionBar.addAction(new HomeFavoritesAction(this));

		ArrayList<String> values = new ArrayList<String>();
    
    recipeDatabaseHelper = new RecipeDatabaseHelper(this);
    
    // Must run before getWritableDatabase: the helper's onCreate creates no tables, so opening
    // first on a fresh install would leave an existing but empty file and prepareDatabase would
    // then skip the copy.
    recipeDatabaseHelper.prepareDatabase();
    SQLiteDatabase db = recipeDatabaseHelper.getWritableDatabase();

   		String q2 = "SELECT  dct_category.id,dct_category_nazov.nazov FROM `dct_category` " +
   				"INNER JOIN `dct_category_to_nazov` ON " +
   				"(`dct_category`.`id` = `dct_category_to_nazov`.`category_id`)   " +
   				"INNER JOIN `dct_category_nazov` ON (`dct_category_to_nazov`.`category_nazov_id` = `dct_category_nazov`.`_id`) " +
   				"WHERE  `dct_category`.`child_id` = 0 ORDER BY dct_category_nazov.nazov ASC ";
		Cursor c = db.rawQuery(q2, null);

		while (c.moveToNext()) {
			String n_title = c.getString(c.getColumnIndex("nazov"));
			values.add(n_title);
		}
		c.close();
		recipeDatabaseHelper.close();

		final ArrayAdapter adapter = new ArrayAdapter(this,
				android.R.layout.simple_list_item_1, android.R.id.text1, values);

		ListView lv = getListView();
		lv.setAdapter(adapter);
		// Taps pass the category name rather than its id, so Subcategory looks the id up again by
		// name.
		lv.setOnItemClickListener(new HomeItemClickListener(this, values));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.mainmenu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item, whatever its id, is logged and opens the about dialog; returning false
		// leaves the selection unmarked as handled.
		Log.e("Cookbook", "sel: " + item.getItemId());

		// metoda zobrazi dialog s popisom aplikacie
			showAboutDialog();
			return false;
			 
	}
}
