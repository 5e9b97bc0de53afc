/*
 * Stores a CompoundButton's checked state as a boolean preference, with the key chosen by the type
 * fixed at construction. Types 0 and 2 write "bbfusertext", and type 1 or any other value writes
 * "bbfusertextbyevent". OthersSettingsFragment attaches types 0 and 1 to its two radio options.
 */
package app.profile2;

import android.widget.CompoundButton;

import app.profile.ProfileOthersFragment;
import app.util.AppHelper;

public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int actionType;

    public SettingToggleListener(int type) {
        this.actionType = type;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int type = this.actionType;
        // Both checking and unchecking are written. Any type other than 0 to 2, e.g. 3 or -1,
        // falls to the default branch.
        switch (type) {
            case 0: {
                int defaultType = OthersSettingsFragment.DEFAULT_TYPE;
                AppHelper.putPreference(isChecked, "bbfusertext");
                return;
            }
            case 1: {
                int defaultType = OthersSettingsFragment.DEFAULT_TYPE;
                AppHelper.putPreference(isChecked, "bbfusertextbyevent");
                return;
            }
            case 2: {
                int defaultIndex = ProfileOthersFragment.DEFAULT_INDEX;
                AppHelper.putPreference(isChecked, "bbfusertext");
                return;
            }
            default: {
                int defaultIndex = ProfileOthersFragment.DEFAULT_INDEX;
                AppHelper.putPreference(isChecked, "bbfusertextbyevent");
                return;
            }
        }
    }
}
