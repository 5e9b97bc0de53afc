/*
 * Holds the six views of one chat message row, found by id in an inflated layout. bind looks up
 * avatar, avatarBox, date, delivery and message in that order and passes them with the root to the
 * constructor, and getRoot returns that root.
 */
package favorites;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvator.mytreat.R;

/**
 * Binding of a chat message row (item_chat_row, item_chat_row_right and the top of
 * item_chat_quote): avatar in its card, message text, date and the delivery/info line.
 */
public final class ChatRowBinding {
    public final ConstraintLayout rootView;
    public final ImageView avatar;
    public final CardView avatarBox;
    public final TextView date;
    public final TextView delivery;
    public final TextView message;

    public ChatRowBinding(ConstraintLayout rootView, ImageView avatar, CardView avatarBox, TextView date,
                          TextView delivery, TextView message) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarBox = avatarBox;
        this.date = date;
        this.delivery = delivery;
        this.message = message;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each step sets id before its findViewById, so the first lookup that returns null drops out
     * of the nesting with id still naming that view. For example, a layout without date stops with
     * id = R.id.date, and the exception below names that resource.
     */
    public static ChatRowBinding bind(View view) {
        int id = R.id.avatar;
        ImageView avatar = view.findViewById(id);
        if (avatar != null) {
            id = R.id.avatarBox;
            CardView avatarBox = view.findViewById(id);
            if (avatarBox != null) {
                id = R.id.date;
                TextView date = view.findViewById(id);
                if (date != null) {
                    id = R.id.delivery;
                    TextView delivery = view.findViewById(id);
                    if (delivery != null) {
                        id = R.id.message;
                        TextView message = view.findViewById(id);
                        if (message != null) {
                            // The cast requires the passed view itself to be the ConstraintLayout
                            // root, and any other root type throws ClassCastException.
                            return new ChatRowBinding((ConstraintLayout) view, avatar, avatarBox, date, delivery, message);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
