package player;

/**
 * Base of the player's renderers: the listener told when its capabilities change, read under
 * lock.
 */
public abstract class RendererBase {
    public final Object lock = new Object();
    public CapabilitiesListener capabilitiesListener;
}
