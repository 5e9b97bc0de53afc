// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: only the members the
// app's code refers to, doing nothing (no ads, no measurement).
package com.google.android.gms.internal.ads;

public class qa0 {
    public qa0(Object... args) {
    }
    public static Object selectedCount;

    public static Object uploadButton;

    public static Object emptyView;

    public static Object defaultHeader;

    public static Object selectionHeader;

    public static Object selectionActions;

    public static Object selectedCountLabel;

    public static Object uploadLabel;

    public static Object d;

    public static Object o;

    public static Object b;

    public static Object h;

    public static Object m;

    public static Object f;

    public static Object r;

    public static Object e;

    public static Object i;

    public static Object n;

    public static Object uploadText;

    public static Object swipeRefresh;

}
