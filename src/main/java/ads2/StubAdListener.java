package ads2;

import android.os.Bundle;

import com.google.android.gms.internal.ads.jr;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.pr;
import com.google.android.gms.internal.ads.qt;
import com.google.android.gms.internal.ads.tr;
import com.google.android.gms.internal.ads.ur;
import com.google.android.gms.internal.ads.yr;

import tasks.CaseRunnable;
import util.AdLog;
import wrapper.IObjectWrapper;

// Stub implementation that provides default responses for all calls
// when Google Play services is missing or out of date
public final class StubAdListener extends lr {

    /**
     * Always returns an empty string
     */
    @Override
    public final String b() {
        // Returns an empty string rather than null, so the result is never null.
        return "";
    }

    /**
     * No-op implementation
     */
    @Override
    public final void z3(IObjectWrapper wrapper, boolean flag) {
    }

    /**
     * Returns an empty bundle
     */
    @Override
    public final Bundle e() {
        // A new Bundle on each call, so a caller that changes it does not affect later calls.
        return new Bundle();
    }

    /**
     * No-op implementation
     */
    @Override
    public final void Y0(AdMetadataListener listener) {
    }

    /**
     * No-op implementation
     */
    @Override
    public final void b0(IObjectWrapper wrapper) {
    }

    /**
     * Always returns false
     */
    @Override
    public final boolean n() {
        // Reports false whatever was set through the no-op setters in this class.
        return false;
    }

    /**
     * Logs that Google Play services is unavailable and posts a task with the callback
     */
    @Override
    public final void E2(ParcelableRequest adSizeParcel, tr callback) {
        // E2 and M3 behave the same: log this message, then post the callback.
        AdLog.e("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The callback is posted to qt.b instead of being called directly, so it runs after this
        // method has returned.
        qt.b.post(new CaseRunnable(23, callback));
    }

    /**
     * Always returns null
     */
    @Override
    public final AdResponseInfo d() {
        // Callers must handle null, because this stub never has response info.
        return null;
    }

    /**
     * No-op implementation
     */
    @Override
    public final void q3(yr value) {
    }

    /**
     * Always returns null
     */
    @Override
    public final jr k() {
        // Always null, so callers must not dereference the result.
        return null;
    }

    /**
     * No-op implementation
     */
    @Override
    public final void M2(ur value) {
    }

    /**
     * No-op implementation
     */
    @Override
    public final void g3(PaidEventListener listener) {
    }

    /**
     * No-op implementation
     */
    @Override
    public final void u3(pr value) {
    }

    /**
     * No-op implementation
     */
    @Override
    public final void C0(boolean flag) {
    }

    /**
     * Logs that Google Play services is unavailable and posts a task with the callback
     */
    @Override
    public final void M3(ParcelableRequest adSizeParcel, tr callback) {
        // Same message and posted task as E2.
        AdLog.e("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Task index 23 and the callback are the same as in E2.
        qt.b.post(new CaseRunnable(23, callback));
    }
}
