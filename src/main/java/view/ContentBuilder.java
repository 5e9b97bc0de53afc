/*
 * Wraps one AndroidX ContentInfoCompat builder, made in the constructor from a clip and its
 * source. Subclasses share it, and each setter passes its value on and returns this for chaining.
 * build hands back the finished ContentInfoCompat.
 */
package view;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Builds the content a view is asked to receive (AndroidX ContentInfoCompat).
 */
public abstract class ContentBuilder {
    protected final ContentInfoCompat.Builder builder;

    protected ContentBuilder(android.content.ClipData clip, int source) {
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    public ContentBuilder setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
        return this;
    }

    public ContentBuilder setExtras(Bundle extras) {
        builder.setExtras(extras);
        return this;
    }

    public ContentInfoCompat build() {
        return builder.build();
    }
}
