/*
 * One object is wired into several callback interfaces of TipCalculatorNewActivity. The animation
 * end hides the user card, and onComplete refreshes the empty box, the title and the list button.
 * onResult routes a Boolean to onToggle and anything else to onScanResult. A successful scan
 * stores the scanned code on the default MessengerClient and then dispatches a TipSyncListener for
 * the same activity.
 */
package actions;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.facebook.appevents.o_2;
import com.galvator.mytreat.velridor.TipCalculatorNewActivity;

import app.messaging.MessengerClient;

public final class VelriDorCallbacks implements results.ActionListener, YoYo.AnimatorCallback, callbacks.ResultCallback, callbacks.Callback {
    public final TipCalculatorNewActivity activity;

    public VelriDorCallbacks(TipCalculatorNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Animator animator) {
        this.activity.binding.userCard.getRoot().setVisibility(View.GONE);
    }

    @Override
    public final void onComplete() {
        TipCalculatorNewActivity act = this.activity;
        act.showEmptyBox();
        act.updateTitle();
        act.updateListButton(true);
    }

    /**
     * The scanner launcher delivers its ActivityResult here, the tip list refresh its Boolean
     * (whether tips exist).
     */
    @Override
    public final void onResult(Object obj) {
        if (obj instanceof Boolean) {
            onToggle(obj);
        } else {
            onScanResult(obj);
        }
    }

    public final void onScanResult(Object obj) {
        // Every non-Boolean result is cast to ActionResult, so an object of any other type throws
        // ClassCastException here.
        results.ActionResult result = (results.ActionResult) obj;
        int i = TipCalculatorNewActivity.DEFAULT_FLAG;
        TipCalculatorNewActivity act = this.activity;
        act.getClass();

        // Only result code -1 with an extras bundle present goes on; every other result returns
        // without showing the loading state.
        if (result.resultCode == -1) {
            Intent intent = result.data;
            if (intent != null && intent.getExtras() != null) {
                act.showLoading();

                Bundle bundle = intent.getExtras();
                // A missing scanCode extra yields an empty token. The token is stored in
                // intervalTask before dispatch is called, so it is in place when the sync starts.
                String token = o_2.s(bundle, "scanCode", "");
                MessengerClient.getDefaultInstance().intervalTask = token;
                MessengerClient.getDefaultInstance().dispatch(new TipSyncListener(act, 0));
            }
        }
    }

    public final void onToggle(Object obj) {
        Boolean isChecked = (Boolean) obj;
        int i = TipCalculatorNewActivity.DEFAULT_FLAG;
        TipCalculatorNewActivity act = this.activity;
        act.getClass();

        // A null Boolean throws on unboxing. False skips the reload but still passes false to
        // updateListButton.
        if (isChecked) {
            act.tipList.reload();
        }

        act.updateListButton(isChecked);
    }
}
