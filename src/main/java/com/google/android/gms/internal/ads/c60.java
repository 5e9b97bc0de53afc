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

    /**
     * A tip sponsor row (tip_supporter_item, kind 2): b root, c avatar, d amount, e unit, h avatar
     * card, i chat, k "use amount" box, l "use percent" box, n name, p percent.
     */
    public c60(RelativeLayout root, ImageView avatar, EditText amount, TextView unit, CardView cardAvatar,
               TextView chatNow, CheckBox useAmount, CheckBox usePercent, EditText name, EditText percent) {
        this.a = 2;
        this.b = root;
        this.c = avatar;
        this.d = amount;
        this.e = unit;
        this.f = null;
        this.g = null;
        this.h = cardAvatar;
        this.i = chatNow;
        this.j = null;
        this.k = useAmount;
        this.l = usePercent;
        this.m = null;
        this.n = name;
        this.o = null;
        this.p = percent;
        this.q = null;
    }

    /**
     * Binds a tip sponsor row; a missing view fails with its resource name.
     */
    public static c60 a(View view) {
        int[] ids = {com.galvator.mytreat.R.id.avatar, com.galvator.mytreat.R.id.amount, com.galvator.mytreat.R.id.unit,
                com.galvator.mytreat.R.id.cardAvatar, com.galvator.mytreat.R.id.chatNow, com.galvator.mytreat.R.id.tip_amount_check,
                com.galvator.mytreat.R.id.tip_percent_check, com.galvator.mytreat.R.id.name, com.galvator.mytreat.R.id.tips_percent};
        View[] views = new View[ids.length];
        for (int index = 0; index < ids.length; index++) {
            views[index] = view.findViewById(ids[index]);
            if (views[index] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[index])));
            }
        }
        return new c60((RelativeLayout) view, (ImageView) views[0], (EditText) views[1], (TextView) views[2],
                (CardView) views[3], (TextView) views[4], (CheckBox) views[5], (CheckBox) views[6], (EditText) views[7],
                (EditText) views[8]);
    }
}
