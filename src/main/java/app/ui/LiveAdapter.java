/*
 * Recycler adapter that draws every row of one list with the same layout, picked by the view type
 * fixed at construction. The create and bind steps switch on that same field, so the holder built
 * always matches the cast used when binding. Each bound row loads its image with Glide and
 * attaches a shared click listener tagged with the row position.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import clicks.ItemClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.landatro.app.LiveModel;
import com.landatro.app.R;

import java.util.ArrayList;

import recycler.Adapter;
import recycler.ViewHolder;

public final class LiveAdapter extends Adapter {

    public final Context context;
    public final ArrayList items;
    /**
     * Fixed per adapter, not per item: 1 gives match rows, 0 channel rows, any other value movie
     * rows.
     */
    public final int viewType;

    public LiveAdapter(int v, Context context, ArrayList items) {
        this.viewType = v;
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(RecyclerView parent) {

        View view;
        ViewHolder holder;

        // Views are looked up once here and kept in the holder, so binding does no findViewById
        // calls.
        switch (viewType) {

            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.list_live_match, parent, false);
                holder = new MatchViewHolder(view);

                ((MatchViewHolder) holder).image = view.findViewById(R.id.live_match_img);
                ((MatchViewHolder) holder).matchText = view.findViewById(R.id.live_match_text);
                break;
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.list_live_channel, parent, false);
                holder = new ChannelViewHolder(view);

                ((ChannelViewHolder) holder).image = view.findViewById(R.id.live_image);
                ((ChannelViewHolder) holder).name = view.findViewById(R.id.live_name);
                ((ChannelViewHolder) holder).openLayout = view.findViewById(R.id.open_live);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.list_movie_channel, parent, false);
                holder = new MovieViewHolder(view);

                ((MovieViewHolder) holder).image = view.findViewById(R.id.movie_image);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        switch (viewType) {

            case 1:
                MatchViewHolder matchViewHolder = (MatchViewHolder) holder;

                RequestManager matchManager = Glide.with(context);
                // Builds a Glide drawable request by hand from the manager's parts, loads the
                // item's image URL, crops it to fill and draws it into the row image.
                new RequestBuilder(matchManager.glide, matchManager,
                        Drawable.class, matchManager.context).load(((LiveModel) items.get(position)).getImage())
                        .centerCrop().e().into(matchViewHolder.image);

                String match_title = ((LiveModel) items.get(position)).getName();

                // Names longer than 15 characters are cut to 15 and given "..."; a 20-character
                // name shows as 18 characters. A name of exactly 15 is kept whole.
                if (match_title.length() > 15) {
                    match_title = match_title.substring(0, 15) + "...";
                }

                matchViewHolder.matchText.setText(match_title);

                // Match taps use code 2, channel taps 1 and movie taps 3, so the shared listener
                // can tell the row kinds apart.
                matchViewHolder.image.setOnClickListener(new ItemClickListener(this, position, 2));
                break;
            case 0:
                ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;

                RequestManager channelAdapter = Glide.with(context);
                new RequestBuilder(channelAdapter.glide, channelAdapter,
                        Drawable.class, channelAdapter.context).load(((LiveModel) items.get(position)).getImage())
                        .centerCrop().e().into(channelViewHolder.image);

                String channel_title = ((LiveModel) items.get(position)).getName();

                if (channel_title.length() > 15) {
                    channel_title = channel_title.substring(0, 15) + "...";
                }

                channelViewHolder.name.setText(channel_title);

                // Channel rows take the tap on the whole open layout rather than on the image.
                channelViewHolder.openLayout.setOnClickListener(new ItemClickListener(this, position, 1));
                break;
            default:
                MovieViewHolder movieViewHolder = (MovieViewHolder) holder;

                RequestManager movieManager = Glide.with(context);
                new RequestBuilder(movieManager.glide, movieManager,
                        Drawable.class, movieManager.context).load(((LiveModel) items.get(position)).getImage())
                        .centerCrop().e().into(movieViewHolder.image);

                // Movie rows show no title, only the image, which takes the tap.
                movieViewHolder.image.setOnClickListener(new ItemClickListener(this, position, 3));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the shared list itself, so the caller must notify the adapter after
        // changing that list.
        return items.size();
    }
}
