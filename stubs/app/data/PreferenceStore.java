// Stand-in for the Google Analytics for Firebase (measurement) SDK's preference store (renamed
// app.data.PreferenceStore in the app), which is not rebuilt: its preferences are a private
// SharedPreferences file of the app, and the worker-thread check does nothing.
package app.data;

import android.content.SharedPreferences;

import com.galvator.libs.FrameworkApplication;

public class PreferenceStore {
    public final ServiceContext service = new ServiceContext();

    public void checkOnWorkerThread() {
    }

    public SharedPreferences getPreferences() {
        return FrameworkApplication.getContext().getSharedPreferences("measurement_stand_in", 0);
    }
}
