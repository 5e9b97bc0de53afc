package common;

import android.os.Parcel;

/**
 * Toolbar.SavedState under the name the app's parcel creator (ParcelableCreator, other kinds) uses
 * (which library state it stood for is read from the name only; nothing uses that creator).
 */
public class AppSavedState extends androidx.appcompat.widget.Toolbar.SavedState {

    public AppSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
