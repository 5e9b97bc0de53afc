package player;

/**
 * Told that a renderer's capabilities changed.
 */
public interface CapabilitiesListener {
}
