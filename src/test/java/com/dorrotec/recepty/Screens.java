/*
 * Test helpers that start activities under Robolectric and move through the app the way a user
 * would. launch asks the package manager for the launcher intent, and start builds whatever
 * activity class an intent names, run through setup() so it is created, started and resumed.
 * Moving between screens pairs tap, which clicks a list row, with next, which starts the last
 * intent the tapped activity recorded; open does both. bar, title, actions and icon reach into the
 * ActionBar by its view ids.
 */
package com.dorrotec.recepty;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.markupartist.android.widget.ActionBar;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app at its launcher and follows the activities that taps start. */
final class Screens {
    private Screens() {
    }

    static Home launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dorrotec.recepty");
        // The cast requires the manifest's launcher activity to be Home.
        return (Home) start(intent);
    }

    static Activity start(Intent intent) {
        try {
            // asSubclass throws ClassCastException when the named class is not an Activity;
            // ClassNotFoundException is turned into an AssertionError so that callers need no
            // throws clause.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that the given one asked for last. */
    static Activity next(Activity from) {
        // When nothing was started the shadow returns null, and start then fails with a
        // NullPointerException at getComponent.
        return start(shadowOf(from).getNextStartedActivity());
    }

    static List<String> rows(ListActivity activity) {
        ListAdapter adapter = activity.getListView().getAdapter();
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // List adapters are assumed to hold String items; any other item type fails here with
            // ClassCastException.
            rows.add((String) adapter.getItem(i));
        }
        return rows;
    }

    /** Taps the row with this text. */
    static void tap(ListActivity activity, String row) {
        ListView list = activity.getListView();
        int position = rows(activity).indexOf(row);
        // A missing row fails with the current rows in the message, for example when tapping a
        // recipe in the wrong subcategory.
        if (position < 0) {
            throw new AssertionError(row + " not in " + rows(activity));
        }
        // A null view is passed and the position doubles as the row id, so a listener receives the
        // same number for both.
        list.performItemClick(null, position, position);
    }

    static Activity open(ListActivity activity, String row) {
        tap(activity, row);
        return next(activity);
    }

    static RecipeDetail recipe(String category, String subcategory, String recipe) {
        return (RecipeDetail) open((CategoryList) open((Subcategory) open(launch(), category), subcategory), recipe);
    }

    static ActionBar bar(Activity activity) {
        return (ActionBar) activity.findViewById(R.id.actionbar);
    }

    static String title(Activity activity) {
        return ((android.widget.TextView) bar(activity).findViewById(R.id.actionbar_title)).getText().toString();
    }

    /** The action buttons at the end of the bar, in the order they were added. */
    static android.view.ViewGroup actions(Activity activity) {
        return (android.view.ViewGroup) bar(activity).findViewById(R.id.actionbar_actions);
    }

    /** The drawable resource shown on the action button at this index. */
    static int icon(Activity activity, int index) {
        // The shadow drawable reports the resource id it was built from, which is the id
        // ActionBar.bind passed to setImageResource.
        return shadowOf(((ImageButton) actions(activity).getChildAt(index)).getDrawable()).getCreatedFromResId();
    }
}
