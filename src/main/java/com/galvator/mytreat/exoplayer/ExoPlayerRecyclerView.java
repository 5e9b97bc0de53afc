/*
 * A RecyclerView that owns one player and one StyledPlayerView and plays video in whichever row is
 * chosen as most visible. The constructor builds the track selector and player, and adds the
 * scroll, child-attach and player-event listeners. playMostVisibleItem picks a row and detaches
 * the player view from the previous row. It then takes the new row's views from its
 * MediaViewHolder tag and loads the media URL at that position in mediaObjects. Volume toggles
 * between ON and OFF, setting the player volume to 0 or 1 and briefly showing the row's icon.
 */
package com.galvator.mytreat.exoplayer;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n_2;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.bumptech.glide.o_2;
import com.facebook.t_2;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.galvator.mytreat.R;

import utils.BundleUtils;

import playback.MediaSpec;
import playback.MediaSpecBuilder;
import playback.PlayerBuilder;
import playback.InstanceSupplier;
import playback.ViewConstants;

import java.util.ArrayList;
import java.util.Objects;

import playback.MediaObject;
import playback.MediaViewHolder;
import playback.PlayerEventListener;
import playback.VolumeState;

import scrolling.ScrollHandler;

import tracks.VideoTrackSelector;
import tracks.TrackParameters;
import tracks.TrackParametersBuilder;

public class ExoPlayerRecyclerView extends RecyclerView {

    // Initial
    public final String tag = getClass().getSimpleName();
    public Context appContext;
    /**
     * Indexed by adapter position, so it must line up with the rows the adapter binds.
     * playMostVisibleItem casts each entry to MediaObject.
     */
    public ArrayList mediaObjects = new ArrayList();
    public int screenWidth = 0;
    public int screenHeight = 0;
    /**
     * -1 means no row is selected. It is reset to -1 when a row has no holder tag, so a later call
     * can retry that row.
     */
    public int playingPosition = -1;

    // Exoplayer
    public ViewConstants player;
    public StyledPlayerView playerView;
    public VolumeState volumeControl;
    public boolean isVolumeMuted;

    public ImageView thumbnail;
    public ImageView volumeIcon;
    public ProgressBar progressBar;
    public View clickOverlay;
    /** The row whose container holds the player; let go when the player is released. */
    public View currentItem;
    public FrameLayout playerContainer;

    public o_2 requestManager;
    public final t_2 clickListener = new t_2(12, this);

    public ExoPlayerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        appContext = context.getApplicationContext();
        Point screenSize = BundleUtils.getScreenSize();
        screenWidth = screenSize.x;
        screenHeight = screenSize.y;

        playerView = new StyledPlayerView(appContext, null);
        playerView.setResizeMode(4);

        // Initial Player Factory
        VideoTrackSelector trackSelector = new VideoTrackSelector(context);
        TrackParameters oldParams;
        // The current parameters are read under the selector's lock, copied through a builder and
        // set back on the selector.
        synchronized (trackSelector.lock) {
            oldParams = trackSelector.parameters;
        }
        TrackParametersBuilder builder = new TrackParametersBuilder(oldParams);
        trackSelector.setParameters(new TrackParameters(builder));
        PlayerBuilder playerBuilder = new PlayerBuilder(context);
        InstanceSupplier value = new InstanceSupplier(0, trackSelector);
        // The builder may be used only once. buildCalled is checked before the supplier is set and
        // again before it is marked built and turned into the player.
        com.facebook.appevents.h_2.s(!playerBuilder.buildCalled);
        playerBuilder.trackSelectorSupplier = value;
        com.facebook.appevents.h_2.s(!playerBuilder.buildCalled);
        playerBuilder.buildCalled = true;
        player = new ViewConstants(playerBuilder);

        // Set Controller
        playerView.setUseController(true);
        playerView.setShowPreviousButton(false);
        playerView.setShowNextButton(false);
        playerView.setShowSubtitleButton(true);
        playerView.setPlayer(player);

        // Set Initial Volume State
        setVolumeControl(VolumeState.ON);

        n_2 nLayout = new n_2(1, this);
        addOnScrollListener(nLayout);

        ScrollHandler jLayout = new ScrollHandler(this, 1);
        addOnChildAttachStateChangeListener(jLayout);

        ViewConstants localPlayer = player;
        PlayerEventListener listener = new PlayerEventListener(0, this);
        localPlayer.listeners.add(listener);
    }

    /**
     * Only flips between OFF and ON. Any other state is left as it is, and nothing happens while
     * player is null.
     */
    public static void toggleVolume(ExoPlayerRecyclerView view) {
        if (view.player != null) {
            VolumeState oldState = view.volumeControl;

            if (oldState == VolumeState.OFF) {
                view.setVolumeControl(VolumeState.ON);
            } else if (oldState == VolumeState.ON) {
                view.setVolumeControl(VolumeState.OFF);
            }
        }
    }

    private void setVolumeControl(VolumeState state) {
        volumeControl = state;
        float volume;
        if (state == VolumeState.OFF) {
            volume = 0;
            player.setVolume(volume);
            showVolumeIcon();

        } else if (state == VolumeState.ON) {
            volume = 1;
            player.setVolume(volume);
            showVolumeIcon();
        }
    }

    /**
     * Does nothing until a row has been bound, because playMostVisibleItem sets volumeIcon and
     * requestManager. Each call cancels the running fade and resets alpha to 1, then fades out
     * over 600 ms after a 1000 ms delay, so quick repeated toggles restart the fade.
     */
    public final void showVolumeIcon() {
        if (volumeIcon != null) {
            volumeIcon.bringToFront();
            VolumeState state = volumeControl;
            VolumeState volumeState = VolumeState.OFF;

            if (state == volumeState) {
                o_2 manager = requestManager;
                int resId = R.drawable.ic_volume_off;
                manager.k(resId).A(volumeIcon);
            } else if (state == VolumeState.ON) {
                o_2 manager = requestManager;
                int resId = R.drawable.ic_volume_on;
                manager.k(resId).A(volumeIcon);
            }

            ImageView view = volumeIcon;
            ViewPropertyAnimator viewPropertyAnimator = view.animate();
            viewPropertyAnimator.cancel();

            float target = 1.0f;
            view.setAlpha(target);

            long startDelay = 1000;
            view.animate().alpha(0.0f).setDuration(600).setStartDelay(startDelay);
        }
    }

    /**
     * Converts the adapter position to a child index relative to the first visible row and returns
     * 0 when no child is there. For a row on screen the result is the space below its top. For
     * example, a screen height of 2000 with the top at 1500 gives 500.
     */
    public final int getChildOffset(int position) {
        LayoutManager layoutManager = this.getLayoutManager();
        Objects.requireNonNull(layoutManager);
        int firstPos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        int childIndex = position - firstPos;
        View child = this.getChildAt(childIndex);

        if (child == null) {
            return 0;
        } else {
            int[] location = new int[2];
            child.getLocationInWindow(location);
            int top = location[1];
            if (top < 0) {
                return top + screenWidth;
            }

            int bottom = screenHeight - top;
            return bottom;
        }
    }

    /**
     * The candidate is the row after the first visible one when more than two rows show; otherwise
     * it is the last visible row. For example, first 4 and last 7 give a target of 5, and first 4
     * and last 5 give 5. With one row visible, both positions are equal.
     */
    public final void playMostVisibleItem(boolean isFirstUpdate) {
        int position;
        if (!isFirstUpdate) {
            LayoutManager visibleLayoutManager = getLayoutManager();
            Objects.requireNonNull(visibleLayoutManager);
            position = ((LinearLayoutManager) visibleLayoutManager).findFirstVisibleItemPosition();
            int lastVisible = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
            int secondLast = lastVisible - position;
            int targetPos;
            if (secondLast > 1) {
                targetPos = position + 1;
            } else {
                targetPos = lastVisible;
            }

            if (position < 0 || targetPos < 0) {
                return;
            }

            // Switch to the next item when it shows at least as much as the first one
            if (position != targetPos && getChildOffset(position) <= getChildOffset(targetPos)) {
                position = targetPos;
            }
        } else {
            // On the first update the last entry of mediaObjects is chosen, without looking at the
            // layout.
            position = mediaObjects.size() - 1;
        }

        // Repeated scroll callbacks for the same row return here, so playback is not restarted.
        if (position == playingPosition) {
            return;
        }
        playingPosition = position;
        StyledPlayerView playerView = ExoPlayerRecyclerView.this.playerView;
        if (playerView == null) {
            return;
        }
        int targetPlayerVisibility = INVISIBLE;
        playerView.setVisibility(targetPlayerVisibility);

        // Remove View if Exists
        ViewGroup parent = (ViewGroup) playerView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(playerView);
            if (index >= 0) {
                parent.removeViewAt(index);
                isVolumeMuted = false;
                clickOverlay.setOnClickListener(null);
            }
        }

        LayoutManager layoutManager = ExoPlayerRecyclerView.this.getLayoutManager();
        Objects.requireNonNull(layoutManager);
        int firstPos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        View child = ExoPlayerRecyclerView.this.getChildAt(position - firstPos);
        if (child == null) {
            return;
        }
        MediaViewHolder holder = (MediaViewHolder) child.getTag();
        if (holder == null) {
            playingPosition = -1;
            return;
        }
        // The holder's views become the targets that showVolumeIcon and the click listener work on
        // until the next row is chosen.
        thumbnail = (ImageView) holder.binding.sources;
        progressBar = (ProgressBar) holder.binding.stats;
        volumeIcon = (ImageView) holder.binding.paint;
        clickOverlay = holder.overlay;
        requestManager = holder.requestManager;
        playerContainer = (FrameLayout) holder.binding.factory;
        currentItem = child;

        playerView.setPlayer(player);

        clickOverlay.setOnClickListener(clickListener);

        // Load Media
        MediaObject mediaObject = (MediaObject) mediaObjects.get(position);

        String uriPath = mediaObject.mediaUrl;

        // With a null URL the row is still bound, but no media is prepared and the previous media
        // stays in the player.
        if (uriPath != null) {
            Uri mediaUri = Uri.parse(uriPath);
            MediaSpecBuilder builder = new MediaSpecBuilder();
            builder.uri = mediaUri;

            MediaSpec mediaItem = builder.build();
            ViewConstants localPlayer = this.player;
            localPlayer.setMedia(mediaItem);
            localPlayer.prepare();
            // Playback starts as soon as the player is ready and always begins from position 0.
            player.setPlayWhenReady(true);

            player.seekTo(0L);
        }
    }

    /**
     * Stores the given list itself and leaves playingPosition unchanged.
     */
    public void setMediaObjects(ArrayList<MediaObject> mediaObjects) {
        this.mediaObjects = mediaObjects;
    }
}
