package colors;

import androidx.core.content.ContextCompat;

import com.galvator.libs.FrameworkApplication;

/**
 * Colour resource lookup against the application context.
 */
public final class ColorUtils {
    private ColorUtils() {}

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(FrameworkApplication.getContext(), colorRes);
    }
}
