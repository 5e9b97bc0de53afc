/*
 * Supplies a RecyclerView with participant rows and chooses one of two layouts per item. Items
 * without ShowDeleteConfirmation get the full row, with name, payment and status controls. Items
 * with the flag set get an action row with chat, delete and cancel buttons. The view-type method c
 * and the create method k share the codes: ParticipantViewHolder.ITEM_TYPE (0) means the full row
 * and any other code the action row. Every holder created in k gets the adapter's eventListener
 * and the ActivityBridge as its itemCallback, so row events travel back through the bridge.
 * participants and tipInfo are read during binding, so both must be set first.
 */
package velridor;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.o1_2;

import app.ui.bridge.ActivityBridge;
import app.util2.MediaUtils;
import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.object.TipInfoCore;
import com.galvator.mytreat.velridor.object.TipParticipantItem;
import numfmt.NumberAbbreviator;
import requests.NameRequester;

import java.util.ArrayList;

public final class ParticipantAdapter extends n0_2 {
    public final ActivityBridge bridge;
    /**
     * This live list is shown by the adapter and also summed by
     * ParticipantViewHolder.showPaymentDialog, so it drives the remaining and overpaid figures.
     */
    public ArrayList<TipParticipantItem> participants;
    public MediaUtils eventListener;
    public TipItemCallback itemCallback;
    /**
     * Supplies the currency unit for each row, the creator id for chat links and the bill total
     * for payment checks; none of these reads checks for null.
     */
    public TipInfoCore tipInfo;
    public TipParticipantItem newParticipant;

    public ParticipantAdapter(ArrayList participants) {
        new ArrayList();
        this.newParticipant = new TipParticipantItem();
        // The bridge wraps this adapter and is handed to each holder as its itemCallback in k.
        this.bridge = new ActivityBridge(this);
        this.participants = participants;
    }

    @Override
    public int c(int position) {
        int count = this.participants.size();
        // An empty list yields the normal type. Otherwise an item whose ShowDeleteConfirmation is
        // true yields 1 and renders as the action row, and any other item yields ITEM_TYPE.
        return count == 0 ? ParticipantViewHolder.ITEM_TYPE : ((TipParticipantItem) this.participants.get(position)).ShowDeleteConfirmation ? 1 : ParticipantViewHolder.ITEM_TYPE;
    }

    @Override
    public int a() {
        return this.participants.size();
    }

    @Override
    public o1_2 k(RecyclerView parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TipItemViewHolder holder;
        // ITEM_TYPE builds the full participant row; every other view type falls through to the
        // action row below.
        if (viewType == ParticipantViewHolder.ITEM_TYPE) {
            int id = R.id.answer;
            View view = inflater.inflate(R.layout.tip_who_item, null, false);
            // Every child view of the row layout must be present
            if (((TextView) com.bumptech.glide.f_2.h(R.id.answer, view)) != null) {
                // id always holds the view being checked, so when a check fails the exception
                // below names exactly that view.
                id = R.id.attendance;
                if (((TextView) com.bumptech.glide.f_2.h(R.id.attendance, view)) != null) {
                    id = R.id.avatar;
                    if (((ImageView) com.bumptech.glide.f_2.h(R.id.avatar, view)) != null) {
                        id = R.id.box_status;
                        if (((HorizontalScrollView) com.bumptech.glide.f_2.h(R.id.box_status, view)) != null) {
                            id = R.id.cardAvatar;
                            if (((CardView) com.bumptech.glide.f_2.h(R.id.cardAvatar, view)) != null) {
                                id = R.id.chatNow;
                                if (((TextView) com.bumptech.glide.f_2.h(R.id.chatNow, view)) != null) {
                                    id = R.id.check;
                                    if (((CheckBox) com.bumptech.glide.f_2.h(R.id.check, view)) != null) {
                                        id = R.id.free;
                                        if (((TextView) com.bumptech.glide.f_2.h(R.id.free, view)) != null) {
                                            id = R.id.invite;
                                            if (((TextView) com.bumptech.glide.f_2.h(R.id.invite, view)) != null) {
                                                id = R.id.name;
                                                if (((EditText) com.bumptech.glide.f_2.h(R.id.name, view)) != null) {
                                                    id = R.id.paid;
                                                    if (((TextView) com.bumptech.glide.f_2.h(R.id.paid, view)) != null) {
                                                        id = R.id.paidAmount;
                                                        if (((EditText) com.bumptech.glide.f_2.h(R.id.paidAmount, view)) != null) {
                                                            id = R.id.paidFixed;
                                                            if (((CheckBox) com.bumptech.glide.f_2.h(R.id.paidFixed, view)) != null) {
                                                                id = R.id.paid_info;
                                                                if (((RelativeLayout) com.bumptech.glide.f_2.h(R.id.paid_info, view)) != null) {
                                                                    id = R.id.paidTitle;
                                                                    if (((TextView) com.bumptech.glide.f_2.h(R.id.paidTitle, view)) != null) {
                                                                        id = R.id.paidUnit;
                                                                        if (((TextView) com.bumptech.glide.f_2.h(R.id.paidUnit, view)) != null) {
                                                                            // The holder is built only after every lookup
                                                                            // succeeds; its constructor finds the same views
                                                                            // again by id.
                                                                            ParticipantViewHolder viewHolder = new ParticipantViewHolder(this, (RelativeLayout) view);
                                                                            // The listener is copied when the holder is created,
                                                                            // so a later change to the adapter's eventListener
                                                                            // doesn't reach holders that already exist.
                                                                            viewHolder.eventListener = this.eventListener;
                                                                            holder = viewHolder;
                                                                            holder.itemCallback = this.bridge;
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
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returns null. The message uses the resource name of the id
            // that failed, for example the name of the paidUnit view if only that one is missing.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The action layout gets no per-view checks here; binding it through NameRequester is
        // enough.
        NameRequester binding = NameRequester.bind(inflater.inflate(R.layout.tip_who_item_action, null, false));
        TipActionHolder2 viewHolder2 = new TipActionHolder2(this, (RelativeLayout) binding.root);
        viewHolder2.eventListener = this.eventListener;
        holder = viewHolder2;
        holder.itemCallback = this.bridge;
        return holder;
    }

    @Override
    public void i(o1_2 holder, int position) {
        TipItemViewHolder viewHolder = (TipItemViewHolder) holder;
        // An empty list binds nothing, which matches the fallback in c.
        if (this.participants.size() == 0) {
            return;
        }
        // resetState clears the status views before the new item is applied, so a recycled row
        // can't show the previous participant's flags.
        viewHolder.resetState();
        TipParticipantItem item = (TipParticipantItem) this.participants.get(position);
        // The participant must be assigned before anything else, because every listener on the row
        // reads it.
        viewHolder.participant = item;
        if (viewHolder instanceof ParticipantViewHolder) {
            ParticipantViewHolder pHolder = (ParticipantViewHolder) viewHolder;
            pHolder.cardAvatar.setVisibility(item.Id > 0 ? View.VISIBLE : View.INVISIBLE);
            pHolder.cardAvatar.setVisibility(4);
            pHolder.nameField.setText(item.Name);
            // Chat is enabled only for a positive Id; for example, Id 0 leaves the chat button
            // disabled.
            pHolder.chatButton.setEnabled(item.Id > 0);
            // Setting this text fires PaidAmountWatcher, which writes the parsed value back to
            // PaidAmount and opens the payment snackbar.
            pHolder.paidAmountField.setText(NumberAbbreviator.formatPlainDouble(item.PaidAmount));
            pHolder.paidUnitLabel.setText(this.tipInfo.CurrencyUnit);
            pHolder.paidFixedCheck.setChecked(item.PaidFixed);
        }
        // bindStatus runs last so the status views show the new item; on the action row it is the
        // empty base method.
        viewHolder.bindStatus();
    }
}
