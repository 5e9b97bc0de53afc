/*
 * Action row for the participant list: binds the layout and wires its chat, delete and cancel
 * buttons to ListItemClickListener with codes 0, 1 and 2. Those listeners read this holder's
 * participant, adapter and itemCallback.
 */
package velridor;

import android.widget.RelativeLayout;
import android.widget.TextView;

import requests.NameRequester;

public final class TipActionHolder2 extends TipItemViewHolder {

    public final ParticipantAdapter adapter;

    public TipActionHolder2(ParticipantAdapter adapter, RelativeLayout view) {
        super(view);
        this.adapter = adapter;
        NameRequester binding = NameRequester.bind(view);

        ((TextView) binding.chatButton).setOnClickListener(new ListItemClickListener(this, 0));
        ((TextView) binding.deleteButton).setOnClickListener(new ListItemClickListener(this, 1));
        ((TextView) binding.cancelButton).setOnClickListener(new ListItemClickListener(this, 2));
    }
}
