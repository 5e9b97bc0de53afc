package common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.audio.OutputCapabilities;
import app.audio.SurroundSoundManager;

/**
 * A receiver held for its owner. For a SurroundSoundManager: HDMI audio plug broadcasts update
 * the output capabilities.
 */
public final class ComponentHolder extends BroadcastReceiver {
    public final Object owner;

    public ComponentHolder(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (owner instanceof SurroundSoundManager && !isInitialStickyBroadcast()) {
            SurroundSoundManager.updateCapabilities((SurroundSoundManager) owner, OutputCapabilities.fromIntent(intent));
        }
    }
}
