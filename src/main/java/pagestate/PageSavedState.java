package pagestate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * ViewPager2's saved state (recycler view id, current item, adapter state) as read by the app's
 * parcel creator (ParcelableCreator kind 5); ViewPager2.SavedState is not public, so it is here.
 */
public class PageSavedState extends View.BaseSavedState {
    public int recyclerViewId;
    public int currentItem;
    public Parcelable adapterState;

    public PageSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        read(in, loader);
    }

    public PageSavedState(Parcel in) {
        super(in);
        read(in, null);
    }

    private void read(Parcel in, ClassLoader loader) {
        recyclerViewId = in.readInt();
        currentItem = in.readInt();
        adapterState = in.readParcelable(loader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(recyclerViewId);
        out.writeInt(currentItem);
        out.writeParcelable(adapterState, flags);
    }
}
