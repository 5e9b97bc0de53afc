package listener;

import state.LoadState;

/**
 * Told when a download has ended, with how it ended.
 */
public interface StateListener {
    void onStateChanged(LoadState state);
}
