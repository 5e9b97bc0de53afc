package compat;

import androidx.core.content.ContextCompat;

/**
 * AndroidX's ContextCompat under the name the Firebase code merged into CallbackRouter uses
 * (getNoBackupFilesDir).
 */
public class StorageDirs extends ContextCompat {
    protected StorageDirs() {
    }
}
