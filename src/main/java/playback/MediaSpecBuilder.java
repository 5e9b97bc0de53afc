package playback;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

/**
 * Builds a MediaSpec from the media's uri; contentType tells what it is ("video").
 */
public final class MediaSpecBuilder {
    public Uri uri;
    public String contentType;

    public final MediaSpec build() {
        return new MediaSpec(new MediaItem.Builder().setUri(uri).build(), contentType);
    }
}
