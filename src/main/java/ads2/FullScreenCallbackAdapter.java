/*
 * Turns incoming full-screen content transactions into calls on a q_2 callback. P3 maps code 1 to
 * a failed-to-show event after reading an AdErrorParcel, code 2 to dismissal and code 3 to
 * showing, and each reaches q_2 through a null-guarded method. Codes 4 and 5 are acknowledged with
 * no action, and P3 never calls onImpression or onClicked.
 */
package ads2;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ub_2;
import com.google.android.gms.internal.ads.vb_2;

import app.coroutines.q_2;

/**
 * Adapter that implements IFullScreenContentCallback interface.
 * Bridges Google's full-screen ad callbacks to a wrapper provided by mediation adapters.
 */
public final class FullScreenCallbackAdapter extends ub_2 implements IFullScreenContentCallback {

    /**
     * May be null, in which case every dismissed, showed and failed event is dropped.
     */
    public final q_2 callback;

    public FullScreenCallbackAdapter(q_2 wrapper) {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
        this.callback = wrapper;
    }

    @Override
    public final boolean P3(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                AdErrorParcel error = (AdErrorParcel) vb_2.a(data, AdErrorParcel.CREATOR);
                vb_2.b(data);
                onContentFailedToShow(error);
                reply.writeNoException();
                break;
            case 2:
                onContentDismissed();
                reply.writeNoException();
                break;
            case 3:
                onContentShowed();
                reply.writeNoException();
                break;
            case 4:
            case 5:
                // These don't do anything but still return true (stub behavior)
                reply.writeNoException();
                break;
            default:
                // Unknown codes return false and leave reply untouched.
                return false;
        }
        
        return true;
    }

    @Override
    public final void onImpression() {
        // No-op
    }

    @Override
    public final void onContentDismissed() {
        if (callback != null) {
            callback.u();
        }
    }

    @Override
    public final void onContentShowed() {
        if (callback != null) {
            callback.w();
        }
    }

    @Override
    public final void onClicked() {
        // No-op
    }

    @Override
    public final void onContentFailedToShow(AdErrorParcel error) {
        if (callback != null) {
            // Throws NullPointerException for a null error when a callback is present. The error
            // itself is not passed on, because v() takes no arguments.
            error.getClass();
            callback.v();
        }
    }
}
