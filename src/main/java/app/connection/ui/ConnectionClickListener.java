/*
 * Handles two clicks on ConnectionActivity, picked by mode: mode 0 runs the activity's back
 * handling, and any other mode makes the searchText field visible.
 */
package app.connection.ui;

import android.view.View;
import android.widget.EditText;

import com.galvator.mytreat.ui.connections.ConnectionActivity;

public final class ConnectionClickListener implements View.OnClickListener {
    public final int mode;
    public final ConnectionActivity activity;

    public ConnectionClickListener(ConnectionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = mode;
        ConnectionActivity activity = this.activity;
        switch (i) {
            case 0: {
                int startPageNumber = ConnectionActivity.INITIAL_MODE;
                activity.onBackPressed();
                break;
            }
            // Only the field's visibility changes; nothing else on the activity is touched.
            default: {
                ((EditText) (activity.binding.searchText)).setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
