/*
 * An in-app browser screen that shows one HTTP or HTTPS address in an HWebView, with a top bar
 * whose three image buttons get BrowserClickListener handlers. One of those buttons also opens a
 * context menu. onCreate builds the view binding, configures the web view and takes a start
 * address from the launching intent into homeUrl. onStart then loads homeUrl once per activity
 * instance, and the copy, open-with and share menu actions all act on homeUrl. Back moves through
 * the page history first, and the web view's cache, form data and history are wiped when the
 * screen is left or destroyed.
 */
package com.galvator.libs.network;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.signal.CallbackRouter;

import analytics.AnalyticsLogger;

import base.BaseActivity;
import app.ui.LayoutBinding;

import browser.BrowserClient;
import browser.TextBridge;
import browser.actions.BrowserClickListener;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.ads.hw;
import com.galvator.libs.FrameworkApplication;
import com.galvator.libs.network.webview.HWebView;
import com.galvator.mytreat.R;

import links.LinkOpener;

public class MiniWebBrowser extends BaseActivity {

    /**
     * Holds the inflated views and is assigned only on the success path of onCreate; onStart,
     * onBackPressed, onDestroy and the other callbacks read its fields.
     */
    public LayoutBinding binding;
    /**
     * Start address used when the intent gives no accepted URL; loadUrlFromIntent may overwrite
     * it, and the context menu actions read it.
     */
    public String homeUrl = "https://google.com";
    /**
     * Guards onStart so listeners are attached and the first page is loaded only on the first
     * start, not each time the activity returns to the foreground.
     */
    public boolean loaded = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is later cast to RelativeLayout for both the binding
        // and setContentView.
        View root = LayoutInflater.from(this).inflate(R.layout.activity_mini_web_browser, null, false);
        // id of the first required view that is missing from the layout
        int missingId = R.id.exit;
        // Each lookup first records its id in missingId, so a null result falls out of the chain
        // with that id kept for the exception. For example, if exit and loading are found but menu
        // is null, missingId stays R.id.menu.
        ImageView exitButton = (ImageView) f_2.h(R.id.exit, root);
        if (exitButton != null) {
            missingId = R.id.loading;
            ProgressBar loadingBar = (ProgressBar) f_2.h(R.id.loading, root);
            if (loadingBar != null) {
                missingId = R.id.menu;
                ImageView menuButton = (ImageView) f_2.h(R.id.menu, root);
                if (menuButton != null) {
                    missingId = R.id.nav_top;
                    RelativeLayout navTop = (RelativeLayout) f_2.h(R.id.nav_top, root);
                    if (navTop != null) {
                        missingId = R.id.refresh;
                        ImageView refreshButton = (ImageView) f_2.h(R.id.refresh, root);
                        if (refreshButton != null) {
                            missingId = R.id.text;
                            TextView titleText = (TextView) f_2.h(R.id.text, root);
                            if (titleText != null) {
                                missingId = R.id.webView;
                                HWebView browserView = (HWebView) f_2.h(R.id.webView, root);
                                if (browserView != null) {
                                    binding = new LayoutBinding((RelativeLayout) root, exitButton, loadingBar,
                                            menuButton, navTop, refreshButton, titleText, browserView, 9);
                                    setContentView((RelativeLayout) binding.root);
                                    // Registers this activity with the application as the current
                                    // one; onResume repeats this.
                                    FrameworkApplication.setCurrentActivity(this);

                                    // Set up the web view with client
                                    HWebView webView = (HWebView) binding.paint;
                                    ProgressBar progressBar = (ProgressBar) binding.sources;
                                    // The web view client receives the progress bar plus a
                                    // CallbackRouter that holds this activity.
                                    CallbackRouter clientCallbacks = new CallbackRouter(17, MiniWebBrowser.this);
                                    webView.setWebViewClient(new BrowserClient(progressBar, clientCallbacks));

                                    webView.setWebChromeClient(new android.webkit.WebChromeClient());
                                    // Pages may run JavaScript, open windows from script, and use
                                    // DOM storage and databases.
                                    webView.getSettings().setJavaScriptEnabled(true);
                                    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                    webView.getSettings().setLoadWithOverviewMode(true);
                                    webView.getSettings().setBuiltInZoomControls(true);
                                    webView.getSettings().setUseWideViewPort(false);
                                    webView.getSettings().setSupportZoom(true);
                                    webView.getSettings().setDisplayZoomControls(false);
                                    webView.getSettings().setAllowFileAccess(true);
                                    webView.getSettings().setDomStorageEnabled(true);
                                    webView.getSettings().setDatabaseEnabled(true);
                                    // LOAD_NO_CACHE makes pages load from the network instead of
                                    // the cache.
                                    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                                    // Page scripts can reach a TextBridge instance under the
                                    // global name "android".
                                    webView.addJavascriptInterface(new TextBridge(), "android");
                                    // Only chooses homeUrl; the page itself is loaded later in
                                    // onStart.
                                    loadUrlFromIntent();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/entry" name, which goes into the exception
        // message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Launch mini browser with given url
     *
     * @param url url
     */
    public static void launch(String url) {
        FrameworkApplication.startActivityWithExtras(MiniWebBrowser.class, new String[]{url});
    }

    /**
     * Checks the intent's data URI first and then its "data" string extra, keeping the first one
     * that passes its check. If neither passes, homeUrl keeps its earlier value.
     */
    public final void loadUrlFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            String url = intent.getDataString();
            if (url != null && url.matches("^https?://.*")) {
                homeUrl = url;
                return;
            }

            // An empty extra is skipped before its scheme is parsed.
            if (intent.hasExtra("data") && !intent.getStringExtra("data").equals("")) {
                String extraUrl = intent.getStringExtra("data");
                if (isWebUrl(extraUrl)) {
                    homeUrl = extraUrl;
                }
            }
        }
    }

    private static boolean isWebUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    public final void onBackPressed() {
        // While the web view has history, Back steps back one page instead of closing the screen.
        if (((HWebView) binding.paint).canGoBack()) {
            ((HWebView) binding.paint).goBack();
        } else {
            HWebView webView = (HWebView) binding.paint;
            // clearCache(true) also removes the disk cache files; onDestroy runs the same cleanup
            // again.
            webView.clearCache(true);
            webView.clearDisappearingChildren();
            webView.clearFormData();
            webView.clearHistory();
            finish();
        }
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // All three items use homeUrl, the start address, which can differ from the page shown
        // after the user follows links.
        if(itemId == R.id.copy_link){
            AnalyticsLogger.copyText(homeUrl);

        } else if(itemId == R.id.open_with){
            LinkOpener.openExternally(homeUrl);

        }else if(itemId == R.id.share){
            String url = homeUrl;
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share link");
            shareIntent.putExtra(Intent.EXTRA_TEXT, url);
            shareIntent.setType("text/html");
            startActivity(Intent.createChooser(shareIntent, getString(R.string.home_share_via)));

        }

        // super is called for every item, including the ones handled above, and its result is
        // returned.
        return super.onContextItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        HWebView webView = (HWebView) binding.paint;
        if(webView!=null) {
            webView.clearCache(true);
            webView.clearDisappearingChildren();
            webView.clearFormData();
            webView.clearHistory();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (!loaded) {
            ((ImageView) binding.items).setOnClickListener(new BrowserClickListener(this, 0));
            ((ImageView) binding.stats).setOnClickListener(new BrowserClickListener(this, 1));
            // The context menu is attached to binding.helper, which also gets its own click
            // listener, index 2.
            registerForContextMenu((ImageView) binding.helper);
            ((ImageView) binding.helper).setOnClickListener(new BrowserClickListener(this, 2));
            ((HWebView) binding.paint).loadUrl(homeUrl = homeUrl);
            loaded = true;
        }
        // Rechecks the intent on every start. This can change homeUrl for the menu actions, but it
        // does not reload the page because loaded is already true.
        loadUrlFromIntent();
    }



    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        MenuInflater inflater = getMenuInflater();
        // Menu items come from R.menu.mini_browser, and onContextItemSelected handles their ids.
        inflater.inflate(R.menu.mini_browser, menu);
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registered again on each resume, not only in onCreate, so returning to this screen makes
        // it current again.
        FrameworkApplication.setCurrentActivity(this);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


}
