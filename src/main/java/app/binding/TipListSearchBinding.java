/*
 * Holds the eleven views of the tip search panel and gives them extra names. The constructor
 * assigns these from the layout fields, so all names of a view refer to one object.
 */
package app.binding;

import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.davidmiguel.dragtoclose.DragToClose;

/**
 * Views of the tip search panel (tips_list_search). TipListSearchUI reads them under its own names
 * (searchPanel, searchInput, resultText ...); TipListSearchTask, TipListSearchClickListener and
 * TipListSearchCallback read the same views as toolbarBinding (cloud list), avatarImage (local
 * list), headerLayout (loading bar), userCard (the panel) and coverImage (the search field).
 */
public final class TipListSearchBinding {
  @NonNull public final ImageView close;
  @NonNull public final RecyclerView cloudList;
  @NonNull public final GridLayout footer;
  @NonNull public final ContentLoadingProgressBar loading;
  @NonNull public final DragToClose rootView;
  @NonNull public final ImageView search;
  @NonNull public final TextView searchFound;
  @NonNull public final RecyclerView tipList;
  /**
   * title is an EditText, not a label, and searchInput and coverImage are the same view. Text read
   * from any of the three is what the user typed.
   */
  @NonNull public final EditText title;
  @NonNull public final TextView viewCloud;
  @NonNull public final TextView viewLocal;

  public final DragToClose searchPanel;
  public final TextView localTab;
  public final TextView cloudTab;
  public final EditText searchInput;
  public final ImageView searchButton;
  public final ImageView closeButton;
  public final RecyclerView localList;
  public final ContentLoadingProgressBar loadingIndicator;
  /**
   * rootLayout is the footer GridLayout, not the panel root. The panel itself is rootView,
   * searchPanel and userCard.
   */
  public final GridLayout rootLayout;
  public final TextView resultText;

  public final RecyclerView toolbarBinding;
  public final RecyclerView avatarImage;
  public final ContentLoadingProgressBar headerLayout;
  public final DragToClose userCard;
  public final EditText coverImage;

  /**
   * Arguments of the same type, such as viewCloud and viewLocal or cloudList and tipList, can be
   * swapped without a compile error. Every alias assigned from them would follow the swap.
   */
  public TipListSearchBinding(@NonNull ImageView close, @NonNull RecyclerView cloudList,
          @NonNull GridLayout footer, @NonNull ContentLoadingProgressBar loading, @NonNull DragToClose rootView,
          @NonNull ImageView search, @NonNull TextView searchFound, @NonNull RecyclerView tipList,
          @NonNull EditText title, @NonNull TextView viewCloud, @NonNull TextView viewLocal) {
    this.close = close;
    this.cloudList = cloudList;
    this.footer = footer;
    this.loading = loading;
    this.rootView = rootView;
    this.search = search;
    this.searchFound = searchFound;
    this.tipList = tipList;
    this.title = title;
    this.viewCloud = viewCloud;
    this.viewLocal = viewLocal;

    this.searchPanel = rootView;
    this.localTab = viewLocal;
    this.cloudTab = viewCloud;
    this.searchInput = title;
    this.searchButton = search;
    this.closeButton = close;
    this.localList = tipList;
    this.loadingIndicator = loading;
    this.rootLayout = footer;
    this.resultText = searchFound;

    // avatarImage is typed RecyclerView and coverImage EditText, so neither is an image view.
    // Callers get list and text methods through them.
    this.toolbarBinding = cloudList;
    this.avatarImage = tipList;
    this.headerLayout = loading;
    this.userCard = rootView;
    this.coverImage = title;
  }
}
