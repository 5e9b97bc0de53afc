/*
 * Handles long presses for two holder kinds through one class. Mode 0 casts the holder to
 * ChatItemViewHolder and opens the context menu on its message TextView. Other modes cast it to
 * ChatUserViewHolder and open the menu on the row root.
 */
package app.chat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.o1_2;

import com.galvator.libs.FrameworkApplication;

/**
 * Long-click listener for chat item and user view holder elements that
 * opens their context menus.
 */
public final class ChatItemLongClickListener
        implements View.OnLongClickListener {

    public final o1_2 holder;
    public final int mode;

    public ChatItemLongClickListener(o1_2 holder,
                               int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (mode) {
            case 0:
                ChatItemViewHolder cHolder = (ChatItemViewHolder) holder;
                // selectedPosition is stored from d() before openContextMenu, so the menu callback
                // can find the target. The holder must match the type its mode expects, or the
                // cast throws ClassCastException.
                cHolder.adapter.selectedPosition = cHolder.d();
                FrameworkApplication.getCurrentActivity()
                        .openContextMenu(
                                (TextView) cHolder.binding.message);
                break;
            default:
                ChatUserViewHolder uHolder = (ChatUserViewHolder) holder;
                uHolder.adapter.selectedPosition = uHolder.d();
                FrameworkApplication.getCurrentActivity()
                        .openContextMenu(uHolder.binding.rootView);
                break;
        }
        // Returning true consumes the long press, so the view's default long-click handling does
        // not also run.
        return true;
    }
}
