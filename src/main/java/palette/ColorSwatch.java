package palette;

/**
 * One colour of a palette (opaque ARGB) and how many sampled pixels fell into it.
 */
public final class ColorSwatch {
    public final int rgb;
    public final int population;

    public ColorSwatch(int rgb, int population) {
        this.rgb = rgb;
        this.population = population;
    }
}
