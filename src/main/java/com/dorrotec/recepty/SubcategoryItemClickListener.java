/*
 * Opens CategoryList for a tapped row. It passes the name at that row's position as the
 * "subcategory_name" extra and launches from the Subcategory activity.
 */
package com.dorrotec.recepty;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class SubcategoryItemClickListener implements AdapterView.OnItemClickListener {

    private final ArrayList categoryNames;
    final Subcategory subcategory;

    SubcategoryItemClickListener(Subcategory subcategory, ArrayList categoryNames) {
        this.subcategory = subcategory;
        this.categoryNames = categoryNames;
    }

    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {

        final Intent intent = new Intent(subcategory.getApplicationContext(), CategoryList.class);
        // categoryNames must match the adapter's row order, since the position is used as its
        // index.
        intent.putExtra("subcategory_name", (String) categoryNames.get(position));
        subcategory.startActivity(intent);

    }
}
