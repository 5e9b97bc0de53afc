package source;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.common.base.Supplier;

import app.ui.LayoutBinding;

/**
 * Makes the media-source factory of one stream type when it is first needed. Kinds 0 to 2 (DASH,
 * SmoothStreaming, HLS) build the given factory class with the data-source factory, kind 4 (RTSP)
 * builds it without one, kind 3 makes the progressive factory over the extractors a kind 2
 * LayoutBinding holds.
 */
public final class SourceFactoryLoader implements Supplier<MediaSourceFactory> {
    public final Object source;
    public final DataSource.Factory dataFactory;
    public final int kind;

    public SourceFactoryLoader(Object source, DataSource.Factory dataFactory, int kind) {
        this.source = source;
        this.dataFactory = dataFactory;
        this.kind = kind;
    }

    @Override
    public final MediaSourceFactory get() {
        try {
            switch (kind) {
                case 3:
                    return new ProgressiveMediaSource.Factory(dataFactory, (ExtractorsFactory) ((LayoutBinding) source).root);
                case 4:
                    return ((Class<? extends MediaSourceFactory>) source).getConstructor().newInstance();
                default:
                    return ((Class<? extends MediaSourceFactory>) source).getConstructor(DataSource.Factory.class).newInstance(dataFactory);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
