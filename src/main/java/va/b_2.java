package va;

import app.feed.ui.AdCardViewHolder;

import l8.e_2;
import l8.f_2;

/**
 * The app's posted row work, picked by kind. 20 (posted after an ad card of the live feed is
 * refreshed) loads the card's banner ad.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 20: {
                AdCardViewHolder holder = (AdCardViewHolder) target;
                if (holder.adView != null) {
                    holder.adView.a(new f_2(new e_2()));
                }
                break;
            }
        }
    }
}
