package playback;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.galvator.mytreat.exoplayer.ExoPlayerRecyclerView;
import com.google.android.exoplayer2.Player;

/**
 * Listens to a player. Kind 0, the video list: the progress shows while buffering; once ready the
 * player view shows in the playing row's container and the thumbnail hides. Kind 1
 * (VideoPlayerController, the promo video): played to its end, it goes back to the start, paused,
 * so it can be watched again.
 */
public final class PlayerEventListener implements Player.Listener {
    public final int kind;
    public final Object target;

    public PlayerEventListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (kind == 1) {
            video.VideoPlayerController controller = (video.VideoPlayerController) target;
            if (state == Player.STATE_ENDED && controller.mediaPlayer != null) {
                controller.mediaPlayer.setPlayWhenReady(false);
                controller.mediaPlayer.seekTo(0);
            }
            return;
        }
        if (kind != 0) {
            return;
        }
        ExoPlayerRecyclerView list = (ExoPlayerRecyclerView) target;
        ProgressBar progressBar = list.progressBar;
        if (state == Player.STATE_BUFFERING) {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        } else if (state == Player.STATE_READY) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (!list.isVolumeMuted && list.playerContainer != null && list.playerView.getParent() == null) {
                list.playerContainer.addView(list.playerView);
                list.isVolumeMuted = true;
                list.playerView.requestFocus();
                list.playerView.setVisibility(View.VISIBLE);
                list.playerView.setAlpha(1);
                ImageView thumbnail = list.thumbnail;
                if (thumbnail != null) {
                    thumbnail.setVisibility(View.GONE);
                }
            }
        }
    }
}
