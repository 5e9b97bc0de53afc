package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvator.mytreat.R;

import java.util.ArrayList;

/**
 * Two jobs under one name, both keeping their parts in the fields a..k.
 * <p>
 * As the binding of a chat quote card (layout item_chat_quote, built by b(view)): a root, f quote
 * details, h quote box, i quote thumbnail, j avatar card, k quote title.
 * <p>
 * As the event screen's sheet helper (new l7_2()): a the sheet binding, e_3 the privacy rows,
 * f their adapter, g the result handler, h the chosen level, i the chosen row.
 */
public final class l7_2 {
    public Object a;
    public Object e_3;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;

    public l7_2() {
        this.e_3 = new ArrayList();
    }

    public l7_2(ConstraintLayout root, TextView details, ConstraintLayout quoteBox, ImageView thumbnail,
                CardView avatarBox, TextView title) {
        this.a = root;
        this.f = details;
        this.h = quoteBox;
        this.i = thumbnail;
        this.j = avatarBox;
        this.k = title;
    }

    public static l7_2 b(View view) {
        int id = R.id.avatarBox;
        CardView avatarBox = view.findViewById(id);
        if (avatarBox != null) {
            id = R.id.quote_box;
            ConstraintLayout quoteBox = view.findViewById(id);
            if (quoteBox != null) {
                id = R.id.quote_details;
                TextView details = view.findViewById(id);
                if (details != null) {
                    id = R.id.quote_thumbnail;
                    ImageView thumbnail = view.findViewById(id);
                    if (thumbnail != null) {
                        id = R.id.quote_title;
                        TextView title = view.findViewById(id);
                        if (title != null) {
                            return new l7_2((ConstraintLayout) view, details, quoteBox, thumbnail, avatarBox, title);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
