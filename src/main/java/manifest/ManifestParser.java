package manifest;

import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Parses a DASH manifest document (ExoPlayer's parser) against the URL it was loaded from.
 */
public final class ManifestParser extends DashManifestParser {
    public final String baseUrl;

    public ManifestParser(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public Object parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        return parseMediaPresentationDescription(parser, baseUrl);
    }
}
