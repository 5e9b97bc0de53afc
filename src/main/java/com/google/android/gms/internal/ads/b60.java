package com.google.android.gms.internal.ads;

/**
 * Binding of a root and fourteen views, the app's own class under this package name, for two layouts:
 * fragment_home (a root, b all_space, c app_bar search bindings, d box_empty, e fav_space, f
 * incoming_space, g loading, h menu_button, i rvHomeList, j search_space, k swipeToRefresh, l
 * today_space, m top_navigator, n tv_empty, o tv_empty_scan) and event_when (a root, b check, c
 * date, d dateTo, e datetime, f datetimeTo, g publish, h publish_info, i reminder, j time, k timeTo,
 * l title, m unlink, n unlink_info, o unpublish).
 */
public final class b60 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;

    public b60(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m, Object n, Object o) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
