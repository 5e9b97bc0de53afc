/*
 * On each audio device add or remove, reads the latest HDMI audio plug broadcast and passes the
 * capabilities built from it to the manager's static update method.
 */
package app.audio;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Rechecks the output capabilities when audio devices are added or removed (API 23+).
 */
public final class DeviceCallback extends AudioDeviceCallback {
    public final SurroundSoundManager manager;

    public DeviceCallback(SurroundSoundManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        refresh();
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        refresh();
    }

    private void refresh() {
        // A null receiver registers nothing and only returns the current sticky HDMI plug intent,
        // or null if none has been sent.
        Intent sticky = manager.context.registerReceiver(null, new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG));
        SurroundSoundManager.updateCapabilities(manager, OutputCapabilities.fromIntent(sticky));
    }
}
