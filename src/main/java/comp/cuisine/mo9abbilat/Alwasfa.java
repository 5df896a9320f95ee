/*
 * Shows the recipe list as a vertical scrolling list with a banner ad below it. onCreateView
 * copies the parallel arrays of DB into one FeedVideoItem per recipe and hands that list to
 * MyRecyclerVideoAdapter. The adapter opens WasfaDiscription on a tap and passes the row index,
 * which is used straight as an index into DB's arrays. This works because rows are built in DB
 * order.
 */
package comp.cuisine.mo9abbilat;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class Alwasfa extends Fragment {

    private static final String TAG = "RecyclerViewExample";

    /**
     * The adapter keeps this same list by reference, so list index i and DB index i always name
     * the same recipe.
     */
    private List<FeedVideoItem> feedList = new ArrayList<FeedVideoItem>();

    private RecyclerView mRecyclerView;
    private MyRecyclerVideoAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    InterstitialAd mInterstitialAd;
    private DB db = new DB();

    private Handler mHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.last_video2, container, false);
        mRecyclerView = v.findViewById(R.id.recycler_view2);
        // Without a layout manager a RecyclerView lays out no rows; this one stacks them in a
        // single vertical column.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Builds one row per entry of db.name and reads db.image and db.time at the same index, so
        // those arrays must be at least as long as db.name. The fragment may outlive its view, so
        // the rows of an earlier view are dropped first.
        feedList.clear();
        for (int i = 0; i < db.name.length; i++) {
            FeedVideoItem item = new FeedVideoItem();
            item.setThumbnail(db.image[i]);
            item.setTitle(db.name[i]);
            item.setTime(db.time[i]);
            feedList.add(item);
        }

        Log.d("nombre d item:", " " + db.name.length);
        Log.d("nombre d item2:", " " + feedList.size());
        // The activity is the context the adapter uses for Picasso image loading and for starting
        // the detail screen.
        adapter = new MyRecyclerVideoAdapter(getActivity(), feedList);
        mRecyclerView.setAdapter(adapter);
        AdView mAdView = v.findViewById(R.id.adView9);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("8D148B84C8B61A32293B293307BD0F4E")
                .build();
        // loadAd is asynchronous, so the view is returned before the banner arrives.
        mAdView.loadAd(adRequest);
        return v;
    }
}
