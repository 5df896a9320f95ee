/*
 * Shows one recipe in full, chosen by the "Position" int extra that the list adapter sends. It
 * uses that index in DB's parallel arrays to set the toolbar title, the name, time, method
 * (tarika) and amounts (makadir) text, and the image. The image is set as a drawable resource. A
 * banner ad is loaded as well.
 */
package comp.cuisine.mo9abbilat;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class WasfaDiscription extends AppCompatActivity {

    private Handler mHandler = new Handler();
    InterstitialAd mInterstitialAd;

    private List<FeedVideoItem> feedItemList;
    private DB db = new DB();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.elwasfa);

      // The launching intent must carry extras, or getExtras() returns null and this throws. The
      // position must also be within the bounds of every DB array used below.
      final int position = getIntent().getExtras().getInt("Position");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolb2);

        toolbar.setTitle(db.name[position]);

        toolbar.setTitleTextColor(Color.WHITE);


        // The toolbar is installed as the action bar after its title and colour are set.
        setSupportActionBar(toolbar);

        AdView mAdView = (AdView) findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("8D148B84C8B61A32293B293307BD0F4E")
                .build();
        mAdView.loadAd(adRequest);


        TextView title = (TextView) findViewById(R.id.textTitle);
        ImageView thumbnail = (ImageView) findViewById(R.id.thumbnail_video);
        TextView description = (TextView) findViewById(R.id.textmethode);
        TextView time = (TextView) findViewById(R.id.timetext);
        TextView makadir = (TextView) findViewById(R.id.textmakadir);

        title.setText(db.name[position]);
        time.setText(db.time[position]);
        description.setText(db.tarika[position]);
        makadir.setText(db.makadir[position]);
        // db.image holds drawable resource ids. These are the same values the list's Picasso call
        // loads as thumbnails.
        thumbnail.setImageResource(db.image[position]);



    }
}
