package loading;

import android.net.Uri;

/**
 * Loads the media at a URI; loading is true while a load is pending.
 */
public abstract class UriLoader {
    public boolean loading;

    public abstract void load(Uri uri);
}
