// Stand-in for AndroidX profileinstaller's ProfileInstallReceiver (the library is not served): the
// broadcast receiver that installs the baseline profile when asked; it reports its result code and
// installs nothing here.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
