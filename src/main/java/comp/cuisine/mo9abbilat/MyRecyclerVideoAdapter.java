/*
 * Binds FeedVideoItem rows to a layout holding a thumbnail, loaded with Picasso, and a title.
 * Tapping either view opens WasfaDiscription with the row's adapter position in the "Position"
 * extra. getItemViewType sets every seventh position apart as an ad type. onCreateViewHolder still
 * builds a CustomViewHolder from list_row for both types, so every position is bound as a recipe.
 * The list is kept by reference from the caller.
 */
package comp.cuisine.mo9abbilat;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MyRecyclerVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<FeedVideoItem> feedItemList;
    /**
     * These values are returned by getItemViewType and come back to onCreateViewHolder as its i
     * argument.
     */
    private static final int DEFAULT_View_Type = 1;
    private static final int Native_Adview_Type = 2;

    private Context mContext;
    public MyRecyclerVideoAdapter(Context context, List<FeedVideoItem> feedItemList) {
        this.feedItemList = feedItemList;
        this.mContext = context;
    }


    public class CustomViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        protected TextView textView;

        public CustomViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.thumbnail);
            this.textView = view.findViewById(R.id.title);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (i) {
            // This branch inflates the same row layout and holder as the default case.
            case Native_Adview_Type:
                View v2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row, null);
                viewHolder = new CustomViewHolder(v2);

                break;
            case DEFAULT_View_Type:
            default:
                View v1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row, null);
                viewHolder = new CustomViewHolder(v1);

                break;
        }

        return viewHolder;


    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gives the default type, because the position > 1 test excludes it even though
        // 0 % 7 == 0. Positions 7, 14 and 21 give Native_Adview_Type, and positions 1 to 6 give
        // the default type.
        return (position > 1 && position % 7 == 0) ? Native_Adview_Type : DEFAULT_View_Type;

       }

    public class NativeViewHolder extends RecyclerView.ViewHolder {

        private NativeExpressAdView adView;

        public NativeViewHolder(View view) {
            super(view);

            adView = view.findViewById(R.id.native_adView);

            AdRequest request = new AdRequest.Builder().build();

            adView.loadAd(request);

        }

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder customViewHolder, int i) {


        // Every holder that onCreateViewHolder makes is a CustomViewHolder, so this test passes
        // for every position.
        if (customViewHolder instanceof CustomViewHolder) {


            final FeedVideoItem feedItem = feedItemList.get(i);

            CustomViewHolder viewHolder = (CustomViewHolder) customViewHolder;
            // The thumbnail is a drawable resource id from db.image. The placeholder is shown
            // while the image loads and again if loading fails.
            Picasso.with(mContext).load(feedItem.getThumbnail())
                    .error(R.drawable.placeholder)
                    .placeholder(R.drawable.placeholder)
                    .into(viewHolder.imageView);

            viewHolder.textView.setText(feedItem.getTitle());

            // The listener reads the position from the holder at click time rather than capturing
            // i, so a recycled holder reports its current position.
            View.OnClickListener mClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tag is set a few lines below, after the listener, but always before any
                    // click can happen.
                    CustomViewHolder holder = (CustomViewHolder) v.getTag();
                    int position = holder.getPosition();
                    Log.d("position:2", " " + position);
                    FeedVideoItem feedItem = feedItemList.get(position);

                    Intent i = new Intent(mContext, WasfaDiscription.class);
                    // WasfaDiscription reads the "Position" key and uses it directly as an index
                    // into DB's arrays.
                    i.putExtra("Position", position);
                    // NEW_TASK lets startActivity succeed even when the given context is not an
                    // Activity.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(i);


                }
            };
            viewHolder.textView.setOnClickListener(mClickListener);
            viewHolder.imageView.setOnClickListener(mClickListener);

            viewHolder.textView.setTag(viewHolder);
            viewHolder.imageView.setTag(viewHolder);

        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return (null != feedItemList ? feedItemList.size() : 0);
    }
}
