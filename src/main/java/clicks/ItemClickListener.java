package clicks;

import android.content.Intent;
import android.view.View;

import app.ui.LiveAdapter;

import com.landatro.app.ChannelPlayActivity;
import com.landatro.app.LiveModel;

/**
 * Plays the tapped item: opens ChannelPlayActivity with its link. The kind (1 channels, 2 matches,
 * 3 movies) only tells the lists apart.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final LiveAdapter adapter;
    public final int position;
    public final int kind;

    public ItemClickListener(LiveAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ChannelPlayActivity.class);
        intent.putExtra("link", ((LiveModel) adapter.items.get(position)).getLink());
        adapter.context.startActivity(intent);
    }
}
