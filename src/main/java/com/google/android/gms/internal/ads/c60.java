package com.google.android.gms.internal.ads;

/**
 * Binding of a root (a) and fifteen views (c to q, in the order given), the app's own class under
 * this package name. Kind 1 is the event editor's reservation section (c avatar, d call, e called,
 * f cardAvatar, g chatNow, h contactInfo, i contactName, j contactNameTitle, k note, l note_text,
 * m phoneNo, n phoneNoTitle, o status, p statusTitle, q title); kind 2 the promo dialog (c appInfo,
 * d botDivider, e close, f des, g download, h footer, i icon, j iconBox, k name, l neverShowAgain,
 * m pic, n title, o topDivider, p video, q watchVideo).
 */
public final class c60 {
    public final Object a;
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
    public final Object p;
    public final Object q;
    public final int kind;

    public c60(Object a, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m, Object n, Object o, Object p, Object q, int kind) {
        this.a = a;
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
        this.p = p;
        this.q = q;
        this.kind = kind;
    }
}
