// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: it has only
// the members the app's code refers to, and they do nothing and give nothing back (no ads, no
// measurement).
package com.google.android.gms.internal.ads;

public class t_2 implements Runnable {
    private final Object[] args;

    public t_2(Object... args) {
        this.args = args;
    }

    /** Kind 8 (posted by app.receiver.ReceiverServiceConnector): runs the measurement bridge script in the web view. */
    @Override
    public void run() {
        if (args.length == 4 && Integer.valueOf(8).equals(args[0])) {
            app.receiver.ReceiverServiceConnector.evaluateScript((android.webkit.WebView) args[2], (String) args[3]);
        }
    }
    public static <T> T b(Object... args) {
        return null;
    }

    public static <T> T a(Object... args) {
        return null;
    }

}
