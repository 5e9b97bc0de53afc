// Stand-in for the Facebook share SDK's ShareLinkContent (the SDK is not available here).
package sharemodel;

import android.net.Uri;

public final class LinkContent {
    public final Uri link;
    public final String text;

    public LinkContent(LinkContentBuilder builder) {
        this.link = builder.link;
        this.text = builder.text;
    }
}
