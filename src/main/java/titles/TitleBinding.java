package titles;

import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A root with two views: the event editor's why section (title, value) and its top bar (done,
 * title).
 */
public final class TitleBinding {
    public final ViewGroup root;
    public final TextView first;
    public final TextView second;
    public final int kind;
    public final int variant;

    public TitleBinding(ViewGroup rootView, TextView first, TextView second, int kind, int variant) {
        this.root = rootView;
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.variant = variant;
    }
}
