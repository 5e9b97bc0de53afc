/*
 * Holds an immutable record of string, long, int and boolean fields and writes it to an Android
 * Parcel under numbered tags. Instances come from one of two constructors, which differ in
 * parameter order and checks. The first constructor passes id to h_2.l before any assignment,
 * turns an empty name into null and always leaves category null. The second constructor assigns
 * all twenty-four fields exactly as given. writeToParcel emits each field between an opening and a
 * closing call on v0_2.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.facebook.appevents.h_2;
import com.facebook.internal.v0_2;

import parcel.BaseParcelable;
import parcel.ParcelCreator;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableRecord extends BaseParcelable {
    /**
     * Android looks up a public static field with exactly this name when it rebuilds instances
     * from a parcel.
     */
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelCreator(14);
    public final String id;
    public final String name;
    public final String description;
    public final long version;
    public final String url;
    public final long startTime;
    public final long endTime;
    public final String type;
    public final boolean active;
    public final boolean visible;
    public final String unit;
    public final long latitude;
    public final long longitude;
    public final int specVersion;
    public final boolean enabled;
    public final boolean ignored;
    public final String status;
    /**
     * This is boxed so that null can stand for absent; writeToParcel then leaves tag 21 out
     * entirely.
     */
    public final Boolean duration;
    public final long modifiedTime;
    public final List photos;
    public final String category;
    public final String params;
    public final String raw;
    public final String pub;

    /**
     * The parameter order here differs from the second constructor: version comes fourth here but
     * tenth there. A call therefore binds to whichever signature its argument types match.
     */
    public ParcelableRecord(String id, String name, String description, long version, String url, long startTime, long endTime, String type, boolean active, boolean visible, String unit, long latitude, long longitude, int specVersion, boolean enabled, boolean ignored, String status, Boolean duration, long modifiedTime, List photos, String params, String raw, String pub) {
        h_2.l(id);
        this.id = id;
        // TextUtils.isEmpty is true for both null and "". Both therefore end up stored as null, so
        // readers see only one missing value.
        this.name = !TextUtils.isEmpty(name) ? name : null;
        this.description = description;
        this.version = version;
        this.url = url;
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
        this.active = active;
        this.visible = visible;
        this.unit = unit;
        this.latitude = latitude;
        this.longitude = longitude;
        this.specVersion = specVersion;
        this.enabled = enabled;
        this.ignored = ignored;
        this.status = status;
        this.duration = duration;
        this.modifiedTime = modifiedTime;
        this.photos = photos;
        // This constructor has no category parameter, so category is always null for records built
        // here.
        this.category = null;
        this.params = params;
        this.raw = raw;
        this.pub = pub;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is handed to v0_2.u0 at the end. Every field write must fall
        // between these two calls.
        int headerPosition = v0_2.d0(parcel, 20293);
        // Tags run from 2 to 27, with 17 and 20 unused. Write order follows the tags rather than
        // the declarations; for example, version goes out under tag 11, after visible.
        v0_2.Y(parcel, 2, this.id);
        v0_2.Y(parcel, 3, this.name);
        v0_2.Y(parcel, 4, this.description);
        v0_2.Y(parcel, 5, this.url);
        v0_2.W(parcel, 6, this.startTime);
        v0_2.W(parcel, 7, this.endTime);
        v0_2.Y(parcel, 8, this.type);
        v0_2.R(parcel, 9, this.active);
        v0_2.R(parcel, 10, this.visible);
        v0_2.W(parcel, 11, this.version);
        v0_2.Y(parcel, 12, this.unit);
        v0_2.W(parcel, 13, this.latitude);
        v0_2.W(parcel, 14, this.longitude);
        v0_2.V(parcel, 15, this.specVersion);
        v0_2.R(parcel, 16, this.enabled);
        v0_2.R(parcel, 18, this.ignored);
        v0_2.Y(parcel, 19, this.status);
        // When duration is null, neither the header nor the value is written, so tag 21 is absent
        // from the parcel.
        Boolean duration = this.duration;
        if (duration != null) {
            // header for field 21 with a 4-byte payload
            parcel.writeInt(262165);
            // The Boolean is written as the int 1 for true and 0 for false.
            parcel.writeInt(duration.booleanValue() ? 1 : 0);
        }
        v0_2.W(parcel, 22, this.modifiedTime);
        v0_2.a0(parcel, 23, this.photos);
        v0_2.Y(parcel, 24, this.category);
        v0_2.Y(parcel, 25, this.params);
        v0_2.Y(parcel, 26, this.raw);
        v0_2.Y(parcel, 27, this.pub);
        v0_2.u0(parcel, headerPosition);
    }

    /**
     * Every field is assigned as passed. Unlike the first constructor, there is no h_2.l call on
     * id and no empty-name conversion. Photos must be an ArrayList, and category is taken from the
     * caller.
     */
    public ParcelableRecord(String id, String name, String description, String url, long startTime, long endTime, String type, boolean active, boolean visible, long version, String unit, long latitude, long longitude, int specVersion, boolean enabled, boolean ignored, String status, Boolean duration, long modifiedTime, ArrayList photos, String category, String params, String raw, String pub) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.url = url;
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
        this.active = active;
        this.visible = visible;
        this.unit = unit;
        this.version = version;
        this.latitude = latitude;
        this.longitude = longitude;
        this.specVersion = specVersion;
        this.enabled = enabled;
        this.ignored = ignored;
        this.status = status;
        this.duration = duration;
        this.modifiedTime = modifiedTime;
        this.photos = photos;
        this.category = category;
        this.params = params;
        this.raw = raw;
        this.pub = pub;
    }
}
