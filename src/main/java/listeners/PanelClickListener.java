package listeners;

import android.view.View;
import android.view.ViewGroup;

import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.event.components.PartyEvent;
import com.google.android.gms.internal.ads.l7_2;

import app.event.handlers.EventResultHandler;
import app.privacy.PrivacyLevel;
import app.ui.LayoutBinding;

/**
 * "Done" of the event editor's publicity sheet (kind 3): the chosen level becomes the event's
 * publicity (only me: private, public, group: public and shared with the guests), the editor is
 * refreshed and the sheet is closed.
 */
public final class PanelClickListener implements View.OnClickListener {
    public final l7_2 helper;
    public final int kind;
    public final ViewGroup root;

    public PanelClickListener(l7_2 helper, int kind, ViewGroup root) {
        this.helper = helper;
        this.kind = kind;
        this.root = root;
    }

    @Override
    public final void onClick(View view) {
        PrivacyLevel level = (PrivacyLevel) helper.h;
        PartyEvent event = (PartyEvent) helper.j;
        EventActivity activity = ((EventResultHandler) helper.g).activity;
        if (level != null && event != null) {
            // What the form holds is kept: populateViews below fills every field from the event.
            activity.collectFormInputs();
            event.Public = level != PrivacyLevel.ONLY_ME;
            event.GroupShare = level == PrivacyLevel.GROUP;
            activity.applyEventState(true);
            activity.populateViews();
        }
        View sheet = ((LayoutBinding) helper.a).getRootView();
        sheet.setVisibility(View.GONE);
        root.removeView(sheet);
    }
}
