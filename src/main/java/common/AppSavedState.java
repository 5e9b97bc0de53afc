package common;

import android.os.Parcel;

/**
 * Toolbar.SavedState under the name the app's parcel creator (ParcelableCreator, other kinds) uses.
 */
public class AppSavedState extends androidx.appcompat.widget.Toolbar.SavedState {

    public AppSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
