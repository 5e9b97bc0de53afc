// Stand-in for the Google Mobile Ads SDK's tagging-library web view bridge (renamed
// ads.signal.WebViewBridge in the app), which is not rebuilt: the page's web view that signals are
// posted to.
package ads.signal;

import android.webkit.WebView;

public class WebViewBridge {
    public final WebView webView;

    public WebViewBridge(WebView webView) {
        this.webView = webView;
    }
}
