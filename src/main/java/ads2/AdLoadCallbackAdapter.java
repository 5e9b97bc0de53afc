/*
 * Receives ad-load outcomes as incoming transaction codes and relays them to an a_2 listener. P3
 * decodes the code, reading an AdErrorParcel for failures, and calls onAdLoaded or
 * onAdFailedToLoad. Those methods forward either the stored success object to listener.E or the
 * converted error to listener.D.
 */
package ads2;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ub_2;
import com.google.android.gms.internal.ads.vb_2;

import n8.a_2;

// Adapter that forwards ad load success or failure from IAdLoadCallback to a listener
public final class AdLoadCallbackAdapter extends ub_2 implements IAdLoadCallback {
        public final a_2 listener;
        /**
         * Handed to the listener on success; it is set once at construction, so every successful
         * load reports this same object.
         */
        public final Object successValue;

        public AdLoadCallbackAdapter(a_2 apiEndpoints, Object result) {
                super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
                this.listener = apiEndpoints;
                this.successValue = result;
        }

        @Override
        public final boolean P3(int code, Parcel data, Parcel reply) {
                switch (code) {
                        case 1:
                                onAdLoaded();
                                break;
                        case 2:
                                AdErrorParcel error = (AdErrorParcel) vb_2.a(data, AdErrorParcel.CREATOR);
                                vb_2.b(data);
                                onAdFailedToLoad(error);
                                break;
                        default:
                                // Unknown codes return false without writing anything to reply.
                                return false;
                }
                reply.writeNoException();
                return true;
        }

        @Override
        public final void onAdLoaded() {
                // A null listener or a null success value drops the success callback without any
                // signal.
                if (listener != null && successValue != null) {
                        listener.E(successValue);
                }
        }

        @Override
        public final void onAdFailedToLoad(AdErrorParcel error) {
                if (listener != null) {
                        listener.D(error.toAdError());
                }
        }
}
