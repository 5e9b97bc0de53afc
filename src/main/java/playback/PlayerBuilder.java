package playback;

import android.content.Context;

/**
 * What a player is built from: the context and, when set, the supplier of its track selector.
 * buildCalled marks a builder already used for a player.
 */
public final class PlayerBuilder {
    public final Context context;
    public InstanceSupplier trackSelectorSupplier;
    public boolean buildCalled;

    public PlayerBuilder(Context context) {
        this.context = context;
    }
}
