/*
 * Relays list actions to one of two targets, picked by kind. For kind 0 the target is a
 * HomeEventAdapter whose lists are edited before the call is forwarded to the adapter's own
 * listener. For other kinds it is a Bindings whose third slot holds the adapter and whose fourth
 * holds the EventViewModel; there, removal and restore both refresh the adapter and publish a
 * reset ListState.
 */
package app.events;

import app.alarm.Bindings;

import com.galvator.mytreat.ui.home.HomeEventObject;

import listeners.EventActionListener;

import viewmodel.EventViewModel;
import viewmodel.ListState;

public final class EventAdapterCallback extends EventActionListener {
    public final int kind;
    /**
     * Cast according to kind: HomeEventAdapter when kind is 0, Bindings otherwise.
     */
    public final Object target;

    public EventAdapterCallback(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancelDelete(int position) {
        switch (kind) {
            case 0: {
                HomeEventAdapter adapter = (HomeEventAdapter) target;
                HomeEventObject item = adapter.items.get(position);
                item.ShowDeleteConfirmation = false;
                // The flag is cleared before adapter.e is called with the same position, and then
                // the adapter's listener receives that position.
                adapter.e(position);
                EventActionListener callback = adapter.actionListener;
                if (callback != null) {
                    callback.onCancelDelete(position);
                    return;
                }
                return;
            }
            default:
                // Other kinds ignore a cancel.
                return;
        }
    }

    @Override
    public final void onRemoved(int position) {
        switch (kind) {
            case 0: {
                HomeEventAdapter adapter = (HomeEventAdapter) target;
                HomeEventObject item = adapter.getEvent(position);
                if (item != null) {
                    // indexOf matches by equals, so the entry is found in the unfiltered list even
                    // when the displayed position differs. For example, row 2 of a search result
                    // can be index 7 of originalItems. A missing entry gives -1 and is skipped.
                    int originalPosition = adapter.originalItems.indexOf(item);
                    if (originalPosition >= 0) {
                        adapter.originalItems.remove(originalPosition);
                    }
                }
                // archiveFile runs before the row leaves items, while position still points at
                // this item.
                adapter.getEvent(position).archiveFile();
                adapter.items.remove(position);
                adapter.g(position);
                EventActionListener callback = adapter.actionListener;
                if (callback != null) {
                    callback.onRemoved(position);
                    return;
                }
                return;
            }
            default: {
                // Refresh the list and publish a reset list state
                Bindings bindings = (Bindings) target;
                HomeEventAdapter adapter = (HomeEventAdapter) bindings.third;
                adapter.d();
                EventViewModel viewModel = (EventViewModel) bindings.fourth;
                if (viewModel != null) {
                    ListState state = viewModel.listState;
                    state.needsRefresh = true;
                    // With selectedIndex at -1 no row stays selected, and sort, filter and query
                    // are all cleared.
                    state.selectedIndex = -1;
                    state.sortActive = false;
                    state.filterActive = false;
                    state.query = "";
                    // The state object is written back and passed to stateData.i. With a null view
                    // model, only the adapter refresh happens.
                    viewModel.listState = state;
                    viewModel.stateData.i(state);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onRestored(int position) {
        switch (kind) {
            case 0: {
                HomeEventAdapter adapter = (HomeEventAdapter) target;
                // Only items loses the entry here; then adapter.d is called and the position is
                // forwarded.
                adapter.items.remove(position);
                adapter.d();
                EventActionListener callback = adapter.actionListener;
                if (callback != null) {
                    callback.onRestored(position);
                    return;
                }
                return;
            }
            default: {
                // Refresh the list and publish a reset list state
                Bindings bindings = (Bindings) target;
                HomeEventAdapter adapter = (HomeEventAdapter) bindings.third;
                adapter.d();
                EventViewModel viewModel = (EventViewModel) bindings.fourth;
                if (viewModel != null) {
                    // This is the same reset as after a removal: refresh flagged, selection at -1,
                    // and sort, filter and query cleared.
                    ListState state = viewModel.listState;
                    state.needsRefresh = true;
                    state.selectedIndex = -1;
                    state.sortActive = false;
                    state.filterActive = false;
                    state.query = "";
                    viewModel.listState = state;
                    viewModel.stateData.i(state);
                    return;
                }
                return;
            }
        }
    }
}
