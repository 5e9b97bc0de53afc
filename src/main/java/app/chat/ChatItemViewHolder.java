package app.chat;

import android.view.ContextMenu;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.o1_2;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.inbox.ChatItemObject;

import favorites.ChatRowBinding;

/**
 * View holder for basic chat text messages with long-press context menu
 * support (delete). Subclass handles quote-type messages.
 */
public class ChatItemViewHolder extends o1_2
        implements View.OnCreateContextMenuListener {

    /**
     * The {@link ChatItemObject message} currently bound to this view holder.
     */
    public ChatItemObject message = new ChatItemObject();
    /**
     * Owning adapter reference for data access and modification.
     */
    public final ChatAdapter adapter;
    /**
     * View binding for all chat item UI elements.
     */
    public final ChatRowBinding binding;

    /**
     * Listeners are attached once and read message when fired, so message must be rebound for each
     * item.
     */
    public ChatItemViewHolder(ChatAdapter context, ConstraintLayout itemView) {
        super(itemView);
        adapter = context;

        // new view binding
        binding = ChatRowBinding.bind(itemView);

        // Register context menu on the message TextView so long-press triggers
        // onCreateContextMenu
        ((TextView) binding.message).setOnCreateContextMenuListener(
                this);

        // Single tap opens the chat partner's profile
        ((CardView) binding.avatarBox)
                .setOnClickListener(
                        new ChatItemClickListener(this, 0));

        // Long-press opens the context menu
        ((TextView) binding.message)
                .setOnLongClickListener(
                        new ChatItemLongClickListener(this, 0));

        // Single tap on the message text toggles the extra info line
        ((TextView) binding.message)
                .setOnClickListener(
                        new ChatItemClickListener(this, 1));
    }

    /**
     * Also runs when ChatItemLongClickListener calls openContextMenu, so selectedPosition is set
     * on both paths.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                     ContextMenu.ContextMenuInfo menuInfo) {
        // Inflated from the current activity rather than from v, so an activity must be current at
        // long-press time.
        FrameworkApplication.getCurrentActivity()
                .getMenuInflater().inflate(R.menu.chat_item, menu);

        // If this is an incoming message (sent TO the current user), hide the delete option
        if (message.ToIdNo == com.facebook.appevents.o_2.m())
            menu.removeItem(R.id.action_delete_message);

        // Remember which item was long-pressed so the menu callback knows the target
        adapter.selectedPosition = d();
    }
}
