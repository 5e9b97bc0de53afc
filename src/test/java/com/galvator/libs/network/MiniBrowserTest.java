/*
 * MiniWebBrowser.launch starts the browser activity for a URL. The test takes that intent from the
 * shadow application and builds the activity. Robolectric's WebView loads nothing, so the test
 * calls the view's WebViewClient callbacks by hand. A page start shows the progress bar at 10. A
 * page finish hides the bar and copies the web view's title into the text view. URLs the view
 * cannot load become ACTION_VIEW intents. Refresh reloads the page, and Exit clears the history
 * and finishes the activity.
 */
package com.galvator.libs.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvator.mytreat.AppTestBase;
import com.galvator.mytreat.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The in-app browser: opens the page it is given, shows title and progress, reloads, exits. */
public class MiniBrowserTest extends AppTestBase {

    @Test
    public void opensThePageShowsProgressReloadsAndExits() {
        Application app = RuntimeEnvironment.getApplication();
        String page = "https://vendor.example/policy/privacy";
        // launch takes no context, so the activity it starts is read from the application's queue
        // of started activities.
        MiniWebBrowser.launch(page);
        Intent launched = shadowOf(app).getNextStartedActivity();
        MiniWebBrowser browser = Robolectric.buildActivity(MiniWebBrowser.class, launched).setup().get();

        WebView web = browser.findViewById(R.id.webView);
        ShadowWebView shadowWeb = shadowOf(web);
        // The shadow records the URL of the last loadUrl call, and the activity made that call
        // during setup.
        assertEquals(page, shadowWeb.getLastLoadedUrl());
        ProgressBar progress = browser.findViewById(R.id.loading);
        TextView title = browser.findViewById(R.id.text);
        WebViewClient client = shadowWeb.getWebViewClient();

        // The idle after each callback runs whatever UI work the callback posted to the main
        // looper.
        client.onPageStarted(web, page, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, progress.getVisibility());
        // 10 is the progress value the bar is set to at page start.
        assertEquals(10, progress.getProgress());
        client.onPageFinished(web, page);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, progress.getVisibility());
        // Whatever title the web view reports is the text expected in the title view.
        assertEquals(web.getTitle(), title.getText().toString());

        // A link the web view can't load goes to the system, as https when the intent names it.
        assertTrue(client.shouldOverrideUrlLoading(web, "intent://vendor.example/deals#Intent;scheme=https;end"));
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://vendor.example/deals#Intent", view.getDataString());
        // A tel link is also refused by the web view, and its URI is passed to the started
        // activity unchanged.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:+84241234567"));
        assertEquals("tel:+84241234567", shadowOf(app).getNextStartedActivity().getDataString());

        browser.findViewById(R.id.refresh).performClick();
        // The refresh button calls reload exactly once.
        assertEquals(1, shadowWeb.getReloadInvocations());
        browser.findViewById(R.id.exit).performClick();
        // Exit clears the web view's history before finishing the activity.
        assertTrue(shadowWeb.wasClearHistoryCalled());
        assertTrue(browser.isFinishing());
    }
}
