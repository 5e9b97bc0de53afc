/*
 * Switches a video between its normal size and full screen on each click. Entering saves a copy of
 * the view's layout params, stretches the view to match its parent and asks for sensor landscape.
 * Leaving restores the saved width and height and drops the orientation request. The fullscreen
 * flag records which state the next click leaves, and the icon shows the action the next click
 * takes.
 */
package video;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The fullscreen button of a video: switches the activity to landscape with the video filling the
 * screen, and back.
 */
public final class FullscreenClickListener implements View.OnClickListener {
    public final VideoPlayerController player;
    public final ImageView icon;
    public final Activity activity;
    public boolean fullscreen = false;
    public ViewGroup.LayoutParams normalParams;

    public FullscreenClickListener(VideoPlayerController player, ImageView icon, Activity activity) {
        this.player = player;
        this.icon = icon;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        View video = player.playerView;
        if (!fullscreen) {
            ViewGroup.LayoutParams params = video.getLayoutParams();
            // The params are copied before they are edited in place; without the copy, the saved
            // size would also become MATCH_PARENT and leaving full screen could not restore it.
            normalParams = new ViewGroup.LayoutParams(params);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            video.setLayoutParams(params);
            if (activity != null) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            icon.setImageResource(com.galvator.mytreat.R.drawable.exo_ic_fullscreen_exit);
        } else {
            if (normalParams != null) {
                ViewGroup.LayoutParams params = video.getLayoutParams();
                params.width = normalParams.width;
                params.height = normalParams.height;
                video.setLayoutParams(params);
            }
            if (activity != null) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            icon.setImageResource(com.galvator.mytreat.R.drawable.exo_ic_fullscreen_enter);
        }
        // The flag flips only after the view and icon are updated, so each click reads the state
        // it is leaving.
        fullscreen = !fullscreen;
    }
}
