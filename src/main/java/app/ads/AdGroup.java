package app.ads;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.appevents.h_2;

import com.google.android.exoplayer2.Bundleable;
import media.GalleryFragment;

import util.MathUtils;

import java.util.ArrayList;
import java.util.Arrays;

/** Represents a group of ads with information about their states. */
public final class AdGroup implements Bundleable {

  public static final String timeUsKey = MathUtils.keyOf(0);
  public static final String countKey = MathUtils.keyOf(1);
  public static final String urisKey = MathUtils.keyOf(2);
  public static final String statesKey = MathUtils.keyOf(3);
  public static final String durationsKey = MathUtils.keyOf(4);
  public static final String resumeOffsetKey = MathUtils.keyOf(5);
  public static final String serverSideKey = MathUtils.keyOf(6);
  public static final String originalCountKey = MathUtils.keyOf(7);
  public static final GalleryFragment CREATOR = new GalleryFragment(0);

  /** The time of the ad group. */
  public final long timeUs;

  /** The number of ads in the ad group. */
  public final int count;

  /** The original number of ads in the ad group. */
  public final int originalCount;

  /** The ad state of each ad in the ad group. */
  public final int[] states;

  /** The URI of each ad in the ad group. */
  public final Uri[] uris;
  /** The duration of each ad in the ad group. */
  public final long[] durationsUs;
  /** The offset to use when resuming content following the ad group. */
  public final long contentResumeOffsetUs;
  /** Whether this ad group is server-side inserted. */
  public final boolean isServerSide;

  public AdGroup(
      long timeUs,
      int count,
      int originalCount,
      int[] states,
      Uri[] uris,
      long[] durationsUs,
      long contentResumeOffsetUs,
      boolean isServerSide) {
    // Only states and uris are compared here, so durationsUs may differ in length from them.
    h_2.e(states.length == uris.length);
    this.timeUs = timeUs;
    this.count = count;
    this.originalCount = originalCount;
    // Arrays are kept as passed, not copied, so changing them afterwards changes equals and
    // hashCode of this group.
    this.states = states;
    this.uris = uris;
    this.durationsUs = durationsUs;
    this.contentResumeOffsetUs = contentResumeOffsetUs;
    this.isServerSide = isServerSide;
  }

  // Bundleable implementation.

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putLong(timeUsKey, timeUs);
    bundle.putInt(countKey, count);
    bundle.putInt(originalCountKey, originalCount);
    // Bundle stores parcelables as an ArrayList, so the Uri array is wrapped; the other arrays go
    // in directly.
    bundle.putParcelableArrayList(urisKey, new ArrayList<>(Arrays.asList(uris)));
    bundle.putIntArray(statesKey, states);
    bundle.putLongArray(durationsKey, durationsUs);
    bundle.putLong(resumeOffsetKey, contentResumeOffsetUs);
    bundle.putBoolean(serverSideKey, isServerSide);
    return bundle;
  }

  /**
   * Returns the index of the next ad after {@code i} whose state is 0 or 1, or the length of
   * {@link #states} if there is none. For server-side groups, returns {@code i + 1}.
   */

  public int getNextAdIndex(int i) {
    // The search starts after i, so pass -1 to include the first ad. With states {2, 0, 1} and i =
    // -1 this returns 1.
    i++;

    // Server-side groups skip the scan, so the result is just i + 1 and can equal or exceed
    // states.length.
    while (i < states.length && !isServerSide) {
      int currentState = states[i];

      if (currentState == 0 ||
	  currentState == 1) {
	break;
	}
      i++;
      }
      return i;
  }


  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    AdGroup adGroup = (AdGroup) obj;
    return timeUs == adGroup.timeUs
        && count == adGroup.count
        && originalCount == adGroup.originalCount
        && Arrays.equals(uris, adGroup.uris)
        && Arrays.equals(states, adGroup.states)
        && Arrays.equals(durationsUs, adGroup.durationsUs)
        && contentResumeOffsetUs == adGroup.contentResumeOffsetUs
        && isServerSide == adGroup.isServerSide;
  }

  @Override
  public int hashCode() {
    int result = count;
    result = 31 * result + originalCount;
    // Folds the 64-bit time into an int the same way Long.hashCode does; every field used in
    // equals is mixed in.
    result = 31 * result + (int) (timeUs ^ (timeUs >>> 32));
    result = 31 * result + Arrays.hashCode(uris);
    result = 31 * result + Arrays.hashCode(states);
    result = 31 * result + Arrays.hashCode(durationsUs);
    result = 31 * result + (int) (contentResumeOffsetUs ^ (contentResumeOffsetUs >>> 32));
    result = 31 * result + (isServerSide ? 1 : 0);
    return result;
  }
}
