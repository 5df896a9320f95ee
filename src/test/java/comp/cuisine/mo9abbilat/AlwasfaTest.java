/*
 * Robolectric tests of the recipe list that MainMenu shows. The row count and titles follow
 * DB.name, rebuilding the fragment's view keeps the count, and tapping a row's title or thumbnail
 * starts WasfaDiscription with that row's index as the Position extra.
 */
package comp.cuisine.mo9abbilat;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlwasfaTest {

    private MainMenu menu;
    private RecyclerView list;

    @Before
    public void startMainMenu() {
        menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        list = (RecyclerView) menu.findViewById(R.id.recycler_view2);
    }

    /** Scrolls the list to a row and returns its view with the given id. */
    private View row(int position, int id) {
        // A row that is off screen has no view holder until a layout pass runs, so the main looper
        // runs on for 100 ms after scrolling before the holder is looked up.
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void mainMenuListsEveryRecipeInDbOrder() {
        String[] names = new DB().name;
        assertEquals(names.length, list.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) row(i, R.id.title)).getText().toString());
        }
    }

    @Test
    public void recreatingTheListsViewListsEachRecipeOnce() {
        Fragment alwasfa = menu.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Detaching and then attaching tears down and recreates the fragment's view while the same
        // fragment instance lives on. The count check then proves that rebuilding lists no recipe
        // twice.
        menu.getSupportFragmentManager().beginTransaction().detach(alwasfa).commitNow();
        menu.getSupportFragmentManager().beginTransaction().attach(alwasfa).commitNow();
        list = (RecyclerView) menu.findViewById(R.id.recycler_view2);
        assertEquals(new DB().name.length, list.getAdapter().getItemCount());
    }

    @Test
    public void tappingARowsNameOrImageOpensThatRecipe() {
        row(1, R.id.title).performClick();
        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertEquals(WasfaDiscription.class.getName(), opened.getComponent().getClassName());
        // The default of -1 is not a valid index, so a missing extra fails here instead of
        // matching some row.
        assertEquals(1, opened.getIntExtra("Position", -1));
        row(7, R.id.thumbnail).performClick();
        // getNextStartedActivity removes the intent it returns, so this call sees only the intent
        // from the thumbnail tap.
        assertEquals(7, shadowOf(menu).getNextStartedActivity().getIntExtra("Position", -1));
    }
}
