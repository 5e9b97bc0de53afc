package app.chat;

/**
 * Callback notified with a position in the chat list.
 */
public interface ChatPositionListener {

    /**
     * Called with a position in the chat list.
     *
     * @param holderPosition the adapter position
     */
    void onCountChanged(int holderPosition);
}
