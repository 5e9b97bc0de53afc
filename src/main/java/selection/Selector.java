package selection;

import player.CapabilitiesListener;

/**
 * The track selector: invalidate() makes it select tracks again.
 */
public interface Selector extends CapabilitiesListener {
    void invalidate();
}
