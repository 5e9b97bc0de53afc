package androidx.recyclerview.widget;

import android.os.Parcel;

/**
 * RecyclerView.SavedState under the name the app's parcel creator uses.
 */
public class h1_2 extends RecyclerView.SavedState {

    public h1_2(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
