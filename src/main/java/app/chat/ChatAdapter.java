/*
 * Adapter for one conversation's message list in a RecyclerView. c() sorts each row into a view
 * type: 2 for messages that start with a mytreat event or user link, 1 for messages whose sender
 * matches o_2.m(), and 0 for all others. k() inflates a layout for each type. i() binds text,
 * date, delivery label and avatar, and for type 2 rows it starts a background lookup through
 * repository. n() sets the top margin of type 0 rows and marks an unseen incoming message as seen,
 * both locally and on the server.
 */
package app.chat;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.o1_2;

import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.facebook.internal.c1_2;
import com.google.android.gms.internal.ads.l7_2;
import com.galvator.mytreat.R;
import com.galvator.mytreat.room.MyDatabase;
import com.galvator.mytreat.ui.inbox.ChatItemObject;

import java.util.ArrayList;

import api.ApiEndpoints;
import app.callbacks.ActionResponseHandler;
import app.util.AppHelper;
import favorites.ChatRowBinding;
import mapping.LogEventMapper;
import network.ApiClient;
import chat.ChatSource;
import app.events2.BackgroundTask;
import text.TextFormatter;
import viewmodel.ChatViewModel;

/**
 * The Chat message list adapter.
 */
public final class ChatAdapter extends n0_2 {
    /**
     * Holds ChatItemObject entries. The constructor stores the caller's list reference as is, so
     * later changes to that list show up here.
     */
    public ArrayList items;
    /**
     * Optional. notifySizeChanged does nothing while this is null.
     */
    public ChatPositionListener sizeListener;
    /**
     * Its messageStore is passed to the BackgroundTask for each type 2 row.
     */
    public ChatViewModel repository;

    public int selectedPosition = -1;

    public ChatAdapter(ArrayList list) {
        new ArrayList<>();
        items = list;
    }

    /**
     * Fills the quote box of a quote row.
     */
    public static void bindQuote(ChatBubbleViewHolder holder, ChatItemObject object) {
        ((ConstraintLayout) holder.binding2.h).setVisibility(View.VISIBLE);
        l7_2 quote = holder.binding2;
        ((TextView) quote.k).setText(object.QuoteTitle);
        ((TextView) quote.f).setText(object.QuoteDetails);
        // The thumbnail request is built from QuoteThumbnail, R.drawable.ic_gallery and
        // AppHelper.getRandomAvatarRes(), and ends in the quote's ImageView.
        com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.f(holder.J.getContext())
                .l(object.QuoteThumbnail).l(R.drawable.ic_gallery)).g(AppHelper.getRandomAvatarRes());
        ((com.bumptech.glide.m_2) request.n(DownsampleStrategy.CENTER_INSIDE, new CenterInside(), true)).A((ImageView) quote.i);
    }

    @Override
    public final int a() {
        // RecyclerView reads this as the row count. getMessageCount returns the same value.
        return items.size();
    }

    public final int getMessageCount() {
        return items.size();
    }

    /**
     * Returns the last message id
     *
     * @return the last message id
     */
    public final long getLastMessageId() {
        // Returns 0 for an empty list, when every Id is 0, or on any exception, because the catch
        // block swallows it.
        long id = 0;
        try {
            // Walks back from the end past Ids of 0. For Ids [5, 7, 0, 0] the scan goes idx 3, 2,
            // 1 and returns 7. For [0, 0] idx drops to -1, get(-1) throws, and the caught
            // exception leaves 0.
            int idx = items.size() - 1;
            // skip trailing items that have no id yet
            while (((ChatItemObject) items.get(idx)).Id == 0 && --idx >= 0) ;
            id = ((ChatItemObject) items.get(idx)).Id;
        } catch (Exception ignored) {
        }
        return id;
    }

    @Override
    public final int c(int position) {
        final ChatItemObject item = (ChatItemObject) items.get(position);
        // The link test runs before the sender test, so a link sent by the current user is still
        // type 2.
        final boolean isMedia = item.Message.startsWith("mytreat://event/")
                || item.Message.startsWith("mytreat://user/");
        if (isMedia)
            return 2;
        else if (((ChatItemObject) items.get(position)).FromIdNo == com.facebook.appevents.o_2.m()) {
            return 1;
        } else {
            return 0;
        }
    }

    public final void notifySizeChanged() {
        if (sizeListener != null)
            sizeListener.onCountChanged(items.size());

    }

    @Override
    public final void i(final o1_2 holder, int position) {
        final ChatItemViewHolder itemHolder = (ChatItemViewHolder) holder;
        final ChatItemObject obj = (ChatItemObject) items.get(position);

        // The holder keeps the bound message so that n() can check and update its Status later.
        itemHolder.message = obj;
        final ChatRowBinding binding = itemHolder.binding;
        final TextView tvMessage = (TextView) binding.message;
        String message = obj.Message;

        // filter
        c1.c_2 filter = c1.c_2.a();
        // A null message is passed to the filter with length 0 instead of failing on length().
        int length;
        if (message == null) {
            length = 0;
        } else {
            length = message.length();
        }
        // The filter runs over the whole string with Integer.MAX_VALUE as its limit, and
        // TextFormatter formats the result before display.
        String filtered = (String) filter.f(0, length, message, Integer.MAX_VALUE, 0);
        tvMessage.setText(TextFormatter.INSTANCE.format(filtered));

        ((TextView) binding.date).setText(
                c1_2.Q(obj.DateTime));
        ((TextView) binding.delivery).setVisibility(View.GONE);

        // The second setText replaces the first. An outgoing row reads "seen" only when Status
        // equals "seen" exactly, and "sent" otherwise. The label stays GONE from the line above.
        if (itemHolder.message.isFromCurrentUser()){
            ((TextView) binding.delivery).setText(R.string.sent);
            ((TextView) binding.delivery).setText(
                    obj.Status.equals("seen")
                            ? R.string.seen
                            : R.string.sent);
        }
        else {
            ((TextView) binding.delivery).setText("");
        }

        //
        // Show/Hide the avatar
        //
        ((CardView) binding.avatarBox).setVisibility(c(position) == 0 || c(position) == 2 ? View.VISIBLE : View.GONE);

        //
        // Hide the avatar if the previous row is an incoming message as well
        //
        if ((position - 1) >= 0) {
            // In a run of incoming rows, only the first shows an avatar. Later ones are INVISIBLE,
            // so they keep the space. For types 0, 0, 2, row 1 is hidden, but row 2 keeps its
            // avatar because both types must be 0.
            if (c(position - 1) == 0
                    && c(position - 1) == c(position)) {
                ((CardView) binding.avatarBox).setVisibility(View.INVISIBLE);
            }
        }
        // Incoming rows load the partner's avatar, and every other type loads the sender's
        // FromUserId avatar.
        Uri uri = c(position) == 0
                ? ApiEndpoints.avatarUri(obj.getPartnerUserId())
                : ApiEndpoints.avatarUri(obj.FromUserId);

        ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.f(itemHolder.J.getContext())
                .j(uri)
                .l(R.drawable.com_facebook_profile_picture_blank_square))
                .g(AppHelper.getRandomAvatarRes()))
                .c()).A((ImageView) binding.avatar);

        // k() builds a ChatBubbleViewHolder for every type other than 0 and 1, so the cast holds.
        // repository must be set before a type 2 row binds. The lookup runs on
        // MyDatabase.executor, and LogEventMapper (code 6) receives the result.
        if (c(position) == 2) {
            ChatBubbleViewHolder mediaItem = (ChatBubbleViewHolder) itemHolder;
            ChatViewModel viewModel = repository;
            final long cid = obj.Id;
            LogEventMapper handler = new LogEventMapper(this, mediaItem, obj, 6);
            ChatSource store = viewModel.messageStore;
            MyDatabase.executor.execute(new BackgroundTask(store, cid, handler));
        }
    }

    @Override
    public final o1_2 k(final RecyclerView parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Each required child of the right-side layout is checked in order: avatar, avatarBox,
        // date, delivery, message. missingId tracks the current one, so if date is absent the
        // exception names R.id.date.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_chat_row_right, null, false);
            int missingId = R.id.avatar;
            if ((ImageView) com.bumptech.glide.f_2.h(R.id.avatar, view) != null) {
                missingId = R.id.avatarBox;
                if ((CardView) com.bumptech.glide.f_2.h(R.id.avatarBox, view) != null) {
                    missingId = R.id.date;
                    if ((TextView) com.bumptech.glide.f_2.h(R.id.date, view) != null) {
                        missingId = R.id.delivery;
                        if ((TextView) com.bumptech.glide.f_2.h(R.id.delivery, view) != null) {
                            missingId = R.id.message;
                            if ((TextView) com.bumptech.glide.f_2.h(R.id.message, view) != null) {
                                ConstraintLayout layout = (ConstraintLayout) view;
                                return new ChatItemViewHolder(this, layout);
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        o1_2 holder;
        // Type 0 uses the plain row layout. Every other value except 1 gets the quote layout
        // inside a ChatBubbleViewHolder, which the type 2 cast in i() relies on.
        if (viewType == 0){
            holder = new ChatItemViewHolder(this, ChatRowBinding.bind(inflater.inflate(R.layout.item_chat_row, null, false)).getRoot());
        } else {
            holder = new ChatBubbleViewHolder(this, (ConstraintLayout) l7_2.b(inflater.inflate(R.layout.item_chat_quote, null, false)).a);
        }
        return holder;
    }

    @Override
    public final void n(final o1_2 holder) {
        // Every holder built in k() is a ChatItemViewHolder or a ChatBubbleViewHolder, and the
        // cast in i() shows the second is accepted as the first.
        final ChatItemViewHolder itemHolder = (ChatItemViewHolder) holder;

        if (itemHolder.d() == 0) {
            ChatRowBinding binding = itemHolder.binding;
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.getRoot()
                    .getLayoutParams();
            // With no layout params the margin step is skipped and the row keeps its current
            // spacing.
            if (marginLayoutParams != null) {
                marginLayoutParams.topMargin = (int) ApiEndpoints.getResources().getDimension(R.dimen.p_4x);
                binding.getRoot().setLayoutParams(marginLayoutParams);
            }
        }

        // Mark a message sent to the current user as seen
        final ChatItemObject message = itemHolder.message;
        // Runs only for a bound, not yet seen message addressed to o_2.m(). Setting Status to
        // "seen" before posting means later calls for the same message skip the request.
        if (message != null
                && !message.Status.equals("seen")
                && itemHolder.message.ToIdNo == com.facebook.appevents.o_2.m()) {
            final ChatItemObject seenMessage = itemHolder.message;
            seenMessage.Status = "seen";

            //
            // call the back end to update seen
            //
            String tag = "setMessageAsSeen";
            ActionResponseHandler handler = new ActionResponseHandler(this, 5, itemHolder);
            Bundle params = bundles.BundleFactory.bundleOf("tag", tag
                    , "a", "seen");

            // The server gets the sender's FromUserId, its numeric FromIdNo and the message Id as
            // cid.
            params.putString("fuid", seenMessage.FromUserId);
            params.putString("from", String.valueOf(seenMessage.FromIdNo));
            params.putString("cid", String.valueOf(seenMessage.Id));

            ApiClient.post(ApiEndpoints.baseUrl, params
                    , network.RequestPriority.IMMEDIATE, handler);
        }
    }
}
