/*
 * Star-icon action-bar button on Home that opens the Favorites screen; the intent is started
 * through the activity, so no new-task flag is needed.
 */
package com.dorrotec.recepty;

import android.content.Intent;
import android.view.View;

import com.markupartist.android.widget.ActionBar.AbstractAction;

class HomeFavoritesAction extends AbstractAction {
  final Home home;

  public HomeFavoritesAction(Home activity) {
    super(R.drawable.ic_action_star);
    home = activity;
  }

  @Override
  public void performAction(View view) {
      Intent activityChangeIntent = new Intent(home.getApplicationContext(), Favorites.class);
      home.startActivity(activityChangeIntent);
  }
}
