/*
 * Holds the ten views of the tip list panel and exposes them again under two more sets of names.
 * The constructor stores the layout fields, then assigns each alias from one of them. Every name
 * for a view therefore refers to the same object, and nothing is copied or looked up.
 */
package app.binding;

import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.davidmiguel.dragtoclose.DragToClose;

/**
 * Views of the tip list panel (tips_list). TipListUI reads them under its own names (panel,
 * cloudTab, localList ...); TipListTask, TipListClickListener and TipListCallback read the same
 * views as toolbarBinding (cloud list), progressBar (local list), headerLayout (loading bar) and
 * actionBinding (the panel).
 */
public final class TipListBinding {
  @NonNull public final ImageView close;
  @NonNull public final RecyclerView cloudListView;
  @NonNull public final GridLayout footer;
  @NonNull public final ContentLoadingProgressBar loading;
  @NonNull public final ImageView reload;
  @NonNull public final DragToClose rootView;
  @NonNull public final RecyclerView tipList;
  @NonNull public final TextView title;
  @NonNull public final TextView viewCloud;
  @NonNull public final TextView viewLocal;

  public final DragToClose panel;
  public final TextView cloudTab;
  public final TextView tabButton;
  public final TextView localTab;
  public final ImageView refreshButton;
  public final ImageView closeButton;
  public final RecyclerView localList;
  public final RecyclerView cloudList;
  public final ContentLoadingProgressBar loadingIndicator;
  public final GridLayout snackbarAnchor;
  public final TextView countLabel;

  public final RecyclerView toolbarBinding;
  public final RecyclerView progressBar;
  public final ContentLoadingProgressBar headerLayout;
  public final DragToClose actionBinding;

  /**
   * The cloudList parameter is stored three times: in cloudListView, in the cloudList alias and in
   * toolbarBinding, all one RecyclerView.
   */
  public TipListBinding(@NonNull ImageView close, @NonNull RecyclerView cloudList, @NonNull GridLayout footer,
          @NonNull ContentLoadingProgressBar loading, @NonNull ImageView reload, @NonNull DragToClose rootView,
          @NonNull RecyclerView tipList, @NonNull TextView title, @NonNull TextView viewCloud,
          @NonNull TextView viewLocal) {
    this.close = close;
    this.cloudListView = cloudList;
    this.footer = footer;
    this.loading = loading;
    this.reload = reload;
    this.rootView = rootView;
    this.tipList = tipList;
    this.title = title;
    this.viewCloud = viewCloud;
    this.viewLocal = viewLocal;

    this.panel = rootView;
    this.cloudTab = viewCloud;
    // cloudTab and tabButton both name viewCloud. A click listener set through one replaces a
    // listener set through the other.
    this.tabButton = viewCloud;
    this.localTab = viewLocal;
    this.refreshButton = reload;
    this.closeButton = close;
    this.localList = tipList;
    this.cloudList = cloudList;
    this.loadingIndicator = loading;
    this.snackbarAnchor = footer;
    // countLabel is the title view, so text written to it as a count replaces the panel title.
    this.countLabel = title;

    // Despite their names, progressBar and toolbarBinding are the two RecyclerViews and
    // actionBinding is the DragToClose panel. Their declared types, not their names, decide which
    // methods callers can use.
    this.toolbarBinding = cloudList;
    this.progressBar = tipList;
    this.headerLayout = loading;
    this.actionBinding = rootView;
  }
}
