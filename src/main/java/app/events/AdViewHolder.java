/*
 * Ad card holder that finds the large AdView in its card and reuses the base event binding.
 */
package app.events;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdView;
import com.galvator.mytreat.R;

import app.util2.MediaUtils;

import tasks.DeferredTask;

public final class AdViewHolder extends EventViewHolder {
    public final AdView adView;

    public AdViewHolder(CardView view) {
        super(view);
        this.adView = view.findViewById(R.id.adLarge);
    }

    @Override
    public final void bind() {
        super.bind();
        // Task 11 runs on the main thread 50 ms later, after bind has returned.
        MediaUtils.createMainHandler().postDelayed(new DeferredTask(11, this), 50L);
    }
}
