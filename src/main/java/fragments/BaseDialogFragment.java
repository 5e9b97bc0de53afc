package fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.DialogFragment;

import results.ResultLauncher;

/**
 * DialogFragment base of the app's full-screen dialogs. A subclass sets dialogStyle and
 * dialogTheme in onCreate; they are used when the dialog is built. dialog is the shown dialog,
 * set before onViewCreated(view) runs. registerForResult registers a contract, callback first;
 * q(id) is getString and Y(...) closes the dialog.
 */
public class BaseDialogFragment extends DialogFragment {
    public int dialogStyle = STYLE_NORMAL;
    public int dialogTheme;
    public Dialog dialog;

    public final <I, O> ResultLauncher<I> registerForResult(ActivityResultCallback<? super O> callback,
            ActivityResultContract<I, O> contract) {
        return new ResultLauncher<>(registerForActivityResult(contract, callback::onActivityResult));
    }

    /** getString under the short name the dialogs use. */
    public final String q(int resId) {
        return getString(resId);
    }

    /** Closes the dialog (Y(false, false) from the close button), losing no state unless allowed. */
    public final void Y(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    @Override
    public int getTheme() {
        return dialogTheme != 0 ? dialogTheme : super.getTheme();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, dialogStyle);
    }

    public void onViewCreated(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialog = getDialog();
        onViewCreated(view);
    }
}
