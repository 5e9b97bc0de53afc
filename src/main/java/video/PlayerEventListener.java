package video;

import com.google.android.exoplayer2.Player;

/**
 * Player events of a video, by kind. Kind 1 (VideoPlayerController): when the video has played to
 * its end it goes back to the start, paused, so it can be watched again.
 */
public final class PlayerEventListener implements Player.Listener {
    public final int kind;
    public final Object target;

    public PlayerEventListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        if (kind == 1 && state == Player.STATE_ENDED) {
            VideoPlayerController controller = (VideoPlayerController) target;
            if (controller.mediaPlayer != null) {
                controller.mediaPlayer.setPlayWhenReady(false);
                controller.mediaPlayer.seekTo(0);
            }
        }
    }
}
