package app.permission;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.o1_2;

import com.galvator.mytreat.R;

/**
 * Row of the permission overlay (permission_item): title, explanation, state text and the divider
 * shown under an open explanation.
 */
public final class PermissionViewHolder extends o1_2 {
    public PermissionItem item;
    public final TextView titleView;
    public final TextView explanationView;
    public final TextView statusView;
    public final View dividerView;

    public PermissionViewHolder(ConstraintLayout view) {
        super(view);
        this.titleView = view.findViewById(R.id.title);
        this.explanationView = view.findViewById(R.id.explanation);
        this.statusView = view.findViewById(R.id.status);
        this.dividerView = view.findViewById(R.id.bot_divider);
    }
}
