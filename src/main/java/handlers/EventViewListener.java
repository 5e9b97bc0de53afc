package handlers;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.profile.LocationAddress;

import app.event.list.ActionCallback;
import app.event.list.FoodAdapter;
import app.profile.handlers.AddressCallback;

/**
 * Event editor listener for the menu rows (a confirmed delete removes the food with an undo
 * snackbar, an edit updates the food count and the bill) and for the address sheet (the picked
 * location becomes the event's Where.Location).
 */
public final class EventViewListener implements ActionCallback, AddressCallback {
    public final EventActivity activity;

    public EventViewListener(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemDelete(int position) {
        FoodAdapter adapter = (FoodAdapter) ((RecyclerView) activity.binding.listBinding.executor).getAdapter();
        adapter.newItem = adapter.items.remove(position);
        adapter.notifyItemRemoved(position);
        activity.partyEvent.Foods.showRemovedSnackbar();
        onItemEdit(position);
    }

    @Override
    public final void onCancelDelete(int position) {
        ((RecyclerView) activity.binding.listBinding.executor).getAdapter().notifyItemChanged(position);
    }

    /** The adapter already took the row out (kept as newItem): offer undo, update the totals. */
    @Override
    public final void onItemClick(int position) {
        activity.partyEvent.Foods.showRemovedSnackbar();
        onItemEdit(position);
    }

    @Override
    public final void onItemEdit(int position) {
        activity.updateFoodCount();
        activity.updateBillTotals();
    }

    @Override
    public final void onAddressSelected(LocationAddress location) {
        activity.partyEvent.Where.Location = location;
        ((TextView) activity.binding.drawerBinding.cancelButton).setText(location.toString());
        activity.applyEventState(true);
    }
}
