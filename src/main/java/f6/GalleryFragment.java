package f6;

import version.VersionSource;

/**
 * A kind-numbered value passed to the code that needs one: J is the kind (for the Android
 * version entries: 13 and up pick target SDK, min SDK, device type, installer).
 */
public final class GalleryFragment implements VersionSource {
    public final int J;

    public GalleryFragment(int kind) {
        this.J = kind;
    }
}
