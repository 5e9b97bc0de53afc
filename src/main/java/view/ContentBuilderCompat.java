/*
 * Passes the clip and its source unchanged to the shared builder.
 */
package view;

import android.content.ClipData;

/**
 * Content builder below API 31.
 */
public final class ContentBuilderCompat extends ContentBuilder {
    public ContentBuilderCompat(ClipData clip, int source) {
        super(clip, source);
    }
}
