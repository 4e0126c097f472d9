/*
 * Stores two titles through FavoriteDbAdapter before Favorite is built, so the list it fills on
 * creation has rows to show. It then checks those rows in insertion order and checks that the home
 * menu item starts MainActivity. It reuses the row reader from MainActivityTest and the menu
 * builder from DetailActivityTest.
 */
package com.brareren.sara.stories;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {

    @Test
    public void listsEveryStoredTitleAndGoesHome() {
        FavoriteDbAdapter dba = new FavoriteDbAdapter(RuntimeEnvironment.getApplication()).open();
        dba.addFavorite("The Red Kite");
        dba.addFavorite("Bread for Two");
        // The adapter is closed before the activity is created, and the activity then reads the
        // same database.
        dba.close();

        Favorite activity = Robolectric.buildActivity(Favorite.class).setup().get();
        // The expected list follows the order of the addFavorite calls.
        assertEquals(Arrays.asList("The Red Kite", "Bread for Two"),
                MainActivityTest.titles(activity.findViewById(R.id.listview_num)));

        activity.onOptionsItemSelected(DetailActivityTest.menu(activity).findItem(R.id.home));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
