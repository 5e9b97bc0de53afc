/*
 * Builds a LibraryVersion pairing a fixed library name with a value read from the Android
 * environment, chosen by the J field of the GalleryFragment given at construction. Values 13 and
 * 14 read the app's target and minimum SDK levels, 15 names the device type, and any other value
 * passes the installer package name through FirebaseCommonRegistrar.a. When a value can't be read,
 * the version stays an empty string.
 */
package version;

import ac.t_2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.google.firebase.FirebaseCommonRegistrar;

import f6.GalleryFragment;

public final class AndroidInfoProvider implements ac.e_2 {
  public final String libraryName;
  public final VersionSource source;

  public AndroidInfoProvider(String libraryName, GalleryFragment source) {
    this.libraryName = libraryName;
    this.source = source;
  }

  @Override 
  public final Object f(t_2 container) {
    Context context = (Context) container.a(Context.class);
    String str = "";
    switch (((GalleryFragment) this.source).J) {
      case 13:
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo != null) {
          str = String.valueOf(applicationInfo.targetSdkVersion);
        }
        break;
      case 14:
        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices keep the empty
        // string.
        if (applicationInfo2 != null && Build.VERSION.SDK_INT >= 24) {
          str = String.valueOf(applicationInfo2.minSdkVersion);
        }
        break;
      case 15:
        int sdk= Build.VERSION.SDK_INT;
        // The first matching feature wins, checked as tv, watch, automotive on API 23+ and then
        // embedded on API 26+; a device with none of them gets an empty string.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
          str = "tv";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
          str = "watch";
        } else if (sdk < 23 || !context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
          str = (sdk < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
        } else {
          str = "auto";
        }
        break;
      default:
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if (installerPackageName != null) {
          str = FirebaseCommonRegistrar.a(installerPackageName);
        }
        break;
    }
    return new LibraryVersion(this.libraryName, str);
  }
}
