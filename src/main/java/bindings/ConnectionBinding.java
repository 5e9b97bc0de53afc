/*
 * Holds the connections screen's views in final fields, each set once by the constructor and never
 * replaced, so a reference taken from it stays the same for the binding's lifetime.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of the connections screen (ConnectionActivity): top bar with back, title and search,
 * the search field, the guide line, the user list in its swipe-refresh and the loading bar.
 */
public final class ConnectionBinding {
    public final ConstraintLayout root;
    public final ImageView back;
    public final TextView guide;
    public final ContentLoadingProgressBar loading;
    public final RelativeLayout navTop;
    public final ImageView search;
    public final EditText searchText;
    public final SwipeRefreshLayout swipeToRefresh;
    public final TextView title;
    public final RelativeLayout titleBox;
    public final View topDivider;
    public final RecyclerView users;

    /**
     * The arguments after root come in alphabetical order of their names. back and search are both
     * ImageView, guide and title are both TextView, and navTop and titleBox are both
     * RelativeLayout, so swapping either member of a pair still compiles but binds the wrong view.
     */
    public ConnectionBinding(ConstraintLayout root, ImageView back, TextView guide, ContentLoadingProgressBar loading,
                             RelativeLayout navTop, ImageView search, EditText searchText,
                             SwipeRefreshLayout swipeToRefresh, TextView title, RelativeLayout titleBox,
                             View topDivider, RecyclerView users) {
        this.root = root;
        this.back = back;
        this.guide = guide;
        this.loading = loading;
        this.navTop = navTop;
        this.search = search;
        this.searchText = searchText;
        this.swipeToRefresh = swipeToRefresh;
        this.title = title;
        this.titleBox = titleBox;
        this.topDivider = topDivider;
        // Nothing here sets an adapter or layout manager on the users list.
        this.users = users;
    }
}
