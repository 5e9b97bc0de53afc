// Stand-in for Google Mobile Ads' AdSize (obfuscated l8.g_2 in the app); the SDK is not rebuilt.
// Only the constant the app reads is kept: n, the standard 320x50 banner.
package l8;

public class g_2 {
    public static final g_2 n = new g_2(320, 50, "320x50_mb");

    public final int width;
    public final int height;
    public final String name;

    public g_2(int width, int height, String name) {
        this.width = width;
        this.height = height;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
