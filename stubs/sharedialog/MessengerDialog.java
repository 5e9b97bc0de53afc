// Stand-in for the Facebook SDK's Messenger MessageDialog (the SDK is not available here):
// FeatureSupport reports it unsupported, so the app shows its share error instead of this dialog.
package sharedialog;

import android.app.Activity;

import sharemodel.LinkContent;

public final class MessengerDialog {
    public static final int requestCode = 0xface;

    public final Activity activity;

    public MessengerDialog(Activity activity) {
        this.activity = activity;
    }

    /** Nothing can be shown without the SDK. */
    public final void show(LinkContent content) {
    }
}
