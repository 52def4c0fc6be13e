package com.dorrotec.recepty;

import android.content.Intent;
import android.view.View;

import com.markupartist.android.widget.a_2;

/**
 * Search action on Home that opens Search.
 */
class HomeSearchAction extends a_2 {
  final Home home;

  public HomeSearchAction(Home activity) {
    super(R.drawable.ic_action_search);
    home = activity;
  }

  @Override
  public void a(View view) {
      Intent activityChangeIntent = new Intent(home.getApplicationContext(), Search.class);
      home.startActivity(activityChangeIntent);
  }
}
