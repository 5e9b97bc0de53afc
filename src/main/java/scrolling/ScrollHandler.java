package scrolling;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvator.mytreat.exoplayer.ExoPlayerRecyclerView;

/**
 * Follows the rows attached to a list. Kind 1, the video list: when the row holding the player
 * leaves the screen, playback stops and the row shows its thumbnail again.
 */
public final class ScrollHandler implements RecyclerView.OnChildAttachStateChangeListener {
    public final Object target;
    public final int kind;

    public ScrollHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        ExoPlayerRecyclerView list = (ExoPlayerRecyclerView) target;
        if (list.clickOverlay != null && view.findViewById(list.clickOverlay.getId()) == list.clickOverlay) {
            if (list.player != null) {
                list.player.stop();
            }
            if (list.thumbnail != null) {
                list.thumbnail.setVisibility(View.VISIBLE);
            }
            list.playingPosition = -1;
        }
    }
}
