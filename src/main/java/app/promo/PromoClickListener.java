/*
 * Handles clicks in the promo dialog, chosen by action: 0 saves the never-show-again checkbox, 1
 * closes the dialog, 2 opens the store link and closes, and any other action toggles the promo
 * video. Closing and hiding release the PromoDialog's VideoPlayerController. Showing the video
 * builds a fresh media player on that controller each time, then makes the player view visible.
 */
package app.promo;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.ads.c60;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import analytics.AnalyticsLogger;

import app.util.AppHelper;

import links.LinkOpener;

import playback.InstanceSupplier;
import playback.MediaSpec;
import playback.MediaSpecBuilder;
import playback.PlayerBuilder;
import playback.ViewConstants;

import tracks.TrackParameters;
import tracks.TrackParametersBuilder;
import tracks.VideoTrackSelector;

import video.FullscreenClickListener;
import playback.PlayerEventListener;
import video.VideoPlayerController;

public final class PromoClickListener implements View.OnClickListener {
    public final int action;
    public final PromoDialog owner;

    public PromoClickListener(PromoDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The checkbox state is saved with "as" on each click, so it holds even if the
                // dialog is never closed through its buttons.
                AppHelper.putPreference(((CheckBox) owner.binding.l).isChecked(), "as");
                break;
            case 1: {
                try {
                    AnalyticsLogger.logEvent("back_to", owner.storeUrl, "iha");
                    // If dismiss throws, for example when dialog is already null, the catch skips
                    // the player release and the reset of dialog.
                    owner.dialog.dismiss();
                    VideoPlayerController player = owner.player;
                    if (player != null) {
                        player.release();
                    }
                    owner.dialog = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 2: {
                try {
                    AnalyticsLogger.logEvent("iha_click", owner.storeUrl, "iha");
                    // The link opens before the dialog is dismissed; any failure along the way is
                    // printed and the remaining steps are skipped.
                    LinkOpener.open(owner.storeUrl);
                    owner.dialog.dismiss();
                    VideoPlayerController player = owner.player;
                    if (player != null) {
                        player.release();
                    }
                    owner.dialog = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                c60 binding = owner.binding;
                int visibility = ((StyledPlayerView) binding.p).getVisibility();
                Object videoView = binding.p;
                int newVisibility;
                // 0 is View.VISIBLE: a shown video is released and then hidden with 8, View.GONE.
                if (visibility == 0) {
                    VideoPlayerController player = owner.player;
                    if (player != null) {
                        player.release();
                    }
                    newVisibility = 8;
                } else {
                    AnalyticsLogger.logAction("watch_video_iha");
                    String videoUrl = owner.videoUrl;
                    // The controller is made once, bound to the player view and the parsed
                    // videoUrl. Later shows reuse it along with its playWhenReady, windowIndex and
                    // position fields.
                    if (owner.player == null) {
                        VideoPlayerController controller = new VideoPlayerController();
                        controller.playerView = (StyledPlayerView) videoView;
                        controller.videoUri = Uri.parse(videoUrl);
                        owner.player = controller;
                    }
                    VideoPlayerController player = owner.player;
                    // Build a fresh player for the promo video and start playback
                    Context context = FrameworkApplication.getContext();
                    Activity activity = FrameworkApplication.getCurrentActivity();
                    VideoTrackSelector trackSelector = new VideoTrackSelector(context);
                    TrackParameters parameters;
                    // The current parameters are read under the selector's lock, copied into a
                    // builder with defaults applied, and set back.
                    synchronized (trackSelector.lock) {
                        parameters = trackSelector.parameters;
                    }
                    TrackParametersBuilder parametersBuilder = new TrackParametersBuilder(parameters);
                    parametersBuilder.applyDefaults();
                    trackSelector.setParameters(new TrackParameters(parametersBuilder));
                    PlayerBuilder builder = new PlayerBuilder(context);
                    // Both h_2.s calls read buildCalled before it is set to true and the builder
                    // is handed to ViewConstants.
                    com.facebook.appevents.h_2.s(!builder.buildCalled);
                    builder.trackSelectorSupplier = new InstanceSupplier(0, trackSelector);
                    com.facebook.appevents.h_2.s(!builder.buildCalled);
                    builder.buildCalled = true;
                    // A new ViewConstants player is built on every show, after the previous one
                    // was released on hide.
                    player.mediaPlayer = new ViewConstants(builder);
                    MediaSpecBuilder specBuilder = new MediaSpecBuilder();
                    specBuilder.uri = player.videoUri;
                    specBuilder.contentType = "video";
                    MediaSpec spec = specBuilder.build();
                    player.mediaPlayer.setMedia(spec);
                    player.mediaPlayer.setPlayWhenReady(player.playWhenReady);
                    // The controller's saved playWhenReady, windowIndex and position are applied
                    // to the new player before it is prepared.
                    player.mediaPlayer.seekTo(player.windowIndex, player.position, false);
                    ViewConstants mediaPlayer = player.mediaPlayer;
                    PlayerEventListener listener = new PlayerEventListener(1, player);
                    mediaPlayer.listeners.add(listener);
                    player.playerView.setPlayer(player.mediaPlayer);
                    ImageView fullscreenIcon = (ImageView) player.playerView.findViewById(R.id.exo_fullscreen_icon);
                    // The fullscreen icon is wired only when the layout has one.
                    if (fullscreenIcon != null) {
                        fullscreenIcon.setOnClickListener(new FullscreenClickListener(player, fullscreenIcon, activity));
                    }
                    player.mediaPlayer.prepare();
                    ViewConstants current = player.mediaPlayer;
                    if (current != null) {
                        // Playback is forced on after prepare, whatever playWhenReady was set to
                        // above.
                        current.setPlayWhenReady(true);
                    }
                    newVisibility = 0;
                }
                ((StyledPlayerView) videoView).setVisibility(newVisibility);
                break;
            }
        }
    }
}
