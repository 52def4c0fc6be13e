/*
 * Shows one recipe, chosen by the title in the extra recipe_name. onCreate looks the recipe up by
 * that title and builds, from the same columns, an HTML body for the text view and a plain-text
 * version for sharing. Only after that does it add the search, share and favorite actions, because
 * these need the text, title and id that the query filled in. The HTML is rendered with
 * ListTagHandler, so any li tags in the text show as bullets.
 */
package com.dorrotec.recepty;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.markupartist.android.widget.ActionBar;

public class RecipeDetail extends Activity {
	String recipeId;
	private String recipeName;
	private String title;
	private String ingredients;
	private String descriptions;

	private Intent createShareIntent(String text, String subject) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT, text);
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Recept: " + subject);
		// Wrapping the intent in a chooser lets the user pick the sharing app each time instead of
		// using a remembered default.
		return Intent.createChooser(shareIntent, "Share");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail);

		Bundle b = getIntent().getExtras();
		recipeName = (String) b.get("recipe_name");

		ActionBar actionBar = (ActionBar) findViewById(R.id.actionbar);
		actionBar.setTitle(recipeName);
		Intent homeIntent = Home.createClearTopIntent(this);
		actionBar.setHomeAction(new ActionBar.IntentAction(this, homeIntent,
				R.drawable.ic_title_home_default));
		actionBar.setDisplayHomeAsUpEnabled(true);

		RecipeDatabaseHelper dbHelper = new RecipeDatabaseHelper(this);
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		// If several recipes share the title, only the first row is used.
		String q2 = "select * from recepty where title=? LIMIT 0,1 ";
		String body = "";
		String share_data = "";

		Cursor c = db.rawQuery(q2, new String[] { String.valueOf(recipeName) });
		while (c.moveToNext()) {
			recipeId = c.getString(c.getColumnIndex("id"));
			title = c.getString(c.getColumnIndex("title"));
			ingredients = c.getString(c.getColumnIndex("ingredients"));
			descriptions = c.getString(c.getColumnIndex("descriptions"));

			if (title.length() > 0) {
				body += "<b>" + title + "</b><br><br>";
				share_data += title + "\n\n";
			}
			if (ingredients.length() > 0) {
				// Each comma-separated ingredient goes on its own line, and pieces of one
				// character or fewer are dropped, so "salt, ,flour" adds salt<br>flour<br> and
				// skips the lone space.
				String[] parts = ingredients.split(",");

				share_data += ingredients + "\n\n";
				for (int i = 0; i < parts.length; i++) {
					if (parts[i].length() > 1) {
						body = body + parts[i] + "<br>";
					}
				}
				body += "<br>";
			}
			if (descriptions.length() > 0) {
				body += descriptions;
				share_data += descriptions + "\n";
			}
			share_data += "\n\nZdroj: www.cookbook.example";
			body += "<br><br>Zdroj: www.cookbook.example";
		}
		c.close();
		dbHelper.close();

		TextView mainText = (TextView) findViewById(R.id.textView1);

		Html.ImageGetter imgGetter = null;

		Spanned spanned_html = Html.fromHtml(body, imgGetter,
				new ListTagHandler());
		mainText.setText(spanned_html);

		actionBar.addAction(new RecipeDetailSearchAction(this));
		actionBar.addAction(new ActionBar.IntentAction(this, createShareIntent(share_data, title),
				R.drawable.ic_action_share));
		// Requires a matching recipe: if the query found none, recipeId is still null and the
		// action's Integer.parseInt throws.
		actionBar.addAction(new FavoriteToggleAction(this, recipeId));
	}
}
