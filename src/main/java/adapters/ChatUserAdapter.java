package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.o1_2;

import com.bumptech.glide.Glide;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.inbox.ChatUserObject;

import java.util.ArrayList;

import app.chat.ChatPositionListener;
import app.chat.ChatUserViewHolder;
import api.ApiEndpoints;

/**
 * The inbox list of conversations (ChatUserObject rows): partner avatar and name, last message,
 * its date and the unread count. selectedPosition is the row whose context menu is open.
 */
public final class ChatUserAdapter extends n0_2 {
    public ArrayList items;
    public ChatPositionListener sizeListener;
    public holders.ActionHolder actionHolder;
    public int selectedPosition = -1;

    public ChatUserAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public final int a() {
        return items.size();
    }

    /** Redraws every row and tells sizeListener the new count. */
    public final void refresh() {
        d();
        if (sizeListener != null) sizeListener.onCountChanged(items.size());
    }

    @Override
    public final void i(o1_2 holder, int position) {
        ChatUserViewHolder row = (ChatUserViewHolder) holder;
        ChatUserObject user = (ChatUserObject) items.get(position);
        row.user = user;
        row.binding.name.setText(user.Name);
        row.binding.body.setText(user.Message);
        row.binding.date.setText(com.facebook.internal.c1_2.Q(user.DateTime));
        row.binding.news.setText(String.valueOf(user.News));
        row.binding.news.setVisibility(user.News > 0 ? View.VISIBLE : View.GONE);
        Glide.with(row.binding.avatar)
                .load(ApiEndpoints.avatarUri(user.UserId))
                .placeholder(R.drawable.com_facebook_profile_picture_blank_square)
                .into((ImageView) row.binding.avatar);
    }

    @Override
    public final o1_2 k(RecyclerView parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_user, null, false);
        return new ChatUserViewHolder(this, (ConstraintLayout) view);
    }
}
