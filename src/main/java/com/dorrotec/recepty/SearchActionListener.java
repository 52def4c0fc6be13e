package com.dorrotec.recepty;

import android.content.Intent;
import android.view.View;

import com.markupartist.android.widget.a_2;

/**
 * Action bar button with a search icon that opens the search screen.
 */
class SearchActionListener extends a_2 {

    final Subcategory subcategory;

    public SearchActionListener(Subcategory subcategory) {
        super(R.drawable.ic_action_search);
        this.subcategory = subcategory;
    }

    @Override
    public void a(View view) {
        final Intent intent = new Intent(subcategory.getApplicationContext(), Search.class);
        subcategory.startActivity(intent);

    }
}
