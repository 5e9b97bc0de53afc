// Stand-in for the view binding of a screen holding one view under its root (the scanner's
// CodeScannerView): root, layout kind and the content view.
package views;

import android.view.View;
import android.view.ViewGroup;

public class SingleViewBinding {
    public final ViewGroup root;
    public final int kind;
    public final View content;

    public SingleViewBinding(ViewGroup root, int kind, View content) {
        this.root = root;
        this.kind = kind;
        this.content = content;
    }

    public ViewGroup getRoot() {
        return root;
    }
}
