package sheetstate;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * A behavior's saved state read by the app's parcel creator (ParcelableCreator kind 9); the library class it stood for is not public or not known, so only the parent state is read.
 */
public class SheetBehaviorSavedState extends AbsSavedState {

    public SheetBehaviorSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
