package af;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvator.mytreat.R;

import java.util.ArrayList;

import app.ui.LayoutBinding;
import playback.MediaObject;
import playback.MediaViewHolder;

/**
 * The rows of the video list (ExoPlayerRecyclerView): each row (video_item) shows the item's title
 * and user and a cover loaded from its media address by the list's request manager; the list's
 * player moves into the row's media container when the row plays, and a tap on the row is the
 * list's click overlay.
 */
public final class MediaAdapter extends RecyclerView.Adapter<MediaViewHolder> {
    public final ArrayList<MediaObject> items;
    public final com.bumptech.glide.o_2 requestManager;

    public MediaAdapter(ArrayList<MediaObject> items, com.bumptech.glide.o_2 requestManager) {
        this.items = items;
        this.requestManager = requestManager;
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false);
        return new MediaViewHolder(view, LayoutBinding.bindSearchView(view), view, requestManager);
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        MediaObject item = items.get(position);
        ((TextView) holder.binding.header).setText(item.title);
        ((TextView) holder.binding.items).setText(item.userName);
        if (item.mediaUrl != null) {
            requestManager.l(item.mediaUrl).A((ImageView) holder.binding.sources);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
