package app.input;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Rich content a keyboard committed: its URI, description, optional link, and the permission to
 * read it.
 */
public interface InputContentSource {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getInputContentInfo();

    void requestPermission();

    void releasePermission();
}
