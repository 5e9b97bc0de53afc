package menustate;

import android.os.Parcel;

/**
 * NavigationView.SavedState under the name the app's parcel creator (ParcelableCreator kind 11) uses
 * (which library state it stood for is read from the name only; nothing uses that creator).
 */
public class MenuSavedState extends com.google.android.material.navigation.NavigationView.SavedState {

    public MenuSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
