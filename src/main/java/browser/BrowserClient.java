/*
 * Drives the loading UI of an in-app WebView. Page start, each resource load and page finish post
 * ProgressUpdater runs to the progress bar, and page finish and all three error handlers hide the
 * bar. The host CallbackRouter receives each started or history URL as its page title. After a
 * load, the MiniWebBrowser header shows the WebView's title. http and https links stay in the
 * WebView, while other schemes go to the system as a VIEW intent.
 */
package browser;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import ads.signal.CallbackRouter;

import com.galvator.libs.FrameworkApplication;
import com.galvator.libs.network.MiniWebBrowser;
import com.galvator.libs.network.webview.HWebView;
import com.galvator.mytreat.R;

import app.util2.MediaUtils;

import tasks.ProgressUpdater;

import text.Strings;

import java.util.Objects;

public final class BrowserClient extends WebViewClient {
    /**
     * May be null; the constructor and every method check it first, so the client also works
     * without a bar.
     */
    public ProgressBar progressBar = null;
    /**
     * May be null; each callback checks it before use.
     */
    public final CallbackRouter host;

    public BrowserClient(ProgressBar progress, CallbackRouter callback) {
        super();
        this.progressBar = progress;
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
        host = callback;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        if (this.host != null) {
            this.host.setPageTitle(url);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        if (this.progressBar != null) {
            // View.post queues the runnable on the bar's UI thread rather than running it inside
            // this WebView callback.
            this.progressBar.post(new ProgressUpdater(this, 80, 3));
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (this.progressBar != null) {
            // The 100 update is only queued, so it runs after the next lines have already set the
            // bar to GONE.
            this.progressBar.post(new ProgressUpdater(this, 100, 3));
        }
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }
        // Casts host.target to MiniWebBrowser and its binding views to TextView and HWebView; any
        // other target type throws ClassCastException.
        if (this.host != null) {
            ((TextView) ((MiniWebBrowser) this.host.target).binding.header).setText(((HWebView) ((MiniWebBrowser) this.host.target).binding.paint).getTitle());
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        super.onPageStarted(view, url, bitmap);
        // Shows the bar again for each new page, because onPageFinished and the error handlers
        // leave it GONE.
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
        if (this.progressBar != null) {
            this.progressBar.post(new ProgressUpdater(this, 10, 3));
        }
        if (this.host != null) {
            this.host.setPageTitle(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (Build.VERSION.SDK_INT >= 23) {
            Objects.toString(request.getUrl());
            request.getRequestHeaders().toString();
            error.getErrorCode();
            Objects.toString(error.getDescription());
        }
        MediaUtils.getAppString(R.string.network_server_error);
        // Hides the bar so a failed load does not leave it showing.
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        super.onReceivedHttpError(view, request, response);
        new StringBuilder("").append(request.getUrl()).append("/?<br>");
        response.getStatusCode();
        response.getReasonPhrase();
        response.getResponseHeaders().toString();
        MediaUtils.getAppString(R.string.network_server_error);
        // HTTP error statuses end the same way as network errors: the bar is hidden and the page
        // stays as loaded.
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The WebViewClient default cancels a load that fails SSL checks, after which the bar is
        // hidden.
        super.onReceivedSslError(view, handler, error);
        MediaUtils.getAppString(R.string.network_server_error);
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false so the WebView itself loads http and https URLs. Any other scheme is handed to
     * the system instead, an intent URL rewritten to the web address it names.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            String uri;
            // Only intent URLs that name scheme=https get https. Other intent URLs fall back to
            // http, and other schemes (tel:, mailto:, market:) go on as they are.
            if (url.startsWith("intent://") && url.contains("scheme=https")) {
                uri = "https://";
            } else {
                uri = "http://";
            }
            String address = !url.startsWith("intent://") ? url : Strings.builderOf(uri).append(url.replaceAll(".*://", "").replaceAll(";.*", "")).toString();
            // Percent escapes are turned back into characters before Uri.parse builds the intent
            // data.
            address = Uri.decode(address);
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(address));
            try {
                // Launched from the application context rather than an activity.
                FrameworkApplication.getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                // The launch is retried once with an added flag, and only when the failure message
                // mentions FLAG_ACTIVITY_NEW_TASK.
                if (e.getMessage().contains("FLAG_ACTIVITY_NEW_TASK")) {
                    intent.addFlags(268435456);
                    try {
                        FrameworkApplication.getContext().startActivity(intent);
                    } catch (Exception retryError) {
                        retryError.printStackTrace();
                    }
                }
            }
            // Returns true even if both launches fail, so the WebView never tries to load a
            // non-http URL itself.
            return true;
        } else {
            return false;
        }
    }
}
