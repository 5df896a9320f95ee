package comp.cuisine.mo9abbilat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric as a phone would (not a test: run it with mvn test -Dtest=RunApp):
 * the launcher activity, the splash running out, the recipe list, a tap on the first and on the
 * last row. Each screen a user sees is written to target/screen-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("comp.cuisine.mo9abbilat");
        Activity splash = open(launch);
        shot(splash, "1-splash");
        // 5200 ms passes the splash's five-second delay, so the menu has been started by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5200));
        Activity menu = open(shadowOf(splash).getNextStartedActivity());
        shot(menu, "2-list");
        RecyclerView list = (RecyclerView) menu.findViewById(R.id.recycler_view2);
        // Row 0 is laid out without scrolling, so its holder exists already.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title).performClick();
        shot(open(shadowOf(menu).getNextStartedActivity()), "3-first-recipe");
        list.scrollToPosition(7);
        // shot() idles the looper first, so the scroll has been laid out before drawing.
        shot(menu, "4-list-end");
        list.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.thumbnail).performClick();
        shot(open(shadowOf(menu).getNextStartedActivity()), "5-last-recipe");
    }

    private Activity open(Intent intent) throws Exception {
        // Builds whichever activity the intent names, so the run follows the app's own navigation
        // rather than a fixed class.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets Picasso's loads land, then draws the window into a PNG. */
    private void shot(Activity activity, String name) throws Exception {
        // Picasso loads on background threads in real time and posts the results to the main
        // looper. Each round therefore sleeps for real, then drains the looper: about 1 s of wall
        // time and 2 s of looper time in all.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View root = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the window must have been laid out
        // before this point.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target/ must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/screen-" + name + ".png");
    }
}
