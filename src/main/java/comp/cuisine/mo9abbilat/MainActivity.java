/*
 * Splash screen that shows for 5000 ms and then either shows an interstitial ad or goes straight
 * to MainMenu. It gets the interstitial through the application object, which it casts to
 * AdmobInter. The delayed work runs on the hand Handler, and onPause and onBackPressed cancel it.
 * When the screen comes back from a pause, onResume schedules a shorter path that skips the ad.
 */
package comp.cuisine.mo9abbilat;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;

public class MainActivity extends AppCompatActivity {

    private AdmobInter admobApp;
    private boolean wasPaused;
    /**
     * Delay in milliseconds before the splash leaves; this is also the time the interstitial has
     * to load.
     */
    private final int SPLASH_DISPLAY_LENGTH = 5000;
    public Handler hand = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        wasPaused = false;

        // The cast needs the manifest's application class to be AdmobInter, or it throws
        // ClassCastException.
        admobApp = (AdmobInter) getApplication();
        admobApp.createWallAd();

        // Requesting the interstitial here gives it the whole splash delay to load before
        // isAdLoaded is checked.
        admobApp.requestNewInterstitial();

        hand.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Finishing first takes the splash off the back stack, so Back from MainMenu does
                // not return here.
                finish();
                if (admobApp.isAdLoaded()) {
                    admobApp.displayLoadedAd();
                    // In this branch MainMenu opens only once the user closes the ad.
                    admobApp.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {

                            Intent mainIntent = new Intent(MainActivity.this, MainMenu.class);
                            MainActivity.this.startActivity(mainIntent);
                        }
                    });
                } else {
                    Intent mainIntent = new Intent(MainActivity.this, MainMenu.class);
                    MainActivity.this.startActivity(mainIntent);

                }
            }
        }, SPLASH_DISPLAY_LENGTH);


    }

    @Override
    protected void onPause() {
        // Passing null removes every pending callback on hand, so the timer cannot fire while the
        // app is in the background. wasPaused makes onResume schedule its replacement.
        hand.removeCallbacksAndMessages(null);
        wasPaused = true;
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Cancelling the timer keeps MainMenu from opening after the user has backed out of the
        // splash.
        hand.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When coming back after a pause, closes the splash and opens MainMenu after 2000 ms instead
        // of restarting the full 5000 ms splash.
        if (wasPaused) {
            hand.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This resumed path never checks for or shows the interstitial.
                    finish();
                    Intent mainIntent = new Intent(MainActivity.this, MainMenu.class);
                    MainActivity.this.startActivity(mainIntent);
                }
            }, 2000);
        }

    }
}
