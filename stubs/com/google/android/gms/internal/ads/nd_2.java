// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: the ad
// format of a signal request.
package com.google.android.gms.internal.ads;

public enum nd_2 {
    AD_INITIATER_UNSPECIFIED, BANNER, AD_LOADER, INTERSTITIAL, REWARD_BASED_VIDEO_AD
}
