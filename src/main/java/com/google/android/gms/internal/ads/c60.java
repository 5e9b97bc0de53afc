package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Binding of the in-house promo dialog (layout iha), its views in the fields b..q: b root,
 * c app info box, d bottom divider, e close, f description, g download, h footer, i icon, j icon
 * card, k app name, l "never show again", m picture, n title, o top divider, p video, q "watch
 * video". a is the layout kind given with them.
 */
public final class c60 {
    public final int a;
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
    public final Object p;
    public final Object q;

    public c60(ConstraintLayout root, RelativeLayout appInfo, View botDivider, TextView close, TextView des,
               TextView download, GridLayout footer, ImageView icon, CardView iconBox, TextView name,
               CheckBox neverShowAgain, ImageView pic, TextView title, View topDivider, StyledPlayerView video,
               TextView watchVideo, int kind) {
        this.a = kind;
        this.b = root;
        this.c = appInfo;
        this.d = botDivider;
        this.e = close;
        this.f = des;
        this.g = download;
        this.h = footer;
        this.i = icon;
        this.j = iconBox;
        this.k = name;
        this.l = neverShowAgain;
        this.m = pic;
        this.n = title;
        this.o = topDivider;
        this.p = video;
        this.q = watchVideo;
    }

    /**
     * The event editor's reservation section (event_reservation, kind 1): c avatar, d call, e
     * called, f avatar card, g chat, h contact box, i contact name, j its title, k note, l note
     * text, m phone number, n its title, o booked status, p its title, q section title.
     */
    public c60(RelativeLayout root, ImageView avatar, TextView call, TextView called, CardView cardAvatar,
               TextView chatNow, RelativeLayout contactInfo, EditText contactName, TextView contactNameTitle,
               EditText note, TextView noteText, EditText phoneNo, TextView phoneNoTitle, TextView status,
               TextView statusTitle, TextView title, int kind) {
        this.a = kind;
        this.b = root;
        this.c = avatar;
        this.d = call;
        this.e = called;
        this.f = cardAvatar;
        this.g = chatNow;
        this.h = contactInfo;
        this.i = contactName;
        this.j = contactNameTitle;
        this.k = note;
        this.l = noteText;
        this.m = phoneNo;
        this.n = phoneNoTitle;
        this.o = status;
        this.p = statusTitle;
        this.q = title;
    }
}
