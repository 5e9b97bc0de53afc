/*
 * Handles the in-house promo check reply by filling the shared PromoDialog and showing it. The
 * reply is skipped when it does not say show, when the user opted out and the check was not
 * forced, or when there is no live activity. Otherwise the reply's fields overwrite the dialog's
 * text fields and its views. Click listeners 0 to 3 are attached, and the dialog's root view is
 * moved into a new AlertDialog. That dialog replaces any previous one and bumps the display count.
 */
package callbacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galvator.libs.FrameworkApplication;

import org.json.JSONObject;

import app.promo.PromoClickListener;
import app.promo.PromoDialog;
import app.util.AppHelper;

/**
 * Reply of the in-house promo check (iha): when the reply says to show the promo ("show"; "url" =
 * the store link of the app it names) and the user has not chosen "never show again" (pref "as") - or the check was asked
 * for by the user (force) - the promo dialog is filled from the reply (name, title, description,
 * icon, picture, video, button label) and shown.
 */
public final class PromoCheckListener {
    public final PromoDialog dialog;
    public final boolean force;

    public PromoCheckListener(PromoDialog dialog, boolean force) {
        this.dialog = dialog;
        this.force = force;
    }

    public final void onResponse(JSONObject json) {
        if (json == null || !json.optBoolean("show")) return;
        // A forced check (asked for by the user) ignores the "as" opt-out preference.
        if (!force && AppHelper.getBooleanPref("as", false)) return;
        Activity activity = FrameworkApplication.getCurrentActivity();
        // Glide and the AlertDialog both need a live activity, so a missing or finishing one stops
        // here.
        if (activity == null || activity.isFinishing()) return;

        // Each optString falls back to the dialog's current value, so a key missing from the reply
        // keeps what an earlier reply set.
        PromoDialog d = dialog;
        d.headline = json.optString("title", d.headline);
        d.description = json.optString("description", d.description);
        d.subtitle = json.optString("subtitle", d.subtitle);
        d.footer = json.optString("footer", d.footer);
        // Video falls back to "" rather than the old value, so a reply without video hides the
        // video view.
        d.videoUrl = json.optString("video", "");
        d.developer = json.optString("developer", d.developer);
        d.storeUrl = json.optString("url", d.storeUrl);
        d.buttonLabel = json.optString("button", d.buttonLabel);

        ((TextView) d.binding.k).setText(json.optString("name", ""));
        ((TextView) d.binding.n).setText(d.headline);
        ((TextView) d.binding.f).setText(d.description);
        ((TextView) d.binding.g).setText(d.buttonLabel);
        ((CheckBox) d.binding.l).setChecked(AppHelper.getBooleanPref("as", false));
        ((View) d.binding.p).setVisibility(View.GONE);
        ((View) d.binding.q).setVisibility(d.videoUrl.isEmpty() ? View.GONE : View.VISIBLE);
        String icon = json.optString("icon", "");
        if (!icon.isEmpty()) Glide.with(activity).load(icon).into((ImageView) d.binding.i);
        String picture = json.optString("picture", "");
        if (!picture.isEmpty()) {
            // The picture's height is adjusted before Glide loads into it. A reply without a
            // picture skips both steps and hides the view.
            d.adjustPicHeight();
            Glide.with(activity).load(picture).into((ImageView) d.binding.m);
        }
        ((View) d.binding.m).setVisibility(picture.isEmpty() ? View.GONE : View.VISIBLE);

        ((CheckBox) d.binding.l).setOnClickListener(new PromoClickListener(d, 0));
        ((TextView) d.binding.e).setOnClickListener(new PromoClickListener(d, 1));
        ((TextView) d.binding.g).setOnClickListener(new PromoClickListener(d, 2));
        ((TextView) d.binding.q).setOnClickListener(new PromoClickListener(d, 3));

        View root = (View) d.binding.b;
        // The root view may still belong to the previous dialog, and a view that has a parent
        // cannot be set into a new one. It is therefore detached first.
        if (root.getParent() != null) ((ViewGroup) root.getParent()).removeView(root);
        // The old dialog is dismissed so that only one dialog from this PromoDialog is showing.
        if (d.dialog != null) d.dialog.dismiss();
        AlertDialog alert = new AlertDialog.Builder(activity).setView(root).create();
        d.dialog = alert;
        alert.show();
        d.displayCount++;
    }

    public final void onError(String message) {
        // A failed check is only logged; no dialog appears.
        Log.w("PromoCheckListener", "promo check failed: " + message);
    }
}
