package playback;

/**
 * Whether the list's player is heard.
 */
public enum VolumeState {
    ON,
    OFF
}
