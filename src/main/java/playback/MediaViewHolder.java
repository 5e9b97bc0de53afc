package playback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.LayoutBinding;

/**
 * A row of the video list: its views (thumbnail in sources, progress in stats, volume icon in
 * paint, player container in factory), the click overlay and the image loader. The row's view
 * carries the holder as its tag.
 */
public class MediaViewHolder extends RecyclerView.ViewHolder {
    public final LayoutBinding binding;
    public final View overlay;
    public final com.bumptech.glide.o_2 requestManager;

    public MediaViewHolder(View itemView, LayoutBinding binding, View overlay, com.bumptech.glide.o_2 requestManager) {
        super(itemView);
        this.binding = binding;
        this.overlay = overlay;
        this.requestManager = requestManager;
        itemView.setTag(this);
    }
}
