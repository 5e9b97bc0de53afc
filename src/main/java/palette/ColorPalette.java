package palette;

import java.util.HashMap;

/**
 * The swatches found in a bitmap, by target.
 */
public final class ColorPalette {
    public final HashMap<ColorTarget, ColorSwatch> swatches = new HashMap<>();
}
