package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of the event photo gallery (PhotoGalleryFragment, layout gallery), its views in the
 * fields a..r: a root, b add, c bottom (selection actions) bar, d close, e delete-cloud-photos,
 * f delete-completely, g description, h exit-selection, i photo grid, j "no photos" text,
 * k selection bar, l selection title, m share, n swipe refresh, o take-photo, p title, q title bar,
 * r upload.
 */
public final class qa0 {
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
    public final Object p;
    public final Object q;
    public final Object r;

    public qa0(ConstraintLayout root, ImageView add, GridLayout bottomBar, ImageView close, TextView deleteCloudPhotos,
               ImageView deleteCompletely, TextView des, ImageView exitSelection, RecyclerView gallery,
               TextView noPhotos, ConstraintLayout selectionBar, TextView selectionTitle, ImageView share,
               SwipeRefreshLayout swipeToRefresh, ImageView takePhoto, TextView title, ConstraintLayout titleBar,
               TextView upload) {
        this.a = root;
        this.b = add;
        this.c = bottomBar;
        this.d = close;
        this.e = deleteCloudPhotos;
        this.f = deleteCompletely;
        this.g = des;
        this.h = exitSelection;
        this.i = gallery;
        this.j = noPhotos;
        this.k = selectionBar;
        this.l = selectionTitle;
        this.m = share;
        this.n = swipeToRefresh;
        this.o = takePhoto;
        this.p = title;
        this.q = titleBar;
        this.r = upload;
    }
}
