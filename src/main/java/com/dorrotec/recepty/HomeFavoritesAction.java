package com.dorrotec.recepty;

import android.content.Intent;
import android.view.View;

import com.markupartist.android.widget.a_2;

/**
 * Star action on Home that opens Favorites.
 */
class HomeFavoritesAction extends a_2 {
  final Home home;

  public HomeFavoritesAction(Home activity) {
    super(R.drawable.ic_action_star);
    home = activity;
  }

  @Override
  public void a(View view) {
      Intent activityChangeIntent = new Intent(home.getApplicationContext(), Favorites.class);
      home.startActivity(activityChangeIntent);
  }
}
