/*
 * Holds one selection row's views, found by id. It starts with a default ChoiceState and installs
 * two RowClickListeners, one on the radio button and one on the whole row. Each marks the state
 * selected and reports the row to the listener.
 */
package ui.selection;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.o1_2;

import com.facebook.internal.c1_2;
import com.galvator.mytreat.R;

public final class ChoiceViewHolder extends o1_2 {

    public ChoiceState state;

    public final RadioButton radio;

    public final ImageView icon;

    public final TextView label;

    /**
     * May be null; RowClickListener checks it before notifying.
     */
    public SelectionListener listener;

    public ChoiceViewHolder(ConstraintLayout v) {
        super(v);
        this.state = new ChoiceState();

        radio = v.findViewById(R.id.check);
        icon = v.findViewById(R.id.icon);
        label = v.findViewById(R.id.name);

        c1_2.O(icon, R.color.android_black);

        // Kind 0 handles the radio button itself, which updates its own checked state.
        radio.setOnClickListener(new RowClickListener(this, 0));

        // Kind 1 handles taps elsewhere in the row and checks the radio button explicitly.
        v.setOnClickListener(new RowClickListener(this, 1));
    }
}
