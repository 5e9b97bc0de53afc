/*
 * Adapter over HomeEventObject rows that also serves as a Filterable source: items is the list
 * being shown, originalItems is a snapshot of the starting contents, and the EventSearchFilter
 * receives this adapter. c picks a view type for each row. k builds a matching holder and wires
 * the shared change listener and itemActions callback into it, and i fills that holder's text
 * fields from the event.
 */
package app.events;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.o1_2;

import listeners.EventActionListener;
import app.binding.AdItemBinding;
import app.binding.TripCardBinding;
import app.input.CallbackDispatcher;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.home.HomeEventObject;
import numfmt.NumberAbbreviator;

import java.util.ArrayList;

public final class HomeEventAdapter extends n0_2 implements Filterable {
    public ArrayList<HomeEventObject> originalItems = new ArrayList<>();
    public EventActionListener actionListener;
    /**
     * This is the caller's list itself, not a copy, so changes made to it elsewhere show up here.
     */
    public ArrayList<HomeEventObject> items = new ArrayList<>();
    public CallbackDispatcher changeListener;
    public final EventAdapterCallback itemActions = new EventAdapterCallback(0, this);
    public final EventSearchFilter filter;

    public HomeEventAdapter(ArrayList<HomeEventObject> events) {
        new HomeEventObject();
        this.filter = new EventSearchFilter(this);
        this.items = events;
        // A separate copy, so later changes to items leave this snapshot as it was at
        // construction.
        this.originalItems = new ArrayList<>(events);
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final int c(int i) {
        // For example, a plain event at position 4 gets type 0 and one at position 5 gets type 1;
        // an ad row gets 3; a row with ShowDeleteConfirmation set gets 2, even if it is an ad.
        boolean z = i % 2 == 0;
        // 3: ad slot, 2: delete confirmation, otherwise alternating row types 0 and 1
        int viewType = this.getEvent(i).IsForAds ? 3 : z ? 0 : 1;
        return this.getEvent(i).ShowDeleteConfirmation ? 2 : viewType;
    }

    @Override
    public final Filter getFilter() {
        return this.filter;
    }

    @Override
    public final void i(o1_2 holder, int position) {
        // Every holder that k builds is an EventViewHolder, ad and archived ones included, so this
        // cast holds for all view types and ad rows get their text fields set too.
        EventViewHolder viewHolder = (EventViewHolder) holder;
        HomeEventObject event = this.getEvent(position);
        viewHolder.event = event;
        String name = event.Name;
        viewHolder.title.setText(name);
        viewHolder.time.setText(event.formatDate());
        // Amount text, a space, then the currency string.
        String total = String.format("%s %s", NumberAbbreviator.formatPlainDouble(event.Total), event.Currency);
        viewHolder.total.setText(total);
        viewHolder.why.setText(event.Why);
        viewHolder.who.setText(event.Who);
        viewHolder.where.setText(event.Where);
        viewHolder.bind();
    }

    @Override
    public final o1_2 k(RecyclerView recyclerView, int i) {
        EventViewHolder viewHolder;
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // Each required child is looked up in turn and id tracks the one being checked, so the
        // exception names the first missing view.
        if (i == 2) {
            View inflate = from.inflate(R.layout.achive_item_actions, null, false);
            int id = R.id.actions;
            if (((GridLayout) com.bumptech.glide.f_2.h(R.id.actions, inflate)) != null) {
                id = R.id.cancel;
                if (((TextView) com.bumptech.glide.f_2.h(R.id.cancel, inflate)) != null) {
                    id = R.id.delete;
                    if (((TextView) com.bumptech.glide.f_2.h(R.id.delete, inflate)) != null) {
                        id = R.id.i_content;
                        View h = com.bumptech.glide.f_2.h(R.id.i_content, inflate);
                        if (h != null) {
                            TripCardBinding.bind(h);
                            id = R.id.restore;
                            if (((TextView) com.bumptech.glide.f_2.h(R.id.restore, inflate)) != null) {
                                viewHolder = new ArchivedEventViewHolder((CardView) inflate);
                                viewHolder.menuListener = changeListener;
                                viewHolder.callback = itemActions;
                                return viewHolder;
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        } else if (i == 3) {
            viewHolder = new AdViewHolder(AdItemBinding.inflate(from).root);
        } else {
            // Types 0 and 1 share one layout; the alternating type only separates them as view
            // types.
            TripCardBinding binding = TripCardBinding.bind(from.inflate(R.layout.home_event_item, null, false));
            viewHolder = new EventViewHolder((CardView) binding.rootView);
        }
        viewHolder.menuListener = changeListener;
        viewHolder.callback = itemActions;
        return viewHolder;
    }

    /**
     * ArrayList.get throws IndexOutOfBoundsException for a position outside items.
     */
    public final HomeEventObject getEvent(int i) {
        return (HomeEventObject) this.items.get(i);
    }
}
