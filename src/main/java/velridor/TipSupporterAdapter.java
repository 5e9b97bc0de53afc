/*
 * Adapter for the supporters of one tip, each a TipSponsorItem. Items with ShowDeleteConfirmation
 * use view type 1, an action row with cancel, chat and delete views. All other items use type 0,
 * an editable row showing name, percent, the two mode checkboxes and an amount computed against
 * tipInfo's bill total. Each holder gets the adapter's actionListener and dispatcher when it is
 * created, so a listener set later does not reach holders that already exist.
 */
package velridor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.o1_2;

import app.callbacks2.DispatchingListener;
import com.bumptech.glide.f_2;
import com.google.android.gms.internal.ads.c60;
import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.object.TipInfoCore;
import com.galvator.mytreat.velridor.object.TipSponsorItem;
import numfmt.NumberAbbreviator;

import java.util.ArrayList;

public final class TipSupporterAdapter extends n0_2 {
   public ArrayList<TipSponsorItem> items = new ArrayList<>();
   public SponsorActionListener actionListener;
   public TipSupporterListener sponsorListener;
   public TipSponsorItem sponsorItem = new TipSponsorItem();
   /**
    * Supplies the bill total, currency unit and amount formatting for every row; until it is
    * replaced, rows use a freshly constructed TipInfoCore.
    */
   public TipInfoCore tipInfo = new TipInfoCore();
   /**
    * A single dispatcher built around this adapter and shared by every holder it creates.
    */
   public final DispatchingListener dispatcher = new DispatchingListener(22, this);


   public TipSupporterAdapter(ArrayList items) {
      this.items = items;
   }

   @Override
   public final int a() {
      return this.items.size();
   }

   // Type 1 shows the delete confirmation row
   @Override
   public final int c(int position) {
      byte defaultType = 0;
      byte viewType;
      // An empty list yields type 0 without indexing into it.
      if(this.items.size() == 0) {
         viewType = defaultType;
      } else {
         viewType = defaultType;
         if(((TipSponsorItem)this.items.get(position)).ShowDeleteConfirmation) {
            viewType = 1;
         }
      }

      return viewType;
   }

   @Override
   public final void i(o1_2 holder, int position) {
      SponsorViewHolder sponsorHolder = (SponsorViewHolder)holder;
      // Nothing is bound when the list is empty. onRecycle is called before the new item is
      // assigned, and onBind after the row is filled.
      if(this.items.size() != 0) {
         sponsorHolder.onRecycle();
         TipSponsorItem item = (TipSponsorItem)this.items.get(position);
         sponsorHolder.item = item;
         if(sponsorHolder instanceof SponsorItemViewHolder) {
            c60 itemBinding = ((SponsorItemViewHolder)sponsorHolder).binding;
            CardView card = (CardView)itemBinding.h;
            byte visibility;
            if(item.Id > 0) {
               visibility = 0;
            } else {
               visibility = 4;
            }

            card.setVisibility(visibility);
            ((CardView)itemBinding.h).setVisibility(4);
            ((EditText)itemBinding.n).setText(item.Name);
            ((TextView)itemBinding.i).setEnabled(item.Id > 0);
            ((EditText)itemBinding.p).setText(NumberAbbreviator.abbreviateDouble(item.Percent));
            ((CheckBox)itemBinding.l).setChecked(item.UsePercent);
            ((CheckBox)itemBinding.k).setChecked(item.UsePercent ^ true);
            TextView amountView = (EditText)itemBinding.d;
            TipInfoCore info = this.tipInfo;
            double billTotal = info.billPayment.BillTotal;
            double amount;
            // Percent mode derives the amount from the bill, for example 15 percent of an 80.0
            // total gives 12.0; fixed mode shows item.Amount as it is. Both values pass through
            // tipInfo.formatAmount.
            if(item.UsePercent) {
               amount = item.Percent * billTotal / 100.0D;
            } else {
               amount = item.Amount;
            }

            amountView.setText(info.formatAmount(amount));
            ((TextView)itemBinding.e).setText(this.tipInfo.CurrencyUnit);
         }

         sponsorHolder.onBind();
      }

   }

   @Override
   public final o1_2 k(RecyclerView parent, int viewType) {
      Context context = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from(context);
      SponsorViewHolder holder;
      // Any non-zero type builds the action row; only type 0 builds the editable row.
      if(viewType != 0) {
         View actionView = inflater.inflate(R.layout.tip_supporter_item_action, null, false);
         // Inflated with no parent, so layout params on the row's root are not resolved against
         // the list. missingId tracks the id being checked, so the exception names the first of
         // the three lookups that returned null.
         int missingId = R.id.cancel;
         TextView child = (TextView)f_2.h(R.id.cancel, actionView);
         if(child != null) {
            missingId = R.id.chatNowAction;
            child = (TextView)f_2.h(R.id.chatNowAction, actionView);
            if(child != null) {
               missingId = R.id.delete;
               child = (TextView)f_2.h(R.id.delete, actionView);
               if(child != null) {
                  RelativeLayout layout = (RelativeLayout)actionView;
                  holder = new ActionItemViewHolder(this, layout);
                  holder.actionListener = this.actionListener;
                  holder.dispatcher = this.dispatcher;
                  return holder;
               }
            }
         }

         String resourceName = actionView.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         c60 itemBinding = c60.a(inflater.inflate(R.layout.tip_supporter_item, null, false));
         RelativeLayout layout;
         // Both cases use itemBinding.b as the row layout.
         switch(itemBinding.a) {
         case 1:
            layout = (RelativeLayout)itemBinding.b;
            break;
         default:
            layout = (RelativeLayout)itemBinding.b;
            break;
         }

         holder = new SponsorItemViewHolder(this, layout);
         holder.actionListener = this.actionListener;
         holder.dispatcher = this.dispatcher;
         return holder;
      }
   }
}
