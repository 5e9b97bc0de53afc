package tasks;

import events.PrefixType;

import app.feed.ui.EventViewHolder;
import app.util2.MediaUtils;

/**
 * Work posted to run after the current click, by kind. Kind 21 (EventViewHolder): draws the QR
 * code of the card's event link into its QR overlay once the overlay is shown.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                EventViewHolder holder = (EventViewHolder) target;
                if (holder.cardBinding.shareVisible) {
                    MediaUtils.setGeneratedImage(holder.binding.qrView,
                            PrefixType.EVENT.prefix + holder.cardBinding.getOrCreateUid());
                }
                break;
            }
        }
    }
}
