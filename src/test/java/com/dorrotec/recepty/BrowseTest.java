/*
 * Drives the app under Robolectric from its launcher activity down through categories,
 * subcategories and recipes, using the Screens helpers and a fresh Home from launch() in each
 * test. Navigation taps a list row and then starts the intent that the tapped activity recorded,
 * so each open call depends on the previous screen having started something. The assertions read
 * the action bar's title, home-as-up marker and action buttons, the spans in the recipe text, the
 * share chooser intent and the About dialog. assertStarts is the shared check that a button's
 * click starts the expected activity.
 */
package com.dorrotec.recepty;

import static com.dorrotec.recepty.Screens.actions;
import static com.dorrotec.recepty.Screens.bar;
import static com.dorrotec.recepty.Screens.launch;
import static com.dorrotec.recepty.Screens.next;
import static com.dorrotec.recepty.Screens.icon;
import static com.dorrotec.recepty.Screens.open;
import static com.dorrotec.recepty.Screens.recipe;
import static com.dorrotec.recepty.Screens.rows;
import static com.dorrotec.recepty.Screens.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/** Browsing from Home: categories, subcategories, recipes, sharing, About and the action bar. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Test
    public void categoryOpensItsSubcategoriesInNameOrder() {
        // open taps the row and returns whatever activity the recorded intent names, so the cast
        // fails the test if a different screen was started.
        Subcategory subcategory = (Subcategory) open(launch(), "Hlavné jedlá");

        // The tapped category name reaches the subcategory screen as the "category_name" string
        // extra, and the same text is expected as the bar's title.
        assertEquals("Hlavné jedlá", subcategory.getIntent().getStringExtra("category_name"));
        assertEquals(Arrays.asList("Bezmäsité", "Mäsité", "Ryby"), rows(subcategory));
        assertEquals("Hlavné jedlá", title(subcategory));
        // VISIBLE here is what ActionBar.setDisplayHomeAsUpEnabled(true) sets on the home-as-up
        // marker.
        assertEquals(View.VISIBLE, bar(subcategory).findViewById(R.id.actionbar_home_is_back).getVisibility());
        // These two buttons are checked by index in the last test, search at 0 and favorites at 1.
        assertEquals(2, actions(subcategory).getChildCount());
    }

    @Test
    public void subcategoryListsItsRecipesOrPlaceholderThatOpensNothing() {
        Subcategory desserts = (Subcategory) open(launch(), "Dezerty");
        CategoryList cakes = (CategoryList) open(desserts, "Koláče");
        assertEquals(Arrays.asList("Jablkový koláč", "Tvarohový koláč"), rows(cakes));

        CategoryList iceCream = (CategoryList) open(desserts, "Zmrzliny");
        // A subcategory with no recipes still shows one placeholder row instead of an empty list.
        assertEquals(Arrays.asList("Žiadny recept"), rows(iceCream));
        Screens.tap(iceCream, "Žiadny recept");
        // Tapping the placeholder must start nothing, so the shadow has no started intent queued
        // and returns null.
        assertNull(shadowOf(iceCream).getNextStartedActivity());
    }

    @Test
    public void recipeDetailShowsTitleIngredientsDescriptionAndSource() {
        // recipe() chains three open calls: Home to category, category to subcategory, subcategory
        // to recipe.
        RecipeDetail detail = recipe("Hlavné jedlá", "Mäsité", "Bravčový rezeň");
        TextView text = (TextView) detail.findViewById(R.id.textView1);

        assertEquals("Bravčový rezeň", title(detail));
        // The expected layout is title, blank line, one ingredient per line, blank line,
        // description, blank line, source line; toString drops the spans, so only the text is
        // compared here.
        assertEquals("Bravčový rezeň\n\nbravčové mäso\nvajce\nmúka\nstrúhanka\n\n"
                + "Mäso naklepeme, obalíme v múke, vajci a strúhanke a vyprážame.\n\n"
                + "Zdroj: www.cookbook.example", text.getText().toString());
        Spanned spanned = (Spanned) text.getText();
        // One StyleSpan over the title's range checks that the heading is styled; the range is 0
        // to 14, the length of that title.
        assertEquals(1, spanned.getSpans(0, "Bravčový rezeň".length(), StyleSpan.class).length);

        Spanned list = (Spanned) ((TextView) recipe("Hlavné jedlá", "Bezmäsité", "Zeleninové rizoto")
                .findViewById(R.id.textView1)).getText();
        // Counts BulletSpans over the whole text of a second recipe, which must come to exactly
        // two.
        assertEquals(2, list.getSpans(0, list.length(), BulletSpan.class).length);
    }

    @Test
    public void shareStartsChooserWithTheRecipeText() {
        RecipeDetail detail = recipe("Polievky", "Vývary", "Hovädzí vývar");
        // Action index 1 on a recipe detail is the share button, whose icon the last test checks
        // as ic_action_share.
        actions(detail).getChildAt(1).performClick();

        // Sharing starts a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT, so the send
        // intent is read out of the chooser.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Recept: Hovädzí vývar", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text differs from the on-screen text: ingredients are joined by commas on one
        // line, and two blank lines come before the source line.
        assertEquals("Hovädzí vývar\n\nhovädzie mäso,mrkva,petržlen,soľ\n\n"
                + "Mäso a zeleninu varíme pomaly tri hodiny.\n\n\nZdroj: www.cookbook.example",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutMenuItemOpensDialogWithLinksThatCloses() {
        Home home = launch();
        // RoboMenu lets the options menu be filled and its item selected without a real window;
        // item 0 is taken as the About entry.
        RoboMenu menu = new RoboMenu(home);
        home.onCreateOptionsMenu(menu);
        home.onOptionsItemSelected(menu.getItem(0));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getText(R.string.about_title), shadowOf(dialog).getTitle());
        // The contact row must begin with the about_row2 string and carry a mailto link span; the
        // web row below must carry an http link span.
        TextView contact = (TextView) dialog.findViewById(R.id.textView2);
        assertTrue(contact.getText().toString().startsWith(home.getString(R.string.about_row2)));
        assertEquals("mailto:info@cookbook.example", ((Spanned) contact.getText())
                .getSpans(0, contact.length(), URLSpan.class)[0].getURL());
        TextView web = (TextView) dialog.findViewById(R.id.textView4);
        assertEquals("http://www.cookbook.example", ((Spanned) web.getText())
                .getSpans(0, web.length(), URLSpan.class)[0].getURL());

        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // idle() runs the tasks pending on the main looper so that the dismissal triggered by the
        // click has happened before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /**
     * Clicks the button, takes the next intent the activity started and checks its target class;
     * getNextStartedActivity removes that intent from the queue, so each click is checked once,
     * and the intent is returned so callers can start that screen.
     */
    private static Intent assertStarts(Activity from, View button, Class<?> target) {
        button.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        // Going Home must carry FLAG_ACTIVITY_CLEAR_TOP, which makes Android reuse an existing
        // Home and clear the screens above it instead of stacking a new one.
        if (target == Home.class) {
            assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        }
        return intent;
    }

    @Test
    public void actionBarGoesHomeSearchesAndOpensFavoritesFromEveryScreen() {
        Home home = launch();
        // Search and Favorites are started from Home's own intents so that their bars can be
        // checked in the final loop too.
        Activity search = Screens.start(assertStarts(home, actions(home).getChildAt(0), Search.class));
        Activity favorites = Screens.start(assertStarts(home, actions(home).getChildAt(1), Favorites.class));
        Subcategory subcategory = (Subcategory) open(home, "Dezerty");
        CategoryList list = (CategoryList) open(subcategory, "Koláče");
        Activity detail = open(list, "Jablkový koláč");
        for (Activity screen : new Activity[] { subcategory, list }) {
            assertStarts(screen, actions(screen).getChildAt(0), Search.class);
            assertStarts(screen, actions(screen).getChildAt(1), Favorites.class);
        }
        // On a recipe detail only index 0 is search; indices 1 and 2 are share and the star,
        // checked by icon instead of by click.
        assertStarts(detail, actions(detail).getChildAt(0), Search.class);
        assertEquals(R.drawable.ic_action_share, icon(detail, 1));
        assertEquals(R.drawable.ic_action_star, icon(detail, 2));

        // Every screen other than Home must return to Home through its bar's home button.
        for (Activity screen : new Activity[] { subcategory, list, detail, search, favorites }) {
            assertStarts(screen, bar(screen).findViewById(R.id.actionbar_home_btn), Home.class);
        }
    }
}
