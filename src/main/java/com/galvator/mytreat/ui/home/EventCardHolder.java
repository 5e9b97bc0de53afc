/*
 * View holder for an event card. It wires the photos, take-photos, delete and cancel buttons to
 * EventCardClickListener with action codes 0 to 3, and gives the card itself a
 * ProfileMenuClickListener. On each bind it enables the take-photos button only when the event
 * allows it.
 */
package com.galvator.mytreat.ui.home;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.galvator.mytreat.R;

import actions.ProfileMenuClickListener;

public final class EventCardHolder extends EventViewHolder {
    public final EventListAdapter adapter;
    public static final int DEFAULT_POSITION = 0;
    public final TextView takePhotosButton;

    public EventCardHolder(EventListAdapter adapter, CardView cardView) {
        super(cardView);
        this.adapter = adapter;
        // The findViewById results are used without null checks, so the card layout must contain
        // all four ids.
        TextView delete = cardView.findViewById(R.id.delete);
        TextView cancel = cardView.findViewById(R.id.cancel);
        TextView photos = cardView.findViewById(R.id.photos);
        takePhotosButton = cardView.findViewById(R.id.take_photos);

        photos.setOnClickListener(new EventCardClickListener(this, 0));
        takePhotosButton.setOnClickListener(new EventCardClickListener(this, 1));
        delete.setOnClickListener(new EventCardClickListener(this, 2));
        cancel.setOnClickListener(new EventCardClickListener(this, 3));

        cardView.setOnClickListener(new ProfileMenuClickListener(16));
    }

    @Override
    public final void bind () {
        super.bind();
        // photos can be taken unless the event is public-less, not private and hosted by someone else
        final boolean available = event.isPrivate() || event.Public || !event.isForeignHost();
        takePhotosButton.setEnabled(available);
    }
}
