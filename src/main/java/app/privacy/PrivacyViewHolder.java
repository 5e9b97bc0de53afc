/*
 * Holds the views of one privacy option row. It wires both the radio button and the whole row to
 * PrivacyClickHandler, which updates settings and calls listener.
 */
package app.privacy;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.o1_2;

import com.galvator.mytreat.R;

public final class PrivacyViewHolder extends o1_2 {
    public final RadioButton radioButton;
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView descView;
    /**
     * Starts as a default instance, ONLY_ME and unchecked, so clicks always have an object to
     * update.
     */
    public PrivacySettings settings = new PrivacySettings();
    /**
     * May stay null, in which case a click only updates settings.
     */
    public OnPrivacySelectedListener listener;

    public PrivacyViewHolder(ConstraintLayout itemView) {
        super(itemView);
        this.radioButton = itemView.findViewById(R.id.check);
        this.iconView = itemView.findViewById(R.id.icon);
        this.nameView = itemView.findViewById(R.id.name);
        this.descView = itemView.findViewById(R.id.des);
        radioButton.setOnClickListener(new PrivacyClickHandler(this, 0));
        itemView.setOnClickListener(new PrivacyClickHandler(this, 1));
    }
}
