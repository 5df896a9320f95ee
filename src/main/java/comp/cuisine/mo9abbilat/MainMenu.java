/*
 * Shows one Alwasfa fragment as the whole window content.
 */
package comp.cuisine.mo9abbilat;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class MainMenu extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment by itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new Alwasfa())
                    .commit();
        }
    }
}
