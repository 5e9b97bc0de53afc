/*
 * Rechecks the HDMI audio state each time the observed setting URI changes and passes the result
 * to SurroundSoundManager.updateCapabilities. Nothing is observed until register is called;
 * unregister stops it. onChange runs on the handler given to the constructor.
 */
package app.audio;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;

/**
 * Watches the device's "external surround sound" setting and rechecks the output capabilities
 * when it changes.
 */
public final class SettingObserver extends ContentObserver {
    public final SurroundSoundManager manager;
    public final ContentResolver resolver;
    public final Uri settingUri;

    public SettingObserver(SurroundSoundManager manager, Handler handler, ContentResolver resolver, Uri settingUri) {
        super(handler);
        this.manager = manager;
        this.resolver = resolver;
        this.settingUri = settingUri;
    }

    public void register() {
        resolver.registerContentObserver(settingUri, false, this);
    }

    public void unregister() {
        resolver.unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        // With a null receiver nothing is registered: the call only returns the last sticky HDMI
        // plug broadcast, or null if there is none, which fromIntent turns into DEFAULT.
        Intent sticky = manager.context.registerReceiver(null, new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG));
        SurroundSoundManager.updateCapabilities(manager, OutputCapabilities.fromIntent(sticky));
    }
}
