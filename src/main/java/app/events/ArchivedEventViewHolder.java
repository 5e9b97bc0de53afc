/*
 * Card holder for an archived event that wires its restore, delete and cancel buttons to
 * ArchiveMenuClickListener actions 0, 1 and 2.
 */
package app.events;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.galvator.mytreat.R;

import actions.ProfileMenuClickListener;

public final class ArchivedEventViewHolder extends EventViewHolder {
    public static final int ARCHIVE_TYPE = 0;

    public ArchivedEventViewHolder(CardView view) {
        super(view);

        TextView delete = view.findViewById(R.id.delete);
        TextView cancel = view.findViewById(R.id.cancel);
        ((TextView) view.findViewById(R.id.restore)).setOnClickListener(new ArchiveMenuClickListener(this, 0));
        delete.setOnClickListener(new ArchiveMenuClickListener(this, 1));
        cancel.setOnClickListener(new ArchiveMenuClickListener(this, 2));
        // This replaces the card click listener set in EventViewHolder, so tapping an archived
        // card no longer reaches onPrivacySelected.
        view.setOnClickListener(new ProfileMenuClickListener(12));
    }

    @Override
    public final void bind() {
        super.bind();
    }
}
