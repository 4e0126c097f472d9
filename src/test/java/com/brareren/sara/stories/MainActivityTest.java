/*
 * Tests MainActivity's start-up and its story list. On a first start it shows the "Copy database
 * succes" toast and lists all four titles. A second start in the same test shows no toast, yet the
 * list is unchanged. Tapping a row starts DetailActivity with the row's title, number and story
 * text as extras. titles() reads the visible row texts and is shared with FavoriteTest.
 */
package com.brareren.sara.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * These are the titles in the order the list shows them; index 1, "The Lost Key", is the row
     * that tappingATitleOpensItsStory taps.
     */
    static final List<String> TITLES =
            Arrays.asList("The Red Kite", "The Lost Key", "Bread for Two", "The Quiet Well");

    static List<String> titles(ListView list) {
        // populateItems has the ListView lay out its rows as child views; without it,
        // getChildCount would not count the adapter's rows.
        shadowOf(list).populateItems();
        List<String> titles = new ArrayList<>();
        // Each row is read from its tv_product_name view, so any row layout used with this helper
        // must contain that id.
        for (int i = 0; i < list.getChildCount(); i++)
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_product_name)).getText().toString());
        return titles;
    }

    @Test
    public void firstStartCopiesTheDatabaseAndListsEveryTitle() {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's launch intent is used, which also shows that MainActivity is the app's
        // launcher activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertEquals("Copy database succes", ShadowToast.getTextOfLatestToast());
        assertEquals(TITLES, titles(activity.findViewById(R.id.listview_product)));
        // The ad view must inflate as an AdView.
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void laterStartFindsTheFileAndCopiesNothing() {
        // The first start copies the database into this test's data directory.
        Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clearing the toasts leaves only what the second start shows to be checked.
        ShadowToast.reset();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // No toast means the second start found the copied file and did not copy it again.
        assertNull(ShadowToast.getLatestToast());
        assertEquals(TITLES, titles(activity.findViewById(R.id.listview_product)));
    }

    @Test
    public void tappingATitleOpensItsStory() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listview_product);
        shadowOf(list).populateItems();

        // The view, the position and the adapter's id for that position are the same arguments a
        // real tap passes to the item click listener.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("The Lost Key", intent.getStringExtra("titre"));
        // For the second row, "num" is the String "2" and not an int.
        assertEquals("2", intent.getStringExtra("num"));
        // Only the start of the story body is checked, not its full text.
        assertTrue(intent.getStringExtra("price").startsWith("Lina could not find the key"));
    }
}
