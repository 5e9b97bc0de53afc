/*
 * Handles a click that removes an owner's card. It first calls removeAdView on the owner, then
 * detaches the layout held in the owner's CsiReporter tag from the parent view group. Both kinds
 * run the same steps. Any exception is printed and swallowed, so a failed removal leaves the views
 * as they were rather than ending the click.
 */
package ui.selection;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.HomeCardController;

import app.db.schema.CsiReporter;

public final class RemoveViewClickListener implements View.OnClickListener {

    public final HomeCardController owner;
    public final ViewGroup parent;

    public final int kind;

    public RemoveViewClickListener(HomeCardController owner, ConstraintLayout parent, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        int k = kind;
        HomeCardController owner = this.owner;
        ViewGroup vg = parent;
        switch (k) {
            case 0:
                try {
                    // Runs in the same try as the view removal, so if this throws, the layout
                    // stays attached.
                    owner.removeAdView();
                    vg.removeView(((CsiReporter) owner.tag).getLayout());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                try {
                    owner.removeAdView();
                    vg.removeView(((CsiReporter) owner.tag).getLayout());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
