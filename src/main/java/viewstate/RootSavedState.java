package viewstate;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * AbsSavedState (with its shared EMPTY_STATE) under the name the app's parcel creator
 * (ParcelableCreator kind 1) uses.
 */
public abstract class RootSavedState extends AbsSavedState {

    protected RootSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
