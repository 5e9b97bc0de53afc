package velridor;

import android.view.View;

import androidx.recyclerview.widget.o1_2;

import app.callbacks2.DispatchingListener;
import com.galvator.mytreat.velridor.object.TipSponsorItem;

/**
 * Base of the sponsor rows. TipSupporterAdapter sets item, then calls onBind; onRecycle runs
 * before a new item is attached. participant and itemCallback are the row's item and the
 * adapter's dispatcher as the confirmation row's click listener reads them.
 */
public abstract class SponsorViewHolder extends o1_2 {
    public TipSponsorItem item;
    public TipSponsorItem participant;
    public SponsorActionListener actionListener;
    public DispatchingListener dispatcher;
    public TipSupporterListener itemCallback;

    public SponsorViewHolder(View itemView) {
        super(itemView);
    }

    public void onRecycle() {
        this.item = null;
        this.participant = null;
    }

    public void onBind() {
        this.participant = this.item;
        this.itemCallback = this.dispatcher;
    }
}
