/*
 * Inflates the menu_header layout without a parent and wraps its root, cast to LinearLayout,
 * together with the title view found inside it.
 */
package menus;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvator.mytreat.R;

/**
 * Binding of a context menu header (layout menu_header): its root and the title text.
 */
public final class MenuHeaderBinding {
    public final LinearLayout root;
    public final TextView title;

    public MenuHeaderBinding(LinearLayout root, TextView title) {
        this.root = root;
        this.title = title;
    }

    public static MenuHeaderBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.menu_header, null, false);
        TextView title = view.findViewById(R.id.title);
        // A layout without the title id fails at once with that id's resource name, rather than
        // later when the title is used.
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title)));
        }
        return new MenuHeaderBinding((LinearLayout) view, title);
    }
}
