package panelstate;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * A view's saved state read by the app's parcel creator (ParcelableCreator kind 4); the library class it stood for is not known, so only the parent state is read.
 */
public class PanelSavedState extends AbsSavedState {

    public PanelSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
