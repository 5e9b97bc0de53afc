package app.ui.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared photos, given by their URLs.
 */
public class SharedPhotoContent extends SharedContent {
    public final List<String> photoUrls = new ArrayList<>();
}
