/*
 * Checks typed search, the favorite star and the favorites list, each test starting from a fresh
 * launch. search() types into the Search screen's field and clicks its search button, after which
 * rows reads the result list. star clicks the recipe detail's third action, and a toast says
 * whether the recipe was added or removed. favorites() goes back through Home to the Favorites
 * screen, so the list is built again after every change of the star.
 */
package com.dorrotec.recepty;

import static com.dorrotec.recepty.Screens.actions;
import static com.dorrotec.recepty.Screens.bar;
import static com.dorrotec.recepty.Screens.launch;
import static com.dorrotec.recepty.Screens.next;
import static com.dorrotec.recepty.Screens.open;
import static com.dorrotec.recepty.Screens.rows;
import static com.dorrotec.recepty.Screens.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Typed search, the favorite star and the favorites list, each reached from Home. */
@RunWith(RobolectricTestRunner.class)
public class SearchFavoritesTest {

    private static Search search(Search search, String text) {
        search.searchField.setText(text);
        // The result list is read right after the click, so the search must fill the list
        // synchronously.
        search.findViewById(R.id.search).performClick();
        return search;
    }

    @Test
    public void searchMatchesTitlesAndIngredientsAndOpensTheResult() {
        Home home = launch();
        actions(home).getChildAt(0).performClick();
        Search search = (Search) next(home);

        // The broth matches on an ingredient and not on its title, since its ingredients in the
        // share test include that word.
        assertEquals(Arrays.asList("Zeleninové rizoto", "Hovädzí vývar"), rows(search(search, "mrkva")));
        assertEquals(Arrays.asList("Tvarohový koláč"), rows(search(search, "Tvarož")));
        assertEquals(Arrays.asList("Tvarohový koláč"), rows(search(search, "")));
        // A query with no match leaves the list empty, with no placeholder row as in subcategories
        // and favorites.
        assertEquals(Collections.emptyList(), rows(search(search, "čokoláda")));

        search(search, "škorica");
        // A result row opens its recipe detail like any other recipe list.
        assertEquals("Jablkový koláč", title(open(search, "Jablkový koláč")));
    }

    private static RecipeDetail fish() {
        return Screens.recipe("Hlavné jedlá", "Ryby", "Pečená ryba");
    }

    private static void star(RecipeDetail detail) {
        // Index 2 on a recipe detail is the star, after search at 0 and share at 1.
        actions(detail).getChildAt(2).performClick();
    }

    @Test
    public void starAddsTheRecipeToFavoritesAndTheNextTapRemovesIt() {
        RecipeDetail detail = fish();
        star(detail);
        assertEquals("Recept bol pridaný medzi obľúbené.", ShadowToast.getTextOfLatestToast());
        // A second tap on the same recipe reverses the first, and the toast text changes to say
        // so.
        star(detail);
        assertEquals("Recept bol odobraný z obľúbených receptov.", ShadowToast.getTextOfLatestToast());
    }

    private static Favorites favorites(Activity from) {
        // Each next call consumes the intent it starts, so the home click and then Home's
        // favorites button each start exactly one screen.
        bar(from).findViewById(R.id.actionbar_home_btn).performClick();
        Home home = (Home) next(from);
        actions(home).getChildAt(1).performClick();
        return (Favorites) next(home);
    }

    @Test
    public void favoritesListOpensAFavoriteAndDropsItOnceRemoved() {
        RecipeDetail detail = fish();
        Favorites favorites = favorites(detail);
        assertEquals(Arrays.asList("Žiadny recept"), rows(favorites));
        Screens.tap(favorites, "Žiadny recept");
        // As with empty subcategories, the placeholder row starts no activity.
        assertNull(shadowOf(favorites).getNextStartedActivity());

        star(detail);
        favorites = favorites(detail);
        assertEquals(Arrays.asList("Pečená ryba"), rows(favorites));
        RecipeDetail opened = (RecipeDetail) open(favorites, "Pečená ryba");
        assertEquals("Pečená ryba", title(opened));
        // Opening a favorite finishes the Favorites screen, so the next visit builds a new list
        // instead of showing the old one.
        assertTrue(favorites.isFinishing());

        star(opened);
        // Removing the star from the reopened detail empties the list again.
        assertEquals(Arrays.asList("Žiadny recept"), rows(favorites(opened)));
    }
}
