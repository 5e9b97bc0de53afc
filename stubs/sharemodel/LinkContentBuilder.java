// Stand-in for the Facebook share SDK's ShareLinkContent.Builder (the SDK is not available here).
package sharemodel;

import android.net.Uri;

public final class LinkContentBuilder {
    public Uri link;
    public String text;
}
