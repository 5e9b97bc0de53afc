/*
 * Supplies rows for a list of tips and mirrors ParticipantAdapter. An item with
 * ShowDeleteConfirmation set uses view type 1 and the action layout; any other item uses type 0
 * and the summary layout. Binding calls onRecycle, stores the item, then fills the row and finally
 * calls onBind. Summary rows get the title, bill total, date and a cloud or link icon; action rows
 * get their local and cloud labels toggled. Every holder receives the same CallbackRouter as its
 * listener.
 */
package velridor;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.o1_2;

import ads.signal.CallbackRouter;
import app.binding.PostItemBinding;
import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.object.TipInfoCore;
import com.galvator.mytreat.velridor.object.TipListItem;
import intro.AppIntroBinding;
import widgets.TextViewDrawables;

import java.util.ArrayList;

public final class TipListAdapter extends n0_2 {
    public ArrayList<TipListItem> items = new ArrayList<>();
    public TipListener callback;
    public final CallbackRouter listener;
    public TipListItem placeholderItem;

    public TipListAdapter(ArrayList items) {
        this.placeholderItem = new TipListItem();
        this.listener = new CallbackRouter(20, this);
        this.items = items;
    }

    @Override
    public int a() {
        return this.items.size();
    }

    @Override
    public int c(int position) {
        ArrayList list = this.items;
        // An empty list gives type 0; otherwise an item awaiting delete confirmation gives 1, and
        // any other item gives 0.
        return list.size() == 0 ? 0 : ((TipListItem) list.get(position)).ShowDeleteConfirmation ? 1 : 0;
    }

    @Override
    public void i(o1_2 holder, int position) {
        TipViewHolder viewHolder = (TipViewHolder) holder;
        ArrayList list = this.items;
        // An empty list binds nothing, which matches the fallback in c.
        if (list.size() == 0) {
            return;
        }
        viewHolder.onRecycle();
        TipListItem item = (TipListItem) list.get(position);
        viewHolder.item = item;
        if (viewHolder instanceof TipSummaryHolder) {
            PostItemBinding binding = ((TipSummaryHolder) viewHolder).binding;
            binding.avatarBox.setVisibility(item.Id > 0 ? 0 : 4);
            binding.avatarBox.setVisibility(4);
            binding.name.setText(item.Title);
            TipInfoCore core = item.Detail;
            // A cloud-stored item gets ic_public_v16 when isCreator() is true and ic_link_16
            // otherwise, both passed with the primary color; a local item has its compound
            // drawables cleared so a recycled row drops the icon.
            if (core.IsInCloud) {
                com.facebook.appevents.o_2.F(binding.name, 2, core.isCreator() ? R.drawable.ic_public_v16 : R.drawable.ic_link_16, R.color.primary);
            } else {
                TextViewDrawables.setDrawables(binding.name, 0, 0, 0, 0);
            }
            // FinalBillTotal and DateOfBill are set as they are, with no formatting here.
            binding.news.setText(item.FinalBillTotal);
            binding.body.setText(item.DateOfBill);
        } else if (viewHolder instanceof TipActionHolder) {
            AppIntroBinding binding2 = ((TipActionHolder) viewHolder).binding;
            ((TextView) binding2.localLabel).setVisibility(!item.Detail.IsInCloud ? 0 : 8);
            ((TextView) binding2.cloudLabel).setVisibility(!item.Detail.IsInCloud ? 8 : 0);
        }
        viewHolder.onBind();
    }

    @Override
    public o1_2 k(RecyclerView recyclerView, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        TipViewHolder holder;
        // Type 0 builds the summary row, and any other type builds the action row, matching the
        // codes returned by c.
        if (viewType == 0) {
            holder = new TipSummaryHolder(PostItemBinding.bindSummary(inflater.inflate(R.layout.tips_list_item_small, null, false)).rootView);
        } else {
            holder = new TipActionHolder((RelativeLayout) AppIntroBinding.bind(inflater.inflate(R.layout.tip_list_item_action, null, false)).getRoot());
        }
        // All holders share the one CallbackRouter built in the constructor.
        holder.listener = listener;
        return holder;
    }
}
