/*
 * Opens Subcategory for the tapped top-level category, passing its name under the extra
 * category_name.
 */
package com.dorrotec.recepty;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class HomeItemClickListener implements AdapterView.OnItemClickListener {
  private final ArrayList items;
  final Home home;

  HomeItemClickListener(Home categories, ArrayList lst) {
    home = categories;
    items = lst;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    Intent activityChangeIntent = new Intent(home.getApplicationContext(), Subcategory.class);
    // The position indexes the same list given to Home's adapter, so the name matches the tapped
    // row.
    activityChangeIntent.putExtra("category_name", (String) items.get(position));
    home.startActivity(activityChangeIntent);
  }

}
