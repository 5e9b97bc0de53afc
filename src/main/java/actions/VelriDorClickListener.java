/*
 * Click handler for TipCalculatorNewActivity's controls, where the index given at construction
 * picks the action. Index 0 opens the app menu, and 1 swaps the menu for the tip search unless the
 * activity is editing. Index 2 starts a QR scan or asks for camera access, and 3 hides the menu
 * and list and starts a new bill. Every other index decides by the clicked view's tag.
 */
package actions;

import android.content.Intent;
import android.view.View;

import analytics.AnalyticsLogger;
import com.facebook.internal.c1_2;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.TipCalculatorNewActivity;
import com.galvator.mytreat.ui.scanner.ScannerActivity;
import app.popup.PopupDialog;
import app.util2.MediaUtils;

public final class VelriDorClickListener implements View.OnClickListener {
    public final TipCalculatorNewActivity activity;
    public final int index;

    public VelriDorClickListener(TipCalculatorNewActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int index = this.index;
        TipCalculatorNewActivity activity = this.activity;
        switch (index) {
            case 0: {
                activity.tipsAppMenu.show();
                break;
            }
            case 1: {
                int i2 = TipCalculatorNewActivity.DEFAULT_FLAG;
                if (!activity.isEditing()) {
                    activity.tipsAppMenu.hide();
                    activity.tipListSearch.show();
                }
                break;
            }
            case 2: {
                int i2 = TipCalculatorNewActivity.DEFAULT_FLAG;
                activity.getClass();
                // When c1_2.w() returns false, a PopupDialog is shown whose buttons go to
                // PermissionCallback kind 1, so only its allow button reaches c1_2.c with the
                // camera permission. Otherwise the scan starts at once.
                if (!c1_2.w()) {
                    new PopupDialog().showWithListener(
                            activity,
                            MediaUtils.getAppString(R.string.camera),
                            MediaUtils.getAppString(R.string.camera_des),
                            MediaUtils.getAppString(R.string.allow),
                            MediaUtils.getAppString(R.string.later),
                            new PermissionCallback(activity, 1));
                } else {
                    AnalyticsLogger.logScreenEvent("create_event_with_qr", "home");

                    // After the QR create event is logged, ScannerActivity is launched through the
                    // activity's loginLauncher, using an explicit class set against the
                    // application context.
                    Intent intent = new Intent();
                    intent.setClass(FrameworkApplication.getContext(), ScannerActivity.class);
                    activity.loginLauncher.launch(intent);
                }
                break;
            }
            case 3: {
                activity.tipsAppMenu.hide();
                activity.tipList.hide();
                activity.createNewBill();
                break;
            }
            default: {
                int i2 = TipCalculatorNewActivity.DEFAULT_FLAG;
                activity.getClass();
                // The view must carry a non-null tag, or toString() throws. The exact text empty
                // starts a new bill, and any other tag shows the tip list.
                String tag = v.getTag().toString();
                if (tag.equals("empty")) {
                    activity.createNewBill();
                } else {
                    activity.tipList.show();
                }
                break;
            }
        }
    }
}
