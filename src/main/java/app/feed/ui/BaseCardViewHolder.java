/*
 * Abstract base for card rows; the constructor only passes the card view up, leaving the public
 * listener, binding and view model fields for other code to set.
 */
package app.feed.ui;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.o1_2;

import app.api.ApiEndpoints;
import viewmodel.EventViewModel;

public abstract class BaseCardViewHolder extends o1_2 {
    public PositionListener actionListener;
    public ApiEndpoints clickListener;
    public LiveEventObject cardBinding;
    public EventViewModel viewModel;

    public BaseCardViewHolder(CardView cardView) {
        super(cardView);
    }
}
