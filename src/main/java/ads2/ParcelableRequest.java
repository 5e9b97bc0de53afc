/*
 * Holds an immutable request of 25 values and writes it into a Parcel, each field under its own
 * number, between an opening call and a closing call that receives the opening call's result. The
 * constructor turns a null extras or options into an empty Bundle and a null children into an
 * empty ArrayList, so those three are never null afterwards; every other reference may be null.
 * equals compares field by field, with BundleUtils.bundlesEqual for Bundles and ObjectUtils.equal
 * for other references. hashCode hashes the same fields that equals compares. Rebuilding an
 * instance from a parcel is the job of CREATOR.
 */
package ads2;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.ObjectUtils;
import parcel.BaseParcelable;
import util.BundleUtils;

public final class ParcelableRequest extends BaseParcelable {
    /**
     * Android finds this field by the name CREATOR when unparceling, so it must stay public,
     * static and named exactly so.
     */
    public static final Parcelable.Creator<ParcelableRequest> CREATOR = new ParcelableRequestCreator(5);
    public final int requestId;
    public final long timeMillis;
    public final Bundle extras;
    public final int type;
    /**
     * items, routes and children are raw Lists, so this class puts no bound on their element
     * types.
     */
    public final List items;
    public final boolean enabled;
    public final int priority;
    public final boolean active;
    public final String label;
    public final StringParcelable source;
    public final Location location;
    public final String message;
    public final Bundle options;
    public final Bundle metadata;
    public final List routes;
    public final String title;
    public final String subtitle;
    public final boolean visible;
    public final StringPairParcel config;
    public final int count;
    public final String tag;
    public final List children;
    public final int level;
    public final String name;
    public final int status;

    /**
     * Takes the 25 values in field declaration order and stores the references as given, without
     * copying, apart from the three null defaults below.
     */
    public ParcelableRequest(int requestId, long timeMillis, Bundle extras, int type, List items, boolean enabled, int priority, boolean active, String label,
                             StringParcelable source, Location location, String message, Bundle options, Bundle metadata, List routes, String title, String subtitle,
                             boolean visible, StringPairParcel config, int count, String tag, List children, int level, String name, int status) {
        this.requestId = requestId;
        this.timeMillis = timeMillis;
        // A null extras becomes a fresh empty Bundle, so writeToParcel and equals never get null
        // here; metadata has no such default and can stay null.
        this.extras = extras == null ? new Bundle() : extras;
        this.type = type;
        this.items = items;
        this.enabled = enabled;
        this.priority = priority;
        this.active = active;
        this.label = label;
        this.source = source;
        this.location = location;
        this.message = message;
        // options gets the same empty-Bundle default as extras.
        this.options = options == null ? new Bundle() : options;
        this.metadata = metadata;
        this.routes = routes;
        this.title = title;
        this.subtitle = subtitle;
        this.visible = visible;
        this.config = config;
        this.count = count;
        this.tag = tag;
        // A null children becomes a new empty ArrayList, so code reading children never gets null.
        this.children = children == null ? new ArrayList() : children;
        this.level = level;
        this.name = name;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false without reaching the field
        // checks.
        if (!(other instanceof ParcelableRequest)) {
            return false;
        } else {
            ParcelableRequest request = (ParcelableRequest)other;
            int otherId = request.requestId;
            // Primitives compare with ==, and the && chain stops at the first field that differs.
            return this.requestId == otherId && this.timeMillis == request.timeMillis
                    && BundleUtils.bundlesEqual(this.extras, request.extras) && this.type == request.type && ObjectUtils.equal(this.items, request.items)
                    && this.enabled == request.enabled && this.priority == request.priority && this.active == request.active
                    && ObjectUtils.equal(this.label, request.label) && ObjectUtils.equal(this.source, request.source)
                    && ObjectUtils.equal(this.location, request.location) && ObjectUtils.equal(this.message, request.message)
                    && BundleUtils.bundlesEqual(this.options, request.options) && BundleUtils.bundlesEqual(this.metadata, request.metadata)
                    && ObjectUtils.equal(this.routes, request.routes) && ObjectUtils.equal(this.title, request.title)
                    && ObjectUtils.equal(this.subtitle, request.subtitle) && this.visible == request.visible && this.count == request.count
                    && ObjectUtils.equal(this.tag, request.tag) && ObjectUtils.equal(this.children, request.children)
                    && this.level == request.level && ObjectUtils.equal(this.name, request.name) && this.status == request.status;
        }
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode boxes each primitive and folds the values in order as 31*h plus each
        // element's hash, starting from 1. A one-element array holding 1 would give 31*1+1 = 32,
        // so reordering the array changes the hash.
        return Arrays.hashCode(new Object[]{this.requestId, this.timeMillis, this.extras, this.type, this.items,
                this.enabled, this.priority, this.active, this.label, this.source, this.location, this.message,
                this.options, this.metadata, this.routes, this.title, this.subtitle, this.visible, this.count, this.tag,
                this.children, this.level, this.name, this.status});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned value is kept until the end and passed to the closing call, so every field
        // write must stay between these two calls.
        int header = com.facebook.internal.v0_2.d0(parcel, 20293);
        // Field numbers run from 1 to 25 in declaration order. Renumbering a field or reusing a
        // number changes what is written under that number.
        com.facebook.internal.v0_2.V(parcel, 1, this.requestId);
        com.facebook.internal.v0_2.W(parcel, 2, this.timeMillis);
        com.facebook.internal.v0_2.S(parcel, 3, this.extras);
        com.facebook.internal.v0_2.V(parcel, 4, this.type);
        com.facebook.internal.v0_2.a0(parcel, 5, this.items);
        com.facebook.internal.v0_2.R(parcel, 6, this.enabled);
        com.facebook.internal.v0_2.V(parcel, 7, this.priority);
        com.facebook.internal.v0_2.R(parcel, 8, this.active);
        com.facebook.internal.v0_2.Y(parcel, 9, this.label);
        // Only source, location and config, the Parcelable-typed values, are written with flags
        // passed on.
        com.facebook.internal.v0_2.X(parcel, 10, this.source, flags);
        com.facebook.internal.v0_2.X(parcel, 11, this.location, flags);
        com.facebook.internal.v0_2.Y(parcel, 12, this.message);
        com.facebook.internal.v0_2.S(parcel, 13, this.options);
        com.facebook.internal.v0_2.S(parcel, 14, this.metadata);
        com.facebook.internal.v0_2.a0(parcel, 15, this.routes);
        com.facebook.internal.v0_2.Y(parcel, 16, this.title);
        com.facebook.internal.v0_2.Y(parcel, 17, this.subtitle);
        com.facebook.internal.v0_2.R(parcel, 18, this.visible);
        com.facebook.internal.v0_2.X(parcel, 19, this.config, flags);
        com.facebook.internal.v0_2.V(parcel, 20, this.count);
        com.facebook.internal.v0_2.Y(parcel, 21, this.tag);
        com.facebook.internal.v0_2.a0(parcel, 22, this.children);
        com.facebook.internal.v0_2.V(parcel, 23, this.level);
        com.facebook.internal.v0_2.Y(parcel, 24, this.name);
        com.facebook.internal.v0_2.V(parcel, 25, this.status);
        // Closes the block using the value saved from the opening call, after the last field,
        // number 25.
        com.facebook.internal.v0_2.u0(parcel, header);
    }
}
