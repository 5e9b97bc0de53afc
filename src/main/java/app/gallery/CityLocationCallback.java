/*
 * Implements several unrelated callback interfaces in one class: `kind` chooses the behaviour
 * where it matters, and `target` is cast on each use to the type that path expects. With kind 0,
 * download completion, download errors and any load-state change post a toast runnable to the main
 * handler. A picked address is stored as a JSON preference and pushed into the home fragment's
 * view model. Completion starts an avatar upload, and a loaded city array is wrapped, parsed into
 * CitiesData and copied into the target's adapter.
 */
package app.gallery;

import android.widget.ArrayAdapter;

import callbacks.Callback;
import analytics.AnalyticsLogger;
import app.feed.ui.LiveHomeFragment;
import app.profile.handlers.AddressCallback;
import app.profile2.ProfileSyncCallback;
import app.util.AppHelper;
import app.util2.MediaUtils;
import com.facebook.login.i0_2;
import com.google.android.gms.internal.ads.ms;
import com.galvator.mytreat.ui.location.CitiesData;
import com.galvator.mytreat.ui.profile.LocationAddress;
import listener.StateListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import state.LoadState;
import sync.SyncRequests;

public final class CityLocationCallback implements AddressCallback, StateListener, Callback, com.facebook.v_2, download.DownloadListener {

    /**
     * Only value 0 is tested, by the download and state callbacks; every other kind makes those
     * callbacks do nothing.
     */
    public final int kind;
    /**
     * No type is fixed: address selection casts it to LiveHomeFragment and onArrayLoaded casts it
     * to ms, so a kind/target pair that does not match fails with ClassCastException.
     */
    public final Object target;

    public CityLocationCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 0, a photo download of the viewer: tells the user it is saved. */
    @Override
    public void onDownloadComplete() {
        if (kind == 0) {
            // Posting through the main handler puts the toast on the UI thread, whichever thread
            // reports the download.
            MediaUtils.createMainHandler().post(new ToastRunnable(this, 1));
        }
    }

    /** Kind 0, a photo download of the viewer: tells the user it failed. */
    @Override
    public void onError(errors.DownloadError error) {
        if (kind == 0) {
            MediaUtils.createMainHandler().post(new ToastRunnable(this, 0));
        }
    }

    @Override
    public void onAddressSelected(LocationAddress address) {
        // The address JSON is saved under "usrllok" before the view model sees the new address.
        AppHelper.putPreference(address.toJson(), "usrllok");
        com.facebook.appevents.o_2.q();
        ((LiveHomeFragment) target).viewModel.location.update(address);
    }

    @Override
    public void onComplete() {
        SyncRequests.syncUploadAvatar(com.facebook.appevents.o_2.t(),
                AppHelper.getAvatarFile(),
                new ProfileSyncCallback(6, this));
    }

    @Override
    public void f() {
    }

    @Override
    public void onStateChanged(LoadState state) {
        switch (kind) {
            case 0:
                // The state value is not inspected, so any change with kind 0 shows the same toast
                // as onError.
                MediaUtils.createMainHandler().post(new ToastRunnable(this, 0));
                break;
        }
    }

    @Override
    public void h(Object obj) {
        final i0_2 result = (i0_2) obj;
    }

    public void onArrayLoaded(JSONArray array) {
        JSONObject obj = new JSONObject();
        try {
            // The second put replaces the empty array, giving the parser an object of the form
            // {"data": [...]} that CitiesData is read from; a JSONException is only printed and
            // parsing goes on with whatever obj holds.
            obj.put("data", new JSONArray());
            obj.put("data", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        array.toString();
        ((ms) target).Q = (CitiesData) AnalyticsLogger.jsonParser().parse(CitiesData.class, obj.toString());
        // When S is null only Q is replaced; otherwise the adapter is cleared, refilled from the
        // parsed data and told to redraw.
        if ((ArrayAdapter) ((ms) target).S != null) {
            ((ArrayAdapter) ((ms) target).S).clear();
            ((ArrayAdapter) ((ms) target).S).addAll(((CitiesData) ((ms) target).Q).data);
            ((ArrayAdapter) ((ms) target).S).notifyDataSetChanged();
        }
    }

    @Override
    public void u(com.facebook.z_2 exc) {
    }

}
