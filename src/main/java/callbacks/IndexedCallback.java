package callbacks;

import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.internal.a0_2;
import com.google.android.exoplayer2.Player;

import playback.ViewConstants;

/**
 * One small callback for two library jobs, picked by index. Index 3 is handed to a player's
 * listeners (ViewConstants.Listeners.send) and tells each that the first video frame was rendered.
 * Index 14 is told whether Facebook's codeless events are on and switches them on or off.
 */
public final class IndexedCallback implements ViewConstants.ListenerEvent, a0_2.Callback {
    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }

    @Override
    public void invoke(Object listener) {
        ((Player.Listener) listener).onRenderedFirstFrame();
    }

    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) {
            CodelessManager.enable();
        } else {
            CodelessManager.disable();
        }
    }
}
