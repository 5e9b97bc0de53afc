/*
 * Gives page JavaScript two callable methods, speak and translate, which ignore their text.
 */
package browser;

import android.webkit.JavascriptInterface;

public final class TextBridge {
    @JavascriptInterface
    public void speak(String text) {
    }

    @JavascriptInterface
    public void translate(String text) {
    }
}
