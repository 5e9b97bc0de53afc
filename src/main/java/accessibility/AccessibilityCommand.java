package accessibility;

import android.view.View;

/**
 * An accessibility action run on a view; true when it was handled.
 */
public interface AccessibilityCommand {
    boolean perform(View view);
}
