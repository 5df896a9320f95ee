/*
 * Robolectric test that opens WasfaDiscription with Position 5 and checks that the toolbar, the
 * texts and the image all come from index 5 of the DB arrays.
 */
package comp.cuisine.mo9abbilat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WasfaDiscriptionTest {

    @Test
    public void recipePageShowsTheChosenRecipe() {
        // Position is the extra that the list rows send in AlwasfaTest, so the page opens here as
        // it would after a tap on row 5.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WasfaDiscription.class).putExtra("Position", 5);
        WasfaDiscription page = Robolectric.buildActivity(WasfaDiscription.class, intent).setup().get();
        DB db = new DB();
        Toolbar toolbar = (Toolbar) page.findViewById(R.id.toolb2);
        assertEquals(db.name[5], toolbar.getTitle().toString());
        assertEquals(db.name[5], text(page, R.id.textTitle));
        assertEquals(db.time[5], text(page, R.id.timetext));
        assertEquals(db.tarika[5], text(page, R.id.textmethode));
        assertEquals(db.makadir[5], text(page, R.id.textmakadir));
        ImageView image = (ImageView) page.findViewById(R.id.thumbnail_video);
        // The shadow drawable records the resource id it was created from, so the image is
        // compared with db.image[5] by id and not by pixels.
        assertEquals(db.image[5], shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    private String text(WasfaDiscription page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
