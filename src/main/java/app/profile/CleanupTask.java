/*
 * Carries out the cleanup that a confirmation dialog was opened for, chosen by option: options 0
 * to 2 post a request to the server with the user's identifiers, option 3 hands a runnable to the
 * app's background executor, and any other value clears the app's cache directory.
 * StorageCleanListener creates one per dialog and sets it as the dialog's listener. onNegative is
 * the only callback it overrides, so the work is tied to the dialog's negative button, which
 * StorageCleanListener labels with the delete or send text.
 */
package app.profile;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.o_2;
import com.galvator.libs.FrameworkApplication;

import java.io.File;

import app.callbacks.ChatResponseHandler;
import app.util2.MediaUtils;

import bundles.BundleFactory;

import network.RequestPriority;

import analytics.AnalyticsLogger;

import api.ApiEndpoints;

import network.ApiClient;

/**
 * Profile
 */
public final class CleanupTask extends MediaUtils {
    /**
     * Picks the branch in onNegative; StorageCleanListener passes 0 to 3 unchanged and 4 for every
     * other option.
     */
    public final int option;
    public final ProfileStorageFragment owner;

    public CleanupTask(final ProfileStorageFragment instance, final int option) {
        this.option = option;
        this.owner = instance;
    }

    @Override
    public final void onNegative() {
        // Branches 1 and 2 post the same fields to resetAccount and differ only in the "a" value
        // (reset or dacc), the request priority (MEDIUM or LOW) and the handler code (16 or 17).
        switch (this.option) {
            case 0: {
                final String userId = o_2.t();
                // Each network branch gives its ChatResponseHandler a distinct code (15, 16 or 17)
                // together with this task.
                final ChatResponseHandler chatResponseHandler = new ChatResponseHandler(15, this);
                final Bundle bundle = BundleFactory.of("tag", "sync_deleteAllPhotosOfUser", "a", "dphoto");
                bundle.putString("type", "all");
                bundle.putString("userid", userId);
                com.facebook.appevents.j_2.h(bundle);
                ApiClient.post(ApiEndpoints.deleteAllPhotos, bundle, RequestPriority.MEDIUM, chatResponseHandler);
                break;
            }
            case 1: {
                final int idNo = o_2.m();
                final String userId = o_2.t();
                final ChatResponseHandler chatResponseHandler = new ChatResponseHandler(16, this);
                final Bundle bundle = BundleFactory.of("tag", "sync_deleteEverythingOf", "a", "reset");
                bundle.putString("idno", String.valueOf(idNo));
                bundle.putString("userid", userId);
                com.facebook.appevents.j_2.h(bundle);
                ApiClient.post(ApiEndpoints.resetAccount, bundle, RequestPriority.MEDIUM, chatResponseHandler);
                break;
            }
            case 2: {
                final int idNo = o_2.m();
                final String userId = o_2.t();
                final ChatResponseHandler chatResponseHandler = new ChatResponseHandler(17, this);
                final Bundle bundle = BundleFactory.of("tag", "sync_deleteEverythingOf", "a", "dacc");
                bundle.putString("idno", String.valueOf(idNo));
                bundle.putString("userid", userId);
                com.facebook.appevents.j_2.h(bundle);
                ApiClient.post(ApiEndpoints.resetAccount, bundle, RequestPriority.LOW, chatResponseHandler);
                break;
            }
            case 3: {
                AnalyticsLogger.logEvent("profile_cache_photos");
                // Nothing is posted and no directory is touched here; the work is whatever the
                // submitted runnable does, run off the calling thread.
                FrameworkApplication.backgroundExecutor.execute(new com.facebook.appevents.c_2(18));
                break;
            }
            // Reached for option 4 and for any other value outside 0 to 3.
            default: {
                AnalyticsLogger.logEvent("profile_cache_all");
                // Both catch blocks only print the stack trace, so a failure to get the context or
                // clear the cache is not shown to the user.
                try {
                    final Context context = FrameworkApplication.getContext();
                    try {
                        final File cacheDir = context.getCacheDir();
                        // The null and isDirectory checks skip the deletion call when no cache
                        // directory is available instead of passing null on.
                        if ((cacheDir != null) && cacheDir.isDirectory()) {
                            AnalyticsLogger.deleteDirectory(cacheDir);
                        }
                    } catch (final Exception ex2) {
                        ex2.printStackTrace();
                    }
                } catch (final Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
        }
    }
}
