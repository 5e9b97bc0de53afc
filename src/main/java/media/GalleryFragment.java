/*
 * Rebuilds an AdGroup from a bundle. Each field is read by the key constants AdGroup defines, and
 * missing arrays are replaced with empty ones before the constructor is called. kind is stored,
 * but fromBundle does not branch on it.
 */
package media;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

import java.util.ArrayList;

import app.ads.AdGroup;

/**
 * The Bundleable creators of the ExoPlayer code merged into the app; kind 0 rebuilds an AdGroup
 * from the bundle AdGroup.toBundle wrote (missing entries give an empty group).
 */
public final class GalleryFragment implements Bundleable.Creator<Bundleable> {
    public final int kind;

    public GalleryFragment(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        long timeUs = bundle.getLong(AdGroup.timeUsKey);
        // The count falls back to -1 when its key is missing, while the other numeric and boolean
        // keys fall back to 0 or false.
        int count = bundle.getInt(AdGroup.countKey, -1);
        int originalCount = bundle.getInt(AdGroup.originalCountKey);
        ArrayList<Uri> uriList = bundle.getParcelableArrayList(AdGroup.urisKey);
        int[] states = bundle.getIntArray(AdGroup.statesKey);
        long[] durationsUs = bundle.getLongArray(AdGroup.durationsKey);
        long contentResumeOffsetUs = bundle.getLong(AdGroup.resumeOffsetKey);
        boolean isServerSide = bundle.getBoolean(AdGroup.serverSideKey);
        // The URI list is turned into an array, and a null list or null array becomes one of
        // length zero.
        return new AdGroup(timeUs, count, originalCount,
                states == null ? new int[0] : states,
                uriList == null ? new Uri[0] : uriList.toArray(new Uri[0]),
                durationsUs == null ? new long[0] : durationsUs,
                contentResumeOffsetUs, isServerSide);
    }
}
