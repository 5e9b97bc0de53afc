// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: it has only
// the members the app's code refers to, and they do nothing and give nothing back (no ads, no
// measurement).
package com.google.android.gms.internal.ads;

public class lr {
    public lr(Object... args) {
    }
    public String b() {
        return null;
    }

    public void z3(wrapper.IObjectWrapper wrapper, boolean flag) {
    }

    public android.os.Bundle e() {
        return null;
    }

    public void Y0(ads2.AdMetadataListener listener) {
    }

    public void b0(wrapper.IObjectWrapper wrapper) {
    }

    public boolean n() {
        return false;
    }

    public void E2(ads2.ParcelableRequest adSizeParcel, com.google.android.gms.internal.ads.tr callback) {
    }

    public ads2.AdResponseInfo d() {
        return null;
    }

    public void q3(com.google.android.gms.internal.ads.yr value) {
    }

    public com.google.android.gms.internal.ads.jr k() {
        return null;
    }

    public void M2(com.google.android.gms.internal.ads.ur value) {
    }

    public void g3(ads2.PaidEventListener listener) {
    }

    public void u3(com.google.android.gms.internal.ads.pr value) {
    }

    public void C0(boolean flag) {
    }

    public void M3(ads2.ParcelableRequest adSizeParcel, com.google.android.gms.internal.ads.tr callback) {
    }

}
