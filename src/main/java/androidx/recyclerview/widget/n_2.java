package androidx.recyclerview.widget;

import android.view.View;

import com.galvator.mytreat.exoplayer.ExoPlayerRecyclerView;
import com.galvator.mytreat.ui.inbox.ChatActivity;

/**
 * Scroll listener of the app's lists, by kind:
 * 1 - ExoPlayerRecyclerView: when scrolling stops, plays the item most in view (the last one once
 * the list is at its end);
 * 2 - ChatActivity: the go-to-bottom button shows only while the list is away from its end.
 */
public final class n_2 extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public n_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (kind == 1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
            ((ExoPlayerRecyclerView) target).playMostVisibleItem(!recyclerView.canScrollVertically(1));
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (kind == 2) {
            ChatActivity activity = (ChatActivity) target;
            boolean atBottom = !recyclerView.canScrollVertically(1);
            ((View) activity.binding.M).setVisibility(atBottom ? View.GONE : View.VISIBLE);
        }
    }
}
