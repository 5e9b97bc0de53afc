/*
 * Row holder for the notification list: it looks up the title, body, marker and date views of one
 * row once. Clicks on the whole row go to a ClickDispatcher built with this holder, action code 1
 * and the adapter's listener.
 */
package notification;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.o1_2;

import clicks.ClickDispatcher;
import com.galvator.mytreat.R;

public final class NotificationHolder extends o1_2 {
   public final View itemView;
   public final TextView titleView;
   public final TextView bodyView;
   public final TextView newView;
   public final TextView dateView;


   public NotificationHolder(View itemView, View.OnClickListener listener) {
      super(itemView);
      this.itemView = itemView;
      this.titleView =  itemView.findViewById(R.id.tv_notif_item_title);
      this.bodyView =  itemView.findViewById(R.id.tv_notif_item_body);
      this.newView =  itemView.findViewById(R.id.tv_notif_item_new);
      this.dateView =  itemView.findViewById(R.id.tv_notif_item_date);
      itemView.setOnClickListener(new ClickDispatcher(this, 1, listener));
   }
}
