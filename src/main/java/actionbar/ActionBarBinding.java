package actionbar;

import android.view.View;

/**
 * A row of three views under a root: the editors' action row (clone, delete, save) and the
 * profile section headers (description, show toggle, title).
 */
public final class ActionBarBinding {
    public final View root;
    public final View first;
    public final View second;
    public final View third;

    public ActionBarBinding(View root, View first, View second, View third) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final View getRoot() {
        return root;
    }
}
