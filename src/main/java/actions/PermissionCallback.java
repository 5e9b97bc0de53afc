/*
 * Dialog-button handler that picks its effect from the kind code fixed at construction and acts on
 * the given TipCalculatorNewActivity. onPositive acts only for kinds 1 and 3, and onNegative only
 * for kinds 0 and 3; every other kind and button pair does nothing. VelriDorClickListener builds
 * kind 1 for its camera prompt.
 */
package actions;

import com.facebook.internal.c1_2;
import com.galvator.mytreat.velridor.TipCalculatorNewActivity;
import com.galvator.mytreat.ui.user.UserInfo;

import app.util2.MediaUtils;

public final class PermissionCallback extends MediaUtils {
    public final int kind;
    public final TipCalculatorNewActivity activity;

    public PermissionCallback(TipCalculatorNewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onPositive() {
        int kind = this.kind;
        TipCalculatorNewActivity activity = this.activity;
        switch (kind) {
            case 1: {
                // Passes request code 103 and the camera permission name to c1_2.c; the negative
                // button of kind 1 has no branch, so declining leaves nothing to undo.
                c1_2.c(103, "android.permission.CAMERA");
                break;
            }
            case 3: {
                // Saved before the refresh steps, which otherwise match the negative branch of
                // kind 3.
                activity.tipComponent.deleteTip(true);
                activity.showEmptyBox();
                activity.updateTitle();
                activity.updateListButton(true);
                break;
            }
        }
    }

    @Override
    public final void onNegative() {
        int kind = this.kind;
        TipCalculatorNewActivity activity = this.activity;
        switch (kind) {
            case 0: {
                activity.closeAllPanels();
                activity.updateTitle();

                // Declining kind 0 closes the panels and refreshes the title first, then starts a
                // new tip whose participant array holds only the activity's currentUser.
                UserInfo[] classmates = new UserInfo[]{activity.currentUser};
                activity.tipComponent.createNewTip(classmates);
                break;
            }
            case 3: {
                activity.showEmptyBox();
                activity.updateTitle();
                activity.updateListButton(true);
                break;
            }
        }
    }
}
