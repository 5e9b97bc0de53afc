/*
 * Stores the text of a settings EditText when the keyboard's done or go action fires, picking the
 * preference key from the type fixed at construction. Types 0 and 3 write "bbe", types 1 and 4
 * write "bbf", and type 2 or any other value writes "bbfdrink". OthersSettingsFragment attaches
 * types 0, 1 and 2 to its currency, guests and drinks fields.
 */
package app.profile2;

import android.view.KeyEvent;
import android.widget.TextView;

import app.profile.ProfileOthersFragment;
import app.util.AppHelper;

import api.ApiEndpoints;

public final class EditorDoneListener implements TextView.OnEditorActionListener {
    /**
     * Picks the preference key in onEditorAction and never changes, so one instance serves exactly
     * one field.
     */
    public final int actionType;

    public EditorDoneListener(int type) {
        this.actionType = type;
    }

    /**
     * Returns true only when the action is done or go and the text is non-empty. Empty text is
     * still written, but the event is reported as unhandled, so the TextView falls back to its
     * default action handling.
     */
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int type = this.actionType;
        boolean handled = false;
        switch (type) {
            case 0: {
                int defaultType = OthersSettingsFragment.DEFAULT_TYPE;
                // 6 and 2 are the values of EditorInfo.IME_ACTION_DONE and IME_ACTION_GO. Any
                // other action, such as next, leaves the keyboard up, stores nothing and returns
                // false.
                if (actionId == 6 || actionId == 2) {
                    ApiEndpoints.hideKeyboard(textView);
                    String text = textView.getText().toString();
                    // Written on every done or go, even when empty, so clearing the field stores
                    // an empty string under "bbe".
                    AppHelper.putPreference(text, "bbe");
                    if (!text.isEmpty()) {
                        handled = true;
                    }
                }
                return handled;
            }
            case 1: {
                int defaultType = OthersSettingsFragment.DEFAULT_TYPE;
                if (actionId == 6 || actionId == 2) {
                    ApiEndpoints.hideKeyboard(textView);
                    String text = textView.getText().toString();
                    AppHelper.putPreference(text, "bbf");
                    if (!text.isEmpty()) {
                        handled = true;
                    }
                }
                return handled;
            }
            case 2: {
                int defaultType = OthersSettingsFragment.DEFAULT_TYPE;
                if (actionId == 6 || actionId == 2) {
                    ApiEndpoints.hideKeyboard(textView);
                    String text = textView.getText().toString();
                    AppHelper.putPreference(text, "bbfdrink");
                    if (!text.isEmpty()) {
                        handled = true;
                    }
                }
                return handled;
            }
            case 3: {
                int defaultIndex = ProfileOthersFragment.DEFAULT_INDEX;
                if (actionId == 6 || actionId == 2) {
                    ApiEndpoints.hideKeyboard(textView);
                    String text = textView.getText().toString();
                    AppHelper.putPreference(text, "bbe");
                    if (!text.isEmpty()) {
                        handled = true;
                    }
                }
                return handled;
            }
            case 4: {
                int defaultIndex = ProfileOthersFragment.DEFAULT_INDEX;
                if (actionId == 6 || actionId == 2) {
                    ApiEndpoints.hideKeyboard(textView);
                    String text = textView.getText().toString();
                    AppHelper.putPreference(text, "bbf");
                    if (!text.isEmpty()) {
                        handled = true;
                    }
                }
                return handled;
            }
            // Catches every type other than 0 to 4, e.g. 5 or -1, so an unknown type still writes
            // "bbfdrink" and is not ignored.
            default: {
                int defaultIndex = ProfileOthersFragment.DEFAULT_INDEX;
                if (actionId == 6 || actionId == 2) {
                    ApiEndpoints.hideKeyboard(textView);
                    String text = textView.getText().toString();
                    AppHelper.putPreference(text, "bbfdrink");
                    if (!text.isEmpty()) {
                        handled = true;
                    }
                }
                return handled;
            }
        }
    }
}
