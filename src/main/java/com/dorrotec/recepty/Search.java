/*
 * Search screen that sets up the action bar with a way home, finds the text field and the search
 * button, and hands this activity to SearchClickListener for button taps.
 */
package com.dorrotec.recepty;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.markupartist.android.widget.ActionBar;

public class Search extends ListActivity {
	EditText searchField;
	private View searchButton;
	RecipeDatabaseHelper recipeDatabaseHelper;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_activity);

		ActionBar actionBar = (ActionBar) findViewById(R.id.actionbar);
		actionBar.setTitle("Hľadať recepty");
		Intent homeIntent = Home.createClearTopIntent(this);
		actionBar.setHomeAction(new ActionBar.IntentAction(this, homeIntent,
				R.drawable.ic_title_home_default));
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		// searchField is package-visible and is set before the listener is attached, so it is
		// already assigned when a tap arrives.
		searchField = (EditText) findViewById(R.id.searchform);

		searchButton = this.findViewById(R.id.search);
		searchButton.setOnClickListener(new SearchClickListener(this));
	}

}
