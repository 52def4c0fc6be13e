/*
 * Search-icon action-bar button on Home that opens the Search screen, started through the activity
 * so no new-task flag is needed.
 */
package com.dorrotec.recepty;

import android.content.Intent;
import android.view.View;

import com.markupartist.android.widget.ActionBar.AbstractAction;

class HomeSearchAction extends AbstractAction {
  final Home home;

  public HomeSearchAction(Home activity) {
    super(R.drawable.ic_action_search);
    home = activity;
  }

  @Override
  public void performAction(View view) {
      Intent activityChangeIntent = new Intent(home.getApplicationContext(), Search.class);
      home.startActivity(activityChangeIntent);
  }
}
