/*
 * Inflates the ad item layout and returns a binding over its CardView root, but only after
 * confirming that an AdView is present under R.id.adLarge; that AdView is checked but not kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdView;
import com.galvator.mytreat.R;

public final class AdItemBinding {
  
  public final CardView root;

  // The int argument is not stored.
  public AdItemBinding(CardView rootView, int variant) {
    this.root = rootView;
  }
  
  public static AdItemBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout's own root comes back, and it is later
    // cast to CardView.
    View view = inflater.inflate(R.layout.home_event_item_ad, null, false);

    int id = R.id.adLarge;
    AdView adLarge = (AdView) com.bumptech.glide.f_2.h(id, view);
    if (adLarge != null) {
      return new AdItemBinding((CardView) view, 0);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
