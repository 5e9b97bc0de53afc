package com.galvator.mytreat.ui.home;

import androidx.cardview.widget.CardView;

/**
 * A home-list card that holds no event card of its own (the ad card): it has no trip-card views,
 * so nothing of the event is bound, tapped or swiped on it.
 */
public class HomeEventHolder extends EventViewHolder {

    public HomeEventHolder(CardView view) {
        super(view, null);
    }

    @Override
    public void bind() {
    }
}
