package listeners;

import android.view.View;
import android.widget.EditText;

import app.event.list.WhoHolder;

/**
 * Focus listener of the guest row's name field (kind 3): when the field loses focus, the typed name
 * is kept on the row's guest.
 */
public final class FocusDispatcher implements View.OnFocusChangeListener {
    public final int kind;
    public final WhoHolder holder;

    public FocusDispatcher(int kind, WhoHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && holder.item != null) {
            holder.item.Name = ((EditText) view).getText().toString();
        }
    }
}
