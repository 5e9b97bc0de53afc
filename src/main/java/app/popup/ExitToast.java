/*
 * Shows short messages through one static instance tied to the activity that created it.
 * getInstance registers lifecycle callbacks with each new instance, and these clear the instance
 * again when that exact activity is destroyed. showMessage fills the body text and hands the
 * inflated layout to a DispatchRunnable on the UI thread. hide marks the message hidden and drives
 * the host as a Handler.
 */
package app.popup;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvator.mytreat.R;

import app.async.SwitchRunnable;
import app.data.DispatchRunnable;
import app.util2.MediaUtils;

/**
 * Toast-like message view inflated from the lo_toast layout and shared per activity class.
 */
public final class ExitToast {
    /**
     * Replaced by getInstance and cleared by the destroy callback only while it still belongs to
     * the destroyed activity.
     */
    public static ExitToast instance;
    public TextView bodyView;
    public Object layout = null;
    public final Object host;
    public Object hideTask;
    public boolean visible = false;
    public int state = 0;

    // Handler-backed instance without a layout
    public ExitToast() {
        visible = false;
        state = 0;
        hideTask = new SwitchRunnable(5, this);
        host = MediaUtils.createMainHandler();
        layout = new String[0];
    }

    /**
     * Returns the shared instance, creating a new one when none exists or the calling activity's class differs.
     *
     * @return instance of this object
     */
    public static ExitToast getInstance(final Activity callingActivity) {
        // The comparison is by class, not identity, so a second activity of the same class gets
        // the existing instance, still hosted by the first one; instance == null short-circuits
        // before any host cast.
        if (instance == null || (instance != null && ((Activity) instance.host).getClass() != callingActivity.getClass()) || (((Activity) instance.host).getClass() != callingActivity.getClass())) {
            instance = new ExitToast(callingActivity);
            final Application app = callingActivity.getApplication();
            // Each new instance registers its own callback, which stays until callingActivity is
            // destroyed and then removes itself.
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (activity != callingActivity) {
                        return;
                    }
                    // A later getInstance may already have replaced instance, so it is cleared
                    // only while hosted by this activity, leaving a newer one alone.
                    if (instance != null && instance.host == activity) {
                        instance = null;
                    }
                    app.unregisterActivityLifecycleCallbacks(this);
                }
            });
        }
        return instance;
    }

    /**
     * Needs bodyView and a RelativeLayout, which only the activity constructor sets; the text is
     * set and then also passed to MediaUtils.setHtmlText.
     */
    public final void showMessage(String info) {
        bodyView.setText(info);
        MediaUtils.setHtmlText(bodyView, info);

        // runOnUiThread lets this be called from any thread, running the DispatchRunnable at once
        // on the UI thread and posting it otherwise.
        final RelativeLayout ll = (RelativeLayout) layout;

        ((Activity) host).runOnUiThread(new DispatchRunnable(this, 13, ll));
    }

    // Inflates the toast layout for the given activity
    public ExitToast(final Activity context) {
        layout = null;
        state = 0;
        visible = false;
        this.host = context;

        layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.lo_toast, null);
        bodyView = (TextView) ((RelativeLayout) layout).findViewById(R.id.txtExitBody);
    }

    /**
     * Expects host to be a Handler, as the no-arg constructor makes it; it removes pending
     * hideTask runs before sending empty message 0.
     */
    public final void hide() {
        visible = false;
        ((Handler) host).removeCallbacks((Runnable) hideTask);
        ((Handler) host).removeCallbacks(null);
        ((Handler) host).sendEmptyMessage(0);
    }

}
