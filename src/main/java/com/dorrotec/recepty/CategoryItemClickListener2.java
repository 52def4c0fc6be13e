package com.dorrotec.recepty;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Opens the category list for the tapped subcategory, passing its name as "subcategory_name".
 */
class CategoryItemClickListener2 implements AdapterView.OnItemClickListener {

    private final ArrayList categoryNames;
    final Subcategory subcategory;

    CategoryItemClickListener2(Subcategory subcategory, ArrayList categoryNames) {
        this.subcategory = subcategory;
        this.categoryNames = categoryNames;
    }

    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {

        final Intent intent = new Intent(subcategory.getApplicationContext(), CategoryList.class);
        // The position must index the same list the adapter shows, or the wrong name is sent.
        String Subcategory = (String) categoryNames.get(position);
        intent.putExtra("subcategory_name", Subcategory);
        subcategory.startActivity(intent);

    }
}
