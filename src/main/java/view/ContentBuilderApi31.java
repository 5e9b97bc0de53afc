package view;

import android.content.ClipData;

/**
 * Content builder on API 31 and up (the compat builder uses the platform's ContentInfo there).
 */
public final class ContentBuilderApi31 extends ContentBuilder {
    public ContentBuilderApi31(ClipData clip, int source) {
        super(clip, source);
    }
}
