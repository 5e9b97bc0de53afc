package sharing;

import app.ui.bridge.SharedPhotoContent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Share-dialog helpers: the photo URLs of shared photo content, for the share call callId.
 */
public final class ApiClient {
    private ApiClient() {}

    public static List<String> getPhotoUrls(SharedPhotoContent content, UUID callId) {
        if (content == null || content.photoUrls.isEmpty()) {
            return null;
        }
        return new ArrayList<>(content.photoUrls);
    }
}
