package base;

import com.galvator.mytreat.ui.home.EventListAdapter;
import com.galvator.mytreat.ui.home.HomeEventObject;

/**
 * Back-press handler of the home list. It is enabled (refresh(true)) while a row shows its delete
 * actions; back then closes those rows instead of leaving the screen.
 */
public final class RefreshHandler extends e.t_2 {
    public final int kind;
    public final EventListAdapter adapter;

    public RefreshHandler(int kind, EventListAdapter adapter, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.adapter = adapter;
    }

    public final void refresh(boolean enabled) {
        setEnabled(enabled);
    }

    /** Closes every row that shows its delete actions and stops catching back presses. */
    public final void a() {
        for (Object item : adapter.events) {
            HomeEventObject event = (HomeEventObject) item;
            if (event.ShowDeleteConfirmation) {
                event.ShowDeleteConfirmation = false;
                adapter.notifyItemChanged(adapter.events.indexOf(event));
            }
        }
        setEnabled(false);
    }

    @Override
    public final void handleOnBackPressed() {
        a();
    }
}
