/*
 * Dispatches a menu tap by the integer code fixed at construction. Codes 0 and 1 act on the
 * calculator activity reached through the menu's listener, codes 2 and 3 open the tip list in two
 * different ways, code 4 calls j_2.C(), and any other code starts the settings activity. Every
 * branch hides the menu, but some branches hide it before acting and others after.
 */
package com.galvator.mytreat.velridor.component;

import android.view.View;

import com.facebook.appevents.j_2;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.velridor.TipCalculatorNewActivity;
import com.galvator.mytreat.velridor.TipsCalculatorSettingsActivity;

import actions.TipSyncListener;

public final class MenuClickAction implements View.OnClickListener {
    public final int action;
    public final TipsAppMenuUI menu;

    public MenuClickAction(final TipsAppMenuUI menu, final int action){
        this.action = action;
        this.menu = menu;
    }

    @Override
    public final void onClick(final View v) {
        // Codes 0 and 1 hide the menu first and then stop when no listener is set. The cast
        // requires the listener to be a TipSyncListener; any other listener type throws
        // ClassCastException.
        switch (action) {
            case 0:
                menu.hide();
                if(menu.onEventEditorActionListener != null) {
                    ((TipSyncListener)menu.onEventEditorActionListener).activity.createNewBill();
                }
                break;
            case 1:
                menu.hide();
                if(menu.onEventEditorActionListener != null) {
                    final TipCalculatorNewActivity _activity = ((TipSyncListener)menu.onEventEditorActionListener).activity;
                    _activity.showEmptyBox();
                    _activity.updateTitle();
                    _activity.updateListButton(true);
                }
                break;
            case 2:
                menu.tipListUI.show();
                // Clicking the tab button through code runs whatever handler that button already
                // has, and only after the list has been shown.
                menu.tipListUI.UI.tabButton.performClick();
                menu.hide();
                break;
            case 3:
                menu.tipListUI.showLocalTab();
                menu.hide();
                break;
            case 4:
                j_2.C();
                menu.hide();
                break;
            default: {
                // Any code outside 0 to 4, negatives included, lands here.
                FrameworkApplication.startActivityWithExtras(TipsCalculatorSettingsActivity.class);
                menu.hide();
                break;
            }
        }
    }
}
