// Stand-in for the Google Mobile Ads SDK's version info parcel (obfuscated wt in the app), which is
// not rebuilt: kind is the SDK version string the SDK sends with its requests.
package com.google.android.gms.internal.ads;

public class wt {
    public final String kind;
    public final int buddyApkVersion;
    public final int clientJarVersion;

    public wt(int buddyApkVersion, int clientJarVersion, boolean isClientJar, boolean isLiteSdk) {
        this.buddyApkVersion = buddyApkVersion;
        this.clientJarVersion = clientJarVersion;
        this.kind = "afma-sdk-a-v" + buddyApkVersion + "." + clientJarVersion + "."
                + (isClientJar ? "0" : isLiteSdk ? "2" : "1");
    }
}
