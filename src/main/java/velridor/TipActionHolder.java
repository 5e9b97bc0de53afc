/*
 * Tip row holder for the action layout: it binds the layout as AppIntroBinding and gives the chat,
 * publish, delete and cancel views a TipClickListener. Those listeners get action codes 0 to 3,
 * and TipClickListener switches on that code.
 */
package velridor;

import android.widget.RelativeLayout;
import android.widget.TextView;

import intro.AppIntroBinding;

public final class TipActionHolder extends TipViewHolder {
   public final AppIntroBinding binding;


   public TipActionHolder(RelativeLayout layout) {
      super(layout);
      AppIntroBinding actionBinding = AppIntroBinding.bind(layout);
      this.binding = actionBinding;
      ((TextView)actionBinding.chatView).setOnClickListener(new TipClickListener(this, 0));
      ((TextView)this.binding.publishView).setOnClickListener(new TipClickListener(this, 1));
      ((TextView)this.binding.deleteView).setOnClickListener(new TipClickListener(this, 2));
      ((TextView)this.binding.cancelView).setOnClickListener(new TipClickListener(this, 3));
   }
}
