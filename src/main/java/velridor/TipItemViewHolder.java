/*
 * Base holder for both participant row types, carrying the bound participant, the shared
 * eventListener and the itemCallback. resetState and bindStatus are empty hooks that the adapter
 * calls before and after it applies an item.
 */
package velridor;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.o1_2;

import app.util2.MediaUtils;
import com.galvator.mytreat.velridor.object.TipParticipantItem;

public abstract class TipItemViewHolder extends o1_2 {
    public TipParticipantItem participant;
    public MediaUtils eventListener;
    public TipItemCallback itemCallback;

    public TipItemViewHolder(RelativeLayout layout) {
        super(layout);
    }

    public void resetState() { }

    public void bindStatus() { }
}
