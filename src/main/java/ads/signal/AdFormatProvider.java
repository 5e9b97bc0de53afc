/*
 * Turns the ad-format string held in owner.target into the value that selector asks for. Selector
 * 0 maps it to an nd_2 constant, 1 returns its Locale.ROOT lower-case form, and any other selector
 * returns a new one-element HashSet holding that lower-case form.
 */
package ads.signal;

import com.google.android.gms.internal.ads.nd_2;
import com.google.android.gms.internal.ads.xi1;

import java.util.HashSet;
import java.util.Locale;

public final class AdFormatProvider
	implements xi1 {
	
	public final int selector;
	
	public final MultiAdapter owner;
	
	public AdFormatProvider(final MultiAdapter owner,
	                        final int selector) {
		this.selector = selector;
		this.owner = owner;
	}
	
	@Override
	public final Object e() {
		int selector = this.selector;
		MultiAdapter owner = this.owner;
		
		switch (selector) {
			case 0:
				final String adType = (String) owner.target;
				
				// Matching is exact and case-sensitive, so "banner" or any unlisted format falls
				// through to AD_INITIATER_UNSPECIFIED, and a null format throws
				// NullPointerException in the string switch.
				switch (adType) {
					case "BANNER":
						return nd_2.BANNER;
					case "NATIVE":
						return nd_2.AD_LOADER;
					case "INTERSTITIAL":
						return nd_2.INTERSTITIAL;
					case "REWARDED":
						return nd_2.REWARD_BASED_VIDEO_AD;
				}
				
				return nd_2.AD_INITIATER_UNSPECIFIED;
			
			case 1:
				var format = (String) owner.target;
				final String lowercase = format.toLowerCase(Locale.ROOT);
				com.facebook.internal.l_2.w(lowercase);
				return lowercase;
		}
		
		final HashSet formatSet = new HashSet();
		
		formatSet.add(((String) owner.target).toLowerCase(Locale.ROOT));
		return formatSet;
	}
	
}
