/*
 * One Parcelable creator serves many saved-state types, chosen by the creatorId fixed at
 * construction. createFromParcel and newArray switch over the same ids, 0 to 12, and any other id
 * falls through to AppSavedState in both. The two switches must stay in step, or an id would
 * restore one type but allocate arrays of another.
 */
package coordinator;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.h1_2;

import barstate.BarSavedState;

import common.AppSavedState;

import contentstate.ContentSavedState;

import controlstate.ControlSavedState;

import fieldstate.FieldSavedState;

import menustate.MenuSavedState;

import pagestate.PageSavedState;

import panelstate.PanelSavedState;

import sheetstate.SheetBehaviorSavedState;
import sheetstate.SheetSavedState;

import togglestate.ToggleSavedState;

import viewstate.RootSavedState;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    public ParcelableCreator(int i) {
        creatorId = i;
    }
    public final int creatorId;

    @Override
    public final Object createFromParcel(Parcel source) {
        // The loader-less form passes a null loader, so nested parcelables are read with a null
        // loader.
        return createFromParcel(source, null);
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (this.creatorId) {
            case 0:
                return new CoordinatorSavedState(source, loader);
            case 1:
                // Id 1 expects a null parcelable where a super state would be. A non-null one
                // throws, and otherwise the shared empty RootSavedState is returned instead of a
                // new object.
                Parcelable base = source.readParcelable(loader);
                if (base != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return RootSavedState.EMPTY_STATE;
            case 2:
                return new ContentSavedState(source, loader);
            case 3:
                return new h1_2(source, loader);
            case 4:
                return new PanelSavedState(source, loader);
            case 5:
                // Build.VERSION.SDK_INT 24 and above use the loader constructor; earlier releases
                // call the source-only constructor.
                return Build.VERSION.SDK_INT >= 24
                        ? new PageSavedState(source, loader)
                        : new PageSavedState(source);
            case 6:
                return new ControlSavedState(source, loader);
            case 7:
                return new ToggleSavedState(source, loader);
            case 8:
                return new SheetSavedState(source, loader);
            case 9:
                return new SheetBehaviorSavedState(source, loader);
            case 10:
                return new FieldSavedState(source, loader);
            case 11:
                return new MenuSavedState(source, loader);
            case 12:
                return new BarSavedState(source, loader);
            // Covers every id other than 0 to 12, negatives included.
            default:
                return new AppSavedState(source, loader);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must map each id to the same type as createFromParcel above.
        switch (this.creatorId) {
            case 0:
                return new CoordinatorSavedState[size];
            case 1:
                return new RootSavedState[size];
            case 2:
                return new ContentSavedState[size];
            case 3:
                return new h1_2[size];
            case 4:
                return new PanelSavedState[size];
            case 5:
                return new PageSavedState[size];
            case 6:
                return new ControlSavedState[size];
            case 7:
                return new ToggleSavedState[size];
            case 8:
                return new SheetSavedState[size];
            case 9:
                return new SheetBehaviorSavedState[size];
            case 10:
                return new FieldSavedState[size];
            case 11:
                return new MenuSavedState[size];
            case 12:
                return new BarSavedState[size];
            default:
                return new AppSavedState[size];
        }
    }
}
