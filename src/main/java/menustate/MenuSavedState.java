package menustate;

import android.os.Parcel;

/**
 * NavigationView.SavedState under the name the app's parcel creator (ParcelableCreator kind 11) uses.
 */
public class MenuSavedState extends com.google.android.material.navigation.NavigationView.SavedState {

    public MenuSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
