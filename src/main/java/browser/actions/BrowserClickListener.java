/*
 * Handles clicks for MiniWebBrowser, with the action fixed by index at construction. Index 0
 * clears the web view's cache, form data and history, then calls finish() on the browser. Index 1
 * reloads the current page. Any other index opens a context menu anchored on the helper image
 * view.
 */
package browser.actions;

import android.view.View;
import android.widget.ImageView;

import com.galvator.libs.network.MiniWebBrowser;
import com.galvator.libs.network.webview.HWebView;

public final class BrowserClickListener implements View.OnClickListener {
    public final MiniWebBrowser browser;
    public final int index;

    public BrowserClickListener(MiniWebBrowser miniWebBrowser, int action) {
        this.index = action;
        this.browser = miniWebBrowser;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                MiniWebBrowser miniWebBrowser = this.browser;
                // binding.paint is cast to HWebView and binding.helper to ImageView. Either cast
                // throws if the bound view has another type.
                HWebView hWebView = (HWebView) miniWebBrowser.binding.paint;
                // Passing true to clearCache also deletes the cached files on disk, not only the
                // in-memory cache.
                hWebView.clearCache(true);
                hWebView.clearDisappearingChildren();
                hWebView.clearFormData();
                hWebView.clearHistory();
                miniWebBrowser.finish();
                return;
            }
            case 1: {
                MiniWebBrowser miniWebBrowser = this.browser;
                ((HWebView) miniWebBrowser.binding.paint).reload();
                return;
            }
            default: {
                MiniWebBrowser  miniWebBrowser = this.browser;
                // This is reached for every index other than 0 and 1, including negative values.
                miniWebBrowser.openContextMenu((ImageView) miniWebBrowser.binding.helper);
            }
        }
    }
}
