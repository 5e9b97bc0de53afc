/*
 * Wires one sponsor row's editors to the bound item. Name, percent and amount are written back
 * when a field loses focus or its editor action fires, and the two boxes set UsePercent. Each
 * write except the name's focus loss then goes through notifyEdit. The listeners are attached once
 * here and read the item field, so they follow whatever item the adapter binds later. While no
 * item is bound they do nothing.
 */
package velridor;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.c60;

import numfmt.NumberAbbreviator;

/**
 * Editable sponsor row (tip_supporter_item): name, percent or fixed amount, and the two
 * mutually exclusive "use percent" / "use amount" boxes. Every committed change goes to the
 * adapter's dispatcher as onItemEdit, which lets the tip recompute its totals, and the row is
 * redrawn so the computed amount follows.
 */
public final class SponsorItemViewHolder extends SponsorViewHolder {
    public final TipSupporterAdapter adapter;
    public final c60 binding;

    public SponsorItemViewHolder(TipSupporterAdapter adapter, RelativeLayout layout) {
        super(layout);
        this.adapter = adapter;
        this.binding = c60.a(layout);

        final EditText name = (EditText) binding.n;
        final EditText percent = (EditText) binding.p;
        final EditText amount = (EditText) binding.d;
        final CheckBox usePercent = (CheckBox) binding.l;
        final CheckBox useAmount = (CheckBox) binding.k;

        name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus stores the name without calling notifyEdit, so the row is not
                // redrawn and the dispatcher is not told; only the editor action reports a name
                // change.
                if (!hasFocus && item != null) {
                    item.Name = name.getText().toString();
                }
            }
        });
        name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (item == null) return false;
                item.Name = v.getText().toString();
                notifyEdit();
                return false;
            }
        });
        percent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && item != null) {
                    item.Percent = NumberAbbreviator.parseDoubleOrDefault(percent.getText().toString());
                    notifyEdit();
                }
            }
        });
        percent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (item == null) return false;
                item.Percent = NumberAbbreviator.parseDoubleOrDefault(v.getText().toString());
                notifyEdit();
                return false;
            }
        });
        // The amount field is typed into only for fixed-amount sponsors; for percent sponsors it
        // shows the computed share.
        amount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Skipped while UsePercent is set, because the field then shows the computed
                // share; writing it back would replace Amount with that figure.
                if (!hasFocus && item != null && !item.UsePercent) {
                    item.Amount = NumberAbbreviator.parseDoubleOrDefault(amount.getText().toString());
                    notifyEdit();
                }
            }
        });
        amount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (item == null || item.UsePercent) return false;
                item.Amount = NumberAbbreviator.parseDoubleOrDefault(v.getText().toString());
                notifyEdit();
                return false;
            }
        });
        usePercent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked box's new checked state picks the mode, and setUsePercent sets the
                // other box to the opposite, so the two stay exclusive.
                setUsePercent(usePercent.isChecked());
            }
        });
        useAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A checked useAmount means UsePercent false; unchecking it with a click switches
                // back to percent, so after any click exactly one box is checked.
                setUsePercent(!useAmount.isChecked());
            }
        });
    }

    @Override
    public final void onBind() {
        // super.onBind runs first so participant and itemCallback follow the new item. The item
        // must already be set, because a null item throws on the next line. Only the field for the
        // current mode stays editable: percent when UsePercent is set, amount otherwise.
        super.onBind();
        final boolean usePercent = item.UsePercent;
        ((EditText) binding.p).setEnabled(usePercent);
        ((EditText) binding.d).setEnabled(!usePercent);
    }

    private void setUsePercent(boolean usePercent) {
        if (item == null) return;
        item.UsePercent = usePercent;
        ((CheckBox) binding.l).setChecked(usePercent);
        ((CheckBox) binding.k).setChecked(!usePercent);
        notifyEdit();
    }

    /**
     * Redraws this row and reports the edit so the totals are recomputed.
     */
    private void notifyEdit() {
        // Nothing is redrawn or reported when the value read here is below zero, so
        // notifyItemChanged never gets a negative index.
        final int position = d();
        if (position < 0) return;
        // The row is redrawn before the dispatcher hears of the edit; when dispatcher is null,
        // only the redraw happens.
        adapter.notifyItemChanged(position);
        if (dispatcher != null) {
            dispatcher.onItemEdit(position);
        }
    }
}
