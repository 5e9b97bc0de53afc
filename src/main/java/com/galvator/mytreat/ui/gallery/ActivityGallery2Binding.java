package com.galvator.mytreat.ui.gallery;

import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of the event gallery screen (activity_gallery_2, GalleryActivity2): title bar with close,
 * take photo and add; selection bar with exit and the selected count; the photo grid in its
 * swipe-to-refresh with the "no photos" text; the bottom bar of selection actions (upload, delete
 * cloud photos, share, delete completely).
 * <p>
 * The screen's helpers read some views under other names: emptyView is noPhotos, swipeRefresh is
 * swipeToRefresh, uploadText/uploadButton/uploadLabel are upload, selectedCount/selectionCount are
 * selectionTitle, defaultBar is titleBar and selectionActions is bottomBar.
 */
public final class ActivityGallery2Binding {
    public final ConstraintLayout rootView;
    public final ImageView add;
    public final GridLayout bottomBar;
    public final ImageView close;
    public final TextView deleteCloudPhotos;
    public final ImageView deleteCompletely;
    public final ImageView exitSelection;
    public final RecyclerView gallery;
    public final TextView noPhotos;
    public final ConstraintLayout selectionBar;
    public final TextView selectionTitle;
    public final ImageView share;
    public final SwipeRefreshLayout swipeToRefresh;
    public final ImageView takePhoto;
    public final TextView title;
    public final ConstraintLayout titleBar;
    public final TextView upload;

    public final TextView emptyView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView uploadText;
    public final TextView uploadButton;
    public final TextView uploadLabel;
    public final TextView selectedCount;
    public final TextView selectionCount;
    public final ConstraintLayout defaultBar;
    public final GridLayout selectionActions;

    public ActivityGallery2Binding(ConstraintLayout rootView, ImageView add, GridLayout bottomBar,
            ImageView close, TextView deleteCloudPhotos, ImageView deleteCompletely,
            ImageView exitSelection, RecyclerView gallery, TextView noPhotos,
            ConstraintLayout selectionBar, TextView selectionTitle, ImageView share,
            SwipeRefreshLayout swipeToRefresh, ImageView takePhoto, TextView title,
            ConstraintLayout titleBar, TextView upload) {
        this.rootView = rootView;
        this.add = add;
        this.bottomBar = bottomBar;
        this.close = close;
        this.deleteCloudPhotos = deleteCloudPhotos;
        this.deleteCompletely = deleteCompletely;
        this.exitSelection = exitSelection;
        this.gallery = gallery;
        this.noPhotos = noPhotos;
        this.selectionBar = selectionBar;
        this.selectionTitle = selectionTitle;
        this.share = share;
        this.swipeToRefresh = swipeToRefresh;
        this.takePhoto = takePhoto;
        this.title = title;
        this.titleBar = titleBar;
        this.upload = upload;
        this.emptyView = noPhotos;
        this.swipeRefresh = swipeToRefresh;
        this.uploadText = upload;
        this.uploadButton = upload;
        this.uploadLabel = upload;
        this.selectedCount = selectionTitle;
        this.selectionCount = selectionTitle;
        this.defaultBar = titleBar;
        this.selectionActions = bottomBar;
    }
}
