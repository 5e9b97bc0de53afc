package video;

import android.net.Uri;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import playback.ViewConstants;

/**
 * Plays one video (videoUri) in playerView. stop() stops it; release() frees the player and keeps where it was, so
 * the next player resumes there.
 */
public final class VideoPlayerController {
    public StyledPlayerView playerView;
    public Uri videoUri;
    public ViewConstants mediaPlayer;
    public boolean playWhenReady = true;
    public int windowIndex = 0;
    public long position = 0;

    /** Stops the playing video, if a player is there. */
    public final void stop() {
        if (mediaPlayer != null) mediaPlayer.stop();
    }

    public final void release() {
        ViewConstants player = mediaPlayer;
        if (player == null) return;
        playWhenReady = player.getPlayWhenReady();
        position = player.getCurrentPosition();
        windowIndex = player.getCurrentWindowIndex();
        player.release();
        if (playerView != null) playerView.setPlayer(null);
        mediaPlayer = null;
    }
}
