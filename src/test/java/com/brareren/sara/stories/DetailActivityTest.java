/*
 * Robolectric tests that drive DetailActivity through its lifecycle and its options menu. story()
 * builds the activity with the three extras a tapped row sends and runs setup(), so create, start
 * and resume have all run before a test looks. menu() fills a bare Menu from the activity's own
 * onCreateOptionsMenu, so each test can hand real MenuItems straight to onOptionsItemSelected
 * without a toolbar. Results are read back from the text views, from the intents the shadow
 * recorded, from the favourites database through FavoriteDbAdapter, and from the latest toast.
 */
package com.brareren.sara.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.plus.PlusOneButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * The activity must pass exactly this string to the +1 button, because assertOnePlusOneView
     * compares it with the tag of the button's child view.
     */
    static final String URL = "http://play.google.com/store/apps/details?id=com.brareren.sara.stories";

    static ActivityController<DetailActivity> story() {
        Intent intent = new Intent()
                .putExtra("titre", "The Lost Key").putExtra("price", "Lina could not find the key.").putExtra("num", "2");
        return Robolectric.buildActivity(DetailActivity.class, intent).setup();
    }

    static Menu menu(android.app.Activity activity) {
        // The PopupMenu only supplies an empty Menu bound to the activity; it is never shown.
        Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
        // The activity's own onCreateOptionsMenu fills the menu, so findItem returns the items the
        // app defines, and icon changes made on them can be read back.
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    static String text(android.app.Activity activity, int id) {
        // The cast assumes that the id names a TextView, which holds for textView1 and textView2.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void assertOnePlusOneView(PlusOneButton button) {
        // A count of exactly one shows that each set-up replaces the button's view and does not
        // add another beside it.
        assertEquals(1, button.getChildCount());
        assertEquals(URL, button.getChildAt(0).getTag());
    }

    @Test
    public void readsTheStoryAndShowsOnePlusOneViewAfterEachResume() {
        ActivityController<DetailActivity> controller = story();
        DetailActivity activity = controller.get();
        PlusOneButton button = activity.findViewById(R.id.plus_one_button);

        assertEquals("The Lost Key", text(activity, R.id.textView1));
        assertEquals("Lina could not find the key.", text(activity, R.id.textView2));
        assertOnePlusOneView(button);
        // Pausing and resuming runs onResume a second time, so the second check shows that a
        // repeated set-up still leaves one child.
        controller.pause().resume();
        assertOnePlusOneView(button);
    }

    @Test
    public void withNoExtrasKeepsTheLayoutText() {
        // The activity is built with no intent extras, so the expected texts are the strings the
        // layout already holds.
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class).setup().get();

        assertEquals(activity.getString(R.string.title), text(activity, R.id.textView1));
        assertEquals(activity.getString(R.string.story), text(activity, R.id.textView2));
    }

    @Test
    public void markingAFavouriteStoresTheTitleAndTogglesTheIcon() {
        DetailActivity activity = story().get();
        // The same MenuItem is selected twice below, so the second selection sees the state the
        // first one left.
        MenuItem unlike = menu(activity).findItem(R.id.unlike);

        activity.onOptionsItemSelected(unlike);
        // getDrawable returns a new Drawable on each call, so the test compares ConstantStates,
        // which drawables from the same resource share, and not the Drawable objects.
        assertSame(activity.getDrawable(R.drawable.ic_action_namee).getConstantState(),
                unlike.getIcon().getConstantState());
        // getNextStartedActivity takes the oldest recorded intent off the shadow's queue, so each
        // intent can be checked only once.
        assertEquals(Favorite.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A new adapter reads the stored rows, which shows that the title was written to the
        // database. Index 0 holds it because the database starts empty in this test.
        assertEquals("The Lost Key", new FavoriteDbAdapter(activity).open().getFavorites().get(0).getName());

        activity.onOptionsItemSelected(unlike);
        assertSame(activity.getDrawable(R.drawable.ic_action_name).getConstantState(),
                unlike.getIcon().getConstantState());
    }

    @Test
    public void aTitleAlreadyStoredOnlyToasts() {
        DetailActivity activity = story().get();
        // The title is stored first, so the menu selection below finds it already present.
        new FavoriteDbAdapter(activity).open().addFavorite("The Lost Key");

        activity.onOptionsItemSelected(menu(activity).findItem(R.id.unlike));

        // The toast text is compared letter for letter.
        assertEquals("kayn aandna", ShadowToast.getTextOfLatestToast());
        // Null means the selection started no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // One row means that the second add wrote no duplicate.
        assertEquals(1, new FavoriteDbAdapter(activity).open().getFavorites().size());
    }

    @Test
    public void shareSendsTheStoryText() {
        DetailActivity activity = story().get();

        activity.onOptionsItemSelected(menu(activity).findItem(R.id.share));

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // This typed overload of getParcelableExtra exists only from API level 33, so the test
        // must run at that level or higher.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is the "price" extra, the story body, and not the title.
        assertEquals("Lina could not find the key.", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void homeStartsTheList() {
        DetailActivity activity = story().get();

        activity.onOptionsItemSelected(menu(activity).findItem(R.id.home));

        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
