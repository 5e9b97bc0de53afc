// Stand-in for a Firebase Analytics / measurement internal class (renamed into app.data in the app),
// which is not rebuilt: only the members the app's code refers to, measuring nothing.
package app.data;

import com.google.android.gms.internal.ads.cm1;

public class UploadPreferences {
    public cm1 firstRunTime = new cm1();

    public UploadPreferences(UploadService service) {
    }

    public void initialize() {
    }
}
