/*
 * Wraps a RelativeLayout holding three TextView actions, checking in a fixed order that cancel,
 * chatNowAction and delete all exist before building the binding; the first missing one is named
 * in the thrown NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvator.mytreat.R;

public final class ChatActionsBinding {
  
  public final RelativeLayout root;

  public final TextView cancel;

  public final TextView chatNowAction;

  public final TextView delete;

  // The trailing int argument is not stored.
  public ChatActionsBinding(RelativeLayout rootView, TextView cancel, TextView chatNowAction, TextView delete,
                            int variant) {
    this.root = rootView;
    this.cancel = cancel;
    this.chatNowAction = chatNowAction;
    this.delete = delete;
  }

  public static ChatActionsBinding bind(final View view) {
    
    // id holds the ID most recently tried, so when a lookup returns null the error names exactly
    // that one; e.g. if cancel is found but chatNowAction is not, the message names chatNowAction.
    int id = R.id.cancel;
    TextView cancel = (TextView) com.bumptech.glide.f_2.h(id, view);
    if (cancel != null) {
      id = R.id.chatNowAction;
      TextView chatNowAction = (TextView) com.bumptech.glide.f_2.h(id, view);
      if (chatNowAction != null) {
        id = R.id.delete;
        TextView delete = (TextView) com.bumptech.glide.f_2.h(id, view);
        if (delete != null) {
          return new ChatActionsBinding((RelativeLayout) view, cancel, chatNowAction, delete, 1);
        }
      }
    }

    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
