/*
 * Checks what the launcher activity shows on start: the bar's title, the top-level categories in
 * name order, and two action buttons whose icons are search and star.
 */
package com.dorrotec.recepty;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as its host does: the manifest's launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherListsTopLevelCategoriesUnderTheActionBar() {
        Home home = Screens.launch();

        System.out.println(Screens.title(home) + ": " + Screens.rows(home));
        assertEquals("Cookbook.example", Screens.title(home));
        assertEquals(Arrays.asList("Dezerty", "Hlavné jedlá", "Polievky"), Screens.rows(home));
        assertEquals(2, Screens.actions(home).getChildCount());
        // This order, search at 0 and star at 1, is what the other tests rely on when they click
        // Home's actions by index.
        assertEquals(R.drawable.ic_action_search, Screens.icon(home, 0));
        assertEquals(R.drawable.ic_action_star, Screens.icon(home, 1));
    }
}
