/*
 * Wraps a single Intent so it can be written to a Parcel as field 1, between a header opened and
 * closed by the v0_2 helpers.
 */
package app.messaging;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.v0_2;

import safeparcel.AbstractSafeParcelable;

import ads2.ParcelableRequestCreator;

public final class IntentParcel extends AbstractSafeParcelable {

  public static final Parcelable.Creator<IntentParcel> CREATOR = new ParcelableRequestCreator(22);

  public final Intent intent;

  public IntentParcel(Intent intent) {
    this.intent = intent;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int headerPosition = v0_2.d0(parcel, 20293);
    v0_2.X(parcel, 1, intent, flags);
    // Closes the block using the position returned by the opening call, so these two calls must
    // stay paired.
    v0_2.u0(parcel, headerPosition);
  }
}
