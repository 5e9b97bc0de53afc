package togglestate;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * A view's saved state read by the app's parcel creator (ParcelableCreator kind 7); the library class it stood for is not public or not known, so only the parent state is read.
 */
public class ToggleSavedState extends AbsSavedState {

    public ToggleSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
