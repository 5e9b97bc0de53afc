/*
 * Event-list row holder for a card with an ad view: it keeps the view found by id adLarge and,
 * after the base refresh, posts a task built with this holder to run 50 milliseconds later.
 */
package app.feed.ui;

import androidx.cardview.widget.CardView;

import app.util2.MediaUtils;

import com.google.android.gms.ads.AdView;

public final class AdCardViewHolder extends EventViewHolder {
    public final AdView adView;

    public AdCardViewHolder(EventListAdapter eventListAdapter, CardView cardView) {
        super(eventListAdapter, cardView);
        AdView adView = (AdView) cardView.findViewById(com.galvator.mytreat.R.id.adLarge);
        this.adView = adView;
    }

    @Override
    public final void refreshViews() {
        super.refreshViews();
        MediaUtils.createMainHandler().postDelayed(new va.b_2(20, this), 50L);
    }
}
