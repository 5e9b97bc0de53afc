package compat;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

/**
 * Whether the user has unlocked the device since boot (credential storage is readable).
 */
public final class UserUnlockCheck {

    public static boolean isUnlocked(Context context) {
        return UserManagerCompat.isUserUnlocked(context);
    }
}
