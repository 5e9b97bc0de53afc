/*
 * Base holder for an event card. The constructor looks up the card's views and attaches
 * EventItemClickListener to the favourite icon and to the card. bind then styles the views from
 * the HomeEventObject in event, so event must be assigned before bind, which reads it directly.
 * Subclasses reach this binding through super.bind.
 */
package app.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.o1_2;

import com.facebook.internal.c1_2;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.home.HomeEventObject;

import datetime.DateUtils;
import app.input.CallbackDispatcher;

import api.ApiEndpoints;

import listeners.EventActionListener;

import androidx.core.widget.TextViewCompat;

public class EventViewHolder extends o1_2 {
    public final View header;
    public final TextView title;
    public final TextView time;

    public final View body;
    public final TextView total;
    public final TextView where;
    public final TextView who;
    public final TextView why;
    public final ImageView favIcon;
    public HomeEventObject event;
    /**
     * Receives onPrivacySelected when the card is tapped; it may be null.
     */
    public CallbackDispatcher menuListener;
    public static final int VIEW_TYPE = 0;
    /**
     * Notified by the archive listeners and runnables; when null, those actions stop without
     * touching the event.
     */
    public EventActionListener callback;

    public EventViewHolder(CardView view) {
        super(view);
        this.header = view.findViewById(R.id.header);
        this.title = view.findViewById(R.id.title);
        this.time = view.findViewById(R.id.time);
        this.body = view.findViewById(R.id.body);
        this.total = view.findViewById(R.id.total);
        this.where = view.findViewById(R.id.where);
        this.who = view.findViewById(R.id.who);
        this.why = view.findViewById(R.id.why);

        this.favIcon = view.findViewById(R.id.fav);
        this.favIcon.setOnClickListener(new EventItemClickListener(this, 0));
        view.setOnClickListener(new EventItemClickListener(this, 1));
    }

    public void bind() {
        c1_2.E(this.favIcon, this.event.Favorite);
        // Upcoming dates get the rounded primary background; 0 removes any background left from an
        // earlier bind.
        int timeBg = DateUtils.isUpcoming(this.event.DateLong) ? R.drawable.rounded_primary_trans : 0;
        this.time.setBackgroundResource(timeBg);
        // 8 is View.GONE, so the favourite icon is hidden on every bind.
        this.favIcon.setVisibility(8);
        if (this.title != null) {
            // Icons and colour are reset first, so a later bind does not keep the icon and colour
            // of an earlier event.
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this.title, 0, 0, 0, 0);
        }
        this.title.setTextColor(ApiEndpoints.getColor(R.color.dark));

        // Public and linked events get a tinted title and a marker icon
        int iconRes;
        int colorRes;
        // Public wins over Linked. An event with neither returns early with the dark title and no
        // icon.
        if (this.event.Public) {
            colorRes = R.color.success_drk;
            this.title.setTextColor(ApiEndpoints.getColor(R.color.success_drk));
            iconRes = R.drawable.ic_public;
        } else {
            if (!this.event.Linked) {
                return;
            }
            colorRes = R.color.primary;
            this.title.setTextColor(ApiEndpoints.getColor(R.color.primary));
            iconRes = R.drawable.ic_link;
        }
        com.facebook.appevents.o_2.F(this.title, 0, iconRes, colorRes);
    }
}
