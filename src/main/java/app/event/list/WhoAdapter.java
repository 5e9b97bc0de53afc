/*
 * Backs the guest list of an event. c gives each guest view type 0, a full WhoHolder row, or type
 * 1 when ShowDeleteConfirmation is set, a WhoActionHolder row; k builds the holder for the type
 * and i binds a guest to it. Holders get the adapter's callback and its CallbackRouter when
 * created, and read eventInfo through their parent reference when opening a chat.
 */
package app.event.list;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.o1_2;

import ads.signal.CallbackRouter;
import api.ApiEndpoints;
import app.binding.ChatActionsBinding;
import app.callbacks2.DispatchingListener;
import app.util.AppHelper;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.event.components.EventCoreInfo;
import com.galvator.mytreat.ui.event.objects.WhoItem;

import java.util.ArrayList;

public final class WhoAdapter extends n0_2
{
    /**
     * Handed to every holder as its actionCallback, so delete and cancel from any row pass through
     * this router.
     */
    public final CallbackRouter actionRouter = new CallbackRouter(21, this);

    /**
     * Copied into each holder at creation, so holders built before this is set keep the old value.
     */
    public DispatchingListener callback;
    public WhoActionCallback actionCallback;
    public ArrayList<WhoItem> items = new ArrayList<>();
    /**
     * Read by holders for the event Uid in chat links; replacing it affects later taps on existing
     * rows too, since they read it through parent.
     */
    public EventCoreInfo eventInfo = new EventCoreInfo();

    public WhoItem newItem = new WhoItem();

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public WhoAdapter(ArrayList<WhoItem> items)
    {
        this.items = items;
    }

    @Override
    public final o1_2 k(RecyclerView parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        WhoItemHolder holder;
        if (viewType == 0)
        {
            View view = inflater.inflate(R.layout.who_item, null, false);
            int missingId = R.id.answer;
            // Ten required ids are checked in order; the first for which f_2.h returns null is
            // named in the NullPointerException, and no holder is built.
            if (com.bumptech.glide.f_2.h(R.id.answer, view) != null)
            {
                missingId = R.id.attendance;
                if (com.bumptech.glide.f_2.h(R.id.attendance, view) != null)
                {
                    missingId = R.id.avatar;
                    if (com.bumptech.glide.f_2.h(R.id.avatar, view) != null)
                    {
                        missingId = R.id.box_status;
                        if (com.bumptech.glide.f_2.h(R.id.box_status, view) != null)
                        {
                            missingId = R.id.cardAvatar;
                            if (com.bumptech.glide.f_2.h(R.id.cardAvatar, view) != null)
                            {
                                missingId = R.id.chatNow;
                                if (com.bumptech.glide.f_2.h(R.id.chatNow, view) != null)
                                {
                                    missingId = R.id.check;
                                    if (com.bumptech.glide.f_2.h(R.id.check, view) != null)
                                    {
                                        missingId = R.id.invite;
                                        if (com.bumptech.glide.f_2.h(R.id.invite, view) != null)
                                        {
                                            missingId = R.id.name;
                                            if (com.bumptech.glide.f_2.h(R.id.name, view) != null)
                                            {
                                                missingId = R.id.paid;
                                                if (com.bumptech.glide.f_2.h(R.id.paid, view) != null)
                                                {
                                                    holder = new WhoHolder(this, (RelativeLayout) view);
                                                    holder.callback = this.callback;
                                                    holder.actionCallback = this.actionRouter;
                                                    return holder;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // any other view type is the action row (chat / delete / cancel)
        ChatActionsBinding binding = ChatActionsBinding.bind(inflater.inflate(R.layout.who_item_action, null, false));
        holder = new WhoActionHolder(this, binding.root);
        holder.callback = this.callback;
        holder.actionCallback = this.actionRouter;
        return holder;
    }

    @Override
    public final void i(o1_2 holder, int position)
    {
        WhoItemHolder itemHolder = (WhoItemHolder)holder;
        // Nothing is bound while the list is empty.
        if(this.items.size() == 0) return;
        itemHolder.reset();
        WhoItem item = this.items.get(position);
        itemHolder.item = item;
        // Only full rows show guest data; an action row just gets its item.
        if(itemHolder instanceof WhoHolder)
        {
            WhoHolder whoHolder = (WhoHolder) itemHolder;
            // Guests with Id above 0 show the avatar card and can be chatted with; Id 0 or below
            // hides the card, keeping its space, and disables the chat button.
            int visibility = item.Id > 0 ? View.VISIBLE : View.INVISIBLE;
            whoHolder.avatarCard.setVisibility(visibility);
            ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.f(itemHolder.J.getContext())
                    .j(ApiEndpoints.avatarUrl(item.Uid))
                    .g(AppHelper.getRandomAvatarRes()))
                    .A(whoHolder.avatar);
            whoHolder.nameField.setText(item.Name);
            whoHolder.chatButton.setEnabled(item.Id > 0);
        }
        itemHolder.refresh();
    }

    @Override
    public final int c(int position)
    {
        // Rows flagged ShowDeleteConfirmation become type 1; for example a flagged guest at
        // position 2 makes c(2) return 1, so k builds a WhoActionHolder.
        if(this.items.size() == 0) return 0;
        if(this.items.get(position).ShowDeleteConfirmation) return 1;
        return 0;
    }

    @Override
    public final int a()
    {
        return this.items.size();
    }
}
