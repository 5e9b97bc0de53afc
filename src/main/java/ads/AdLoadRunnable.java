package ads;

import com.galvator.mytreat.ui.home.AdCardHolder;

import l8.e_2;
import l8.f_2;

/**
 * Posted by an ad card of the home list after it is bound (kind 17): loads an ad into the card's
 * banner.
 */
public final class AdLoadRunnable implements Runnable {
    public final int kind;
    public final AdCardHolder holder;

    public AdLoadRunnable(int kind, AdCardHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        if (holder.adView != null) {
            holder.adView.a(new f_2(new e_2()));
        }
    }
}
