/*
 * Wraps a context's PackageManager so callers can ask for a package's PackageInfo with flags given
 * first.
 */
package packages;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Package manager look-ups for a context: getPackageInfo(flags, name).
 */
public final class PackageLookup {
    public final PackageManager packageManager;

    public PackageLookup(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    public static PackageLookup from(Context context) {
        return new PackageLookup(context.getPackageManager());
    }

    /**
     * The arguments swap on the way through. An uninstalled package throws NameNotFoundException
     * to the caller.
     */
    public final PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, flags);
    }
}
