/*
 * Row holder for the chat user list. It binds the row with PostItemBinding and wires its inputs: a
 * tap on the row runs ChatItemClickListener2 action 0, a long press runs ChatItemLongClickListener
 * 1, and a tap on the avatar runs action 1. The row is also its own context menu source, which
 * inflates the chat_user menu and records the row's position for ChatUserFragment.
 */
package app.chat;

import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.o1_2;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.inbox.ChatUserObject;

import adapters.ChatUserAdapter;
import app.binding.PostItemBinding;

public final class ChatUserViewHolder extends o1_2 implements View.OnCreateContextMenuListener {

    public final ChatUserAdapter adapter;

    public final PostItemBinding binding;

    /**
     * Starts as an empty ChatUserObject rather than null, and the click listeners read whatever
     * user is set at click time.
     */
    public ChatUserObject user = new ChatUserObject();

    public ChatUserViewHolder(final ChatUserAdapter adapter, final ConstraintLayout view) {
        super(view);
        this.adapter = adapter;
        // Registering the holder as the context menu listener is what makes onCreateContextMenu
        // run for this row.
        view.setOnCreateContextMenuListener(this);
        ChatItemClickListener2 listener;
        binding = PostItemBinding.bindPost(view);
        listener = new ChatItemClickListener2(this, 0);
        binding.rootView.setOnClickListener(listener);
        ChatItemLongClickListener longListener = new ChatItemLongClickListener(this, 1);
        binding.rootView.setOnLongClickListener(longListener);
        listener = new ChatItemClickListener2(this, 1);
        binding.avatarBox.setOnClickListener(listener);
    }

    /** {@inheritDoc} */
    @Override
    public final void onCreateContextMenu(
            final ContextMenu menu,
            final View v,
            final ContextMenu.ContextMenuInfo info) {
        // The menu is inflated through the current activity's MenuInflater rather than one passed
        // in.
        final MenuInflater inflater = FrameworkApplication.getCurrentActivity().getMenuInflater();
        inflater.inflate(R.menu.chat_user, menu);
        // ChatUserFragment.B reads selectedPosition to find the user the chosen menu item applies to.
        adapter.selectedPosition = d();
    }
}
