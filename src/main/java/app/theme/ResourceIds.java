/*
 * Three fixed int ids, read by position in ids.
 */
package app.theme;

// Attribute resource ids.
public abstract class ResourceIds {
    public static final int[] ids = new int[]{
            2130968741,
            2130968876,
            2130969623,
    };
}
