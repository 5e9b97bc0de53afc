/*
 * Holds the current audio output capabilities and pushes changes into an AudioOutput. The
 * constructor picks a handler looper and creates version-gated helpers: a DeviceCallback from SDK
 * 23, a ComponentHolder from SDK 21, and a SettingObserver only where a global surround setting
 * exists. updateCapabilities forwards a new value only while registered is true and the value
 * differs, then invalidates the renderer's capabilities listener.
 */
package app.audio;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import common.ComponentHolder;
import events.SinkListener;
import player.CapabilitiesListener;
import player.RendererBase;
import selection.Selector;
import util.MathUtils;

public final class SurroundSoundManager {

    public final Context context;
    public final CapabilitiesHandler listener;
    public final Handler handler;

    public final DeviceCallback deviceCallback;

    public final ComponentHolder componentHolder;

    public final SettingObserver settingObserver;

    /**
     * The last value accepted by updateCapabilities; it is compared by equals so repeats are
     * skipped.
     */
    public OutputCapabilities capabilities;

    /**
     * While false, updateCapabilities ignores every value.
     */
    public boolean registered;

    public SurroundSoundManager(Context context, CapabilitiesHandler capabilitiesHandler) {
        this.context = context.getApplicationContext();
        this.listener = capabilitiesHandler;
        // A thread without a looper falls back to the main looper, so the handler always has one.
        Looper mainLooper = Looper.myLooper();
        if (mainLooper == null) {
            mainLooper = Looper.getMainLooper();
        }
        this.handler = new Handler(mainLooper, null);
        DeviceCallback deviceCallback = MathUtils.SDK_INT >= 23 ? new DeviceCallback(this) : null;
        this.deviceCallback = deviceCallback;
        ComponentHolder componentHolder = MathUtils.SDK_INT >= 21 ? new ComponentHolder(this) : null;
        this.componentHolder = componentHolder;

        OutputCapabilities defaultCapabilities = OutputCapabilities.DEFAULT;

        // Only these manufacturers expose the external surround sound setting.
        Uri settingUri = null;
        if (MathUtils.SDK_INT >= 17 && ("Amazon".equals(MathUtils.MANUFACTURER) || "Xiaomi".equals(MathUtils.MANUFACTURER))) {
            settingUri = Settings.Global.getUriFor("external_surround_sound_enabled");
        }
        // The observer is null when no setting uri was found, that is on SDKs below 17 or on other
        // manufacturers.
        settingObserver = settingUri != null ? new SettingObserver(this, this.handler, this.context.getContentResolver(), settingUri) : null;
    }

    public static void updateCapabilities(SurroundSoundManager surroundSoundManager, OutputCapabilities newCapabilities) {
        if (surroundSoundManager.registered && !newCapabilities.equals(surroundSoundManager.capabilities)) {
            surroundSoundManager.capabilities = newCapabilities;
            AudioOutput audioOutput = surroundSoundManager.listener.output;
            com.facebook.appevents.h_2.s(audioOutput.looper == Looper.myLooper());
            // A second check against the output's own capabilities skips the invalidation when the
            // output already holds the value.
            if (!newCapabilities.equals(audioOutput.getCapabilities())) {
                audioOutput.capabilities = newCapabilities;
                SinkListener sinkListener = audioOutput.listener;
                if (sinkListener != null) {
                    RendererBase renderer = (OutputRenderer) sinkListener.target;
                    CapabilitiesListener capabilitiesListener;
                    // The listener is read under the renderer's lock and invalidated after the
                    // lock is released; sinkListener.target must be an OutputRenderer.
                    synchronized (renderer.lock) {
                        capabilitiesListener = renderer.capabilitiesListener;
                    }
                    if (capabilitiesListener != null) {
                        ((Selector) capabilitiesListener).invalidate();
                    }
                }
            }
        }
    }
}
