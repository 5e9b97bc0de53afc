package typography;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Applies a loaded typeface to a collapsing title and lays the title out again.
 */
public final class CollapsingTitleHelper {
    public final TextView title;

    public CollapsingTitleHelper(TextView title) {
        this.title = title;
    }

    /**
     * Returns whether the typeface changed.
     */
    public boolean applyTypeface(Typeface typeface) {
        if (typeface == null || typeface == title.getTypeface()) {
            return false;
        }
        title.setTypeface(typeface);
        return true;
    }

    public void recalculate(boolean force) {
        if (force) {
            title.forceLayout();
        }
        title.requestLayout();
    }
}
