/*
 * Adapts the platform InputContentInfo to InputContentSource by forwarding each call to the
 * wrapped object, so the permission requested and released is the platform's own grant on the
 * content uri.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Committed keyboard content on API 25 and up, backed by the platform's InputContentInfo.
 */
public final class InputContentApi25 implements InputContentSource {
    public final InputContentInfo info;

    /**
     * The argument is cast at once, so anything but an InputContentInfo fails here with
     * ClassCastException.
     */
    public InputContentApi25(Object info) {
        this.info = (InputContentInfo) info;
    }

    @Override
    public Uri getContentUri() {
        return info.getContentUri();
    }

    @Override
    public ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    @Override
    public Object getInputContentInfo() {
        return info;
    }

    @Override
    public void requestPermission() {
        info.requestPermission();
    }

    @Override
    public void releasePermission() {
        info.releasePermission();
    }
}
