// Stand-in for a Google Mobile Ads SDK banner ad (renamed banner.BannerAd in the app), which is not
// rebuilt. None is ever made: banners get no fill.
package banner;

public class BannerAd {
}
