/*
 * Handles a click that picks one of two filter actions on a HomeCardController: kind 0 selects
 * CREATE, and every other kind selects QR_CODE. Each branch builds a ChoiceState with its icon and
 * label and stores it as the host's payload. It then copies the filter into the host's selection,
 * runs the host's handleAction, and finally clicks the view held in the host tag's config.
 */
package ui.selection;

import android.view.View;

import com.galvator.mytreat.R;

import ads.HomeCardController;

import app.db.schema.CsiReporter;

import app.util2.MediaUtils;

public final class ActionClickListener implements View.OnClickListener {

    public final HomeCardController host;
    public final int kind;

    public ActionClickListener(HomeCardController host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int k = kind;
        HomeCardController o = host;
        switch (k) {
            case 0:
                // True only when this filter was already the selected one, so the new state
                // records a repeat choice.
                boolean selected = (EventFilter) o.selected == EventFilter.CREATE;
                o.payload = new ChoiceState(EventFilter.CREATE, selected, R.drawable.ic_public, MediaUtils.getAppString(R.string.create_event), MediaUtils.getAppString(R.string.create_event));
                // Must follow the comparison above, since it overwrites the value that was
                // compared.
                o.selected = ((ChoiceState) o.payload).filter;
                o.handleAction();
                ((View) ((CsiReporter) o.tag).config).performClick();
                return;
            default:
                boolean selected2 = (EventFilter) o.selected == EventFilter.QR_CODE;
                o.payload = new ChoiceState(EventFilter.QR_CODE, selected2, R.drawable.ic_qr_scanner, MediaUtils.getAppString(R.string.qr_code), MediaUtils.getAppString(R.string.qr_code));
                o.selected = ((ChoiceState) o.payload).filter;
                o.handleAction();
                ((View) ((CsiReporter) o.tag).config).performClick();
                return;
        }
    }
}
