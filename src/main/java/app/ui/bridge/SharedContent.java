package app.ui.bridge;

import android.net.Uri;

import java.util.List;

/**
 * Content handed to the share dialog: the link, an optional place and referrer, and the people
 * tagged in it.
 */
public class SharedContent {
    public Uri contentUrl;
    public String placeId;
    public String ref;
    public List<String> peopleIds;
}
