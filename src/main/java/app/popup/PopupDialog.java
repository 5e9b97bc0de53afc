/*
 * Shows a popup with a message and up to two buttons and reports the choice through a
 * DialogCallback. The show methods copy their arguments into the title, body, button-text and flag
 * fields, a build method inflates the view and wires the listeners, and createDialog wraps
 * popupView in a new AlertDialog and sets showing. dismiss closes it, resets showing and calls
 * onPositive or onNegative. showBuiltDialog, showFlagged and showSingleButton return at once while
 * showing is true, so the previous popup must be dismissed before a new one can appear.
 */
package app.popup;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.facebook.appevents.o_2;
import com.facebook.internal.n1_2;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import base.BaseActivity;
import utils.BundleUtils;
import app.util2.MediaUtils;

// Custom popup dialog built on AlertDialog with a yes/no button layout.
public final class PopupDialog {
    public Activity activity;
    public DialogCallback listener;

    /**
     * activity is always null here, so the current activity from FrameworkApplication is used; the
     * build methods repeat the same fallback.
     */
    public PopupDialog() {
        if (activity == null) {
            Activity act = FrameworkApplication.getCurrentActivity();
            activity = act;
        }
    }
    public View popupView = null;

    /**
     * Set by createDialog after a successful show and reset by dismiss.
     */
    public boolean showing = false;
    public boolean cancelable = false;
    public String title = "";
    public String body = "";
    public String yesText = "Yes";
    public String noText = "No";

    public TextView headerView;
    public TextView bodyView;
    public TextView greenButton;
    public TextView redButton;
    public TextView threeButton;
    public TextView fourButton;
    public View spacer;
    public boolean hasIcons = false;
    public AlertDialog dialog = null;
    public boolean singleButton = false;

    /**
     * Inflates a fresh popup view and wires green to listener 0 and red to listener 1, but leaves
     * the button texts to the caller; it also forces cancelable to false.
     */
    public final void buildSimpleView() {
        cancelable = false;
        if (activity == null) {
            Activity act = FrameworkApplication.getCurrentActivity();
            activity = act;
        }
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(activity);
        popupView = layoutInflaterAndroid.inflate(R.layout.popup, null);

        headerView = (TextView) popupView.findViewById(R.id.popup_header_title);
        bodyView = (TextView) popupView.findViewById(R.id.tv_popup_body);
        greenButton = (TextView) popupView.findViewById(R.id.popup_buttons_green);
        redButton = (TextView) popupView.findViewById(R.id.popup_buttons_red);
        threeButton = (TextView) popupView.findViewById(R.id.popup_buttons_three);
        fourButton = (TextView) popupView.findViewById(R.id.popup_buttons_four);
        spacer = (View) popupView.findViewById(R.id.spacer);
        spacer.setVisibility(View.VISIBLE);
        threeButton.setVisibility(View.GONE);
        fourButton.setVisibility(View.GONE);
        headerView.setText(title);
        bodyView.setText(body);
        MediaUtils.setHtmlText(bodyView, body);

        if (hasIcons) {
            greenButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            redButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            threeButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            fourButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        //set button listener
        greenButton.setOnClickListener(new DialogButtonListener(this, 0));
        redButton.setOnClickListener(new DialogButtonListener(this, 1));
    }

    /**
     * Inflates the same layout as buildSimpleView, but also sets the button texts from yesText and
     * noText, applies singleButton and keeps cancelable unchanged; showBuiltDialog shows the
     * result.
     */
    public final void buildPopupView() {
        if (activity == null) {
            Activity act = FrameworkApplication.getCurrentActivity();
            activity = act;
        }
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(activity);
        popupView = layoutInflaterAndroid.inflate(R.layout.popup, null);

        headerView = (TextView) popupView.findViewById(R.id.popup_header_title);
        bodyView = (TextView) popupView.findViewById(R.id.tv_popup_body);
        greenButton = (TextView) popupView.findViewById(R.id.popup_buttons_green);
        redButton = (TextView) popupView.findViewById(R.id.popup_buttons_red);
        threeButton = (TextView) popupView.findViewById(R.id.popup_buttons_three);
        fourButton = (TextView) popupView.findViewById(R.id.popup_buttons_four);
        spacer = (View) popupView.findViewById(R.id.spacer);
        spacer.setVisibility(View.VISIBLE);
        threeButton.setVisibility(View.GONE);
        fourButton.setVisibility(View.GONE);
        headerView.setText(title);
        bodyView.setText(body);

        // The body field is replaced by o_2.g's result, so each further build passes
        // already-changed text through o_2.g again; bodyView first gets the unchanged text.
        body = o_2.g(body);

        MediaUtils.setHtmlText(bodyView, body);

        spacer.setVisibility(View.VISIBLE);

        greenButton.setText(yesText);
        redButton.setText(noText);
        if (hasIcons) {
            greenButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            redButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            threeButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            fourButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        //set button listener
        greenButton.setOnClickListener(new DialogButtonListener(this, 2));
        redButton.setOnClickListener(new DialogButtonListener(this, 3));

        // single-button mode keeps only the red button
        if (singleButton) {
            spacer.setVisibility(View.GONE);
            greenButton.setVisibility(View.GONE);
            redButton.setVisibility(View.VISIBLE);
            // The remaining red button still carries listener 3, so pressing it calls
            // dismiss(false) and then onNegative.
            redButton.setText(noText);
        }
    }

    /**
     * Does nothing when no dialog exists. showing is reset only after the callback returns, so a
     * show call made from inside onPositive or onNegative returns at once.
     */
    public final void dismiss(boolean isYes) {
        cancelable = false;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setFlags(131080, 15);
                window.setSoftInputMode(2);

            }
            dialog.dismiss();
            if (listener != null) {
                if (isYes) {
                    listener.onPositive();
                } else {
                    listener.onNegative();
                }
            }
            showing = false;
        }
    }

    /* Shows a yes/no dialog over the current activity */
    public final void show(String header, String message, String yesText, String noText, MediaUtils listener) {
        Activity act = FrameworkApplication.getCurrentActivity();
        showWithListener(act, header, message, yesText, noText, listener);
    }

    /**
     * Shows whatever a prior build left in popupView, with cancelable as it stands; with no prior
     * build, popupView is null and the exception from getParent is caught and printed inside
     * createDialog.
     */
    public final void showBuiltDialog() {
        if (showing)
            return;
        createDialog(popupView);
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    public final void showFlagged(Activity act, String header, String message, String yesText, String noText, DialogCallback listener, boolean... booleans) {
        if (showing)
            return;

        /* first flag clears the button icons, second makes the dialog cancelable */
        int values = 0;
        // showWithListener passes true, true, so hasIcons and hasCancelable are both true; with no
        // flags both are false, and with one flag only hasIcons is read.
        hasIcons = booleans.length > 0 && booleans[values++];
        boolean hasCancelable = booleans.length > 1 && booleans[values++];

        this.activity = act;
        this.listener = listener;
        this.title = header;
        this.body = message;
        this.yesText = yesText;
        this.noText = noText;

        // buildSimpleView has just reset cancelable to false, so the cancel settings below depend
        // on hasCancelable alone.
        buildSimpleView();
        spacer.setVisibility(View.VISIBLE);

        greenButton.setText(yesText);
        redButton.setText(noText);
        createDialog(popupView);
        if (dialog != null) {
            dialog.setCancelable(hasCancelable || cancelable);
            dialog.setCanceledOnTouchOutside(hasCancelable || cancelable);
        }
    }

    /**
     * Both flags are true, so these dialogs lose their button icons and close on back or on a
     * touch outside.
     */
    public final void showWithListener(Activity act, String header, String message, String yesText, String noText, MediaUtils listener) {
        showFlagged(act, header, message, yesText, noText, listener, true, true);
    }

    /**
     * Each call creates a new AlertDialog and stores it in dialog; any exception is caught and
     * printed, and showing stays unset when it happens.
     */
    public final void createDialog(View dialogView) {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            builder.setCancelable(cancelable);

            dialog = builder.create();
            dialog.setOnCancelListener(new n1_2(2, this));

            // A View can have only one parent, so a popupView still attached to an earlier dialog
            // is detached before it is reused.
            if (dialogView.getParent() != null) {
                ((ViewGroup) dialogView.getParent()).removeView(dialogView);
            }
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                // The dialog is 80 narrower than the screen width from BundleUtils, e.g. 1080
                // gives 1000.
                int margin = 80;
                int dispWidth = BundleUtils.getScreenSize().x - margin;
                window.setLayout(dispWidth, -2);
            }
            dialog.setContentView(dialogView);
            showing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the simple layout with the green button and spacer hidden and yesText on the red
     * button, which carries listener 1, so pressing it ends in onNegative; cancelable stays false
     * from buildSimpleView.
     */
    public final void showSingleButton(BaseActivity hostActivity, String title, String this_text, String yesText, MediaUtils listener) {
        if (showing)
            return;

        activity = hostActivity;
        this.listener = listener;
        this.title = title;
        this.body = this_text;

        buildSimpleView();
        spacer.setVisibility(View.GONE);
        greenButton.setVisibility(View.GONE);
        redButton.setText(yesText);
        createDialog(popupView);
    }
}
