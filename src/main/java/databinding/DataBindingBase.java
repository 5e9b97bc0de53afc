package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the app's data-binding classes (the role of ViewDataBinding): keeps the layout's root,
 * finds the layout's views (mapBindings) and runs executeBindings after a rebind request.
 */
public abstract class DataBindingBase {
    public final View root;

    public DataBindingBase(View root) {
        this.root = root;
    }

    public final View getRoot() {
        return root;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /** Runs executeBindings on the root's thread once the current work is done. */
    public final void requestRebind() {
        root.post(this::executeBindings);
    }

    /**
     * Fills bindings with the layout's views: slot 0 is the root when isRoot is set, every other
     * view whose id is in viewIds goes to its slot.
     */
    public static void mapBindings(View root, Object[] bindings, SparseIntArray viewIds, boolean isRoot) {
        if (isRoot) {
            bindings[0] = root;
        }
        mapViews(root, bindings, viewIds);
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewIds) {
        int slot = viewIds.get(view.getId(), -1);
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewIds);
            }
        }
    }
}
