/*
 * Opens a two-button confirmation dialog for one of the profile cleanup actions and attaches a
 * CleanupTask that performs it. ProfileStorageFragment.attachListeners creates one listener per
 * button with options 0 to 4. Each click builds a new PopupDialog, so repeated taps open new
 * dialogs instead of reusing one.
 */
package app.profile;

import android.view.View;

import app.popup.PopupDialog;

import com.galvator.mytreat.R;

import analytics.AnalyticsLogger;

//Profile
public final class StorageCleanListener implements View.OnClickListener {
    /**
     * Picks the dialog text and the CleanupTask option: 0 cloud photos, 1 all cloud data, 2
     * account deletion request, 3 photo cache, and any other value the whole cache.
     */
    public final int option;
    public final ProfileStorageFragment owner;

    public StorageCleanListener(final ProfileStorageFragment instance, final int option) {
        this.option = option;
        this.owner = instance;
    }

    @Override
    public final void onClick(final View view) {
        // Options 0 to 2 log an analytics event at click time; options 3 and 4 log nothing here,
        // and CleanupTask logs instead when the action runs.
        switch (this.option) {
            case 0: {
                AnalyticsLogger.logEvent("profile_clean_photos");
                final PopupDialog dialog = new PopupDialog();
                // Each branch sets the fields and calls buildPopupView before it assigns listener
                // and calls showBuiltDialog. noText holds the action label and yesText holds
                // later, which fits CleanupTask overriding only onNegative.
                dialog.singleButton = false;
                dialog.title = owner.getString(R.string.delete_all_cloud_photos);
                dialog.body = owner.getString(R.string.delete_photo_confirmation);
                dialog.noText = owner.getString(R.string.delete_all);
                dialog.yesText = owner.getString(R.string.later);
                dialog.buildPopupView();
                dialog.listener = new CleanupTask(owner, option);
                dialog.showBuiltDialog();
            }
            break;
            case 1: {
                AnalyticsLogger.logEvent("profile_cloud_clean_all");
                final PopupDialog dialog = new PopupDialog();
                dialog.singleButton = false;
                dialog.title = owner.getString(R.string.delete_all_cloud);
                dialog.body = owner.getString(R.string.delete_all_cloud_des);
                dialog.noText = owner.getString(R.string.delete_all);
                dialog.yesText = owner.getString(R.string.later);
                dialog.buildPopupView();
                dialog.listener = new CleanupTask(owner, option);
                dialog.showBuiltDialog();
            }
            break;
            case 2: {
                AnalyticsLogger.logEvent("profile_request_delete_profile");
                final PopupDialog dialog = new PopupDialog();
                dialog.singleButton = false;
                dialog.title = owner.getString(R.string.delete_account);
                dialog.body = owner.getString(R.string.delete_account_des);
                // Only this branch labels the action button with send instead of delete all.
                dialog.noText = owner.getString(R.string.send);
                dialog.yesText = owner.getString(R.string.later);
                dialog.buildPopupView();
                dialog.listener = new CleanupTask(owner, option);
                dialog.showBuiltDialog();
            }
            break;
            case 3: {
                final PopupDialog dialog = new PopupDialog();
                dialog.singleButton = false;
                dialog.title = owner.getString(R.string.delete_confirmation);
                dialog.body = owner.getString(R.string.clear_photo_cache);
                dialog.noText = owner.getString(R.string.delete_all);
                dialog.yesText = owner.getString(R.string.later);
                dialog.buildPopupView();
                dialog.listener = new CleanupTask(owner, option);
                dialog.showBuiltDialog();
            }
            break;
            default: {
                final PopupDialog dialog = new PopupDialog();
                dialog.singleButton = false;
                dialog.title = owner.getString(R.string.delete_confirmation);
                dialog.body = owner.getString(R.string.clear_all_cache);
                dialog.noText = owner.getString(R.string.delete_all);
                dialog.yesText = owner.getString(R.string.later);
                dialog.buildPopupView();
                // The option is fixed at 4 instead of passing this.option, so any value outside 0
                // to 3 still reaches CleanupTask's whole-cache branch; for example, option 7 opens
                // the clear-all-cache dialog and, once confirmed, clears the cache directory.
                dialog.listener = new CleanupTask(owner, 4);
                dialog.showBuiltDialog();
            }
        }
    }
}
