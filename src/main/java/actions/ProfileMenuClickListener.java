/*
 * One click listener serves many menu rows: the integer menuItem chosen at construction selects a
 * branch of the switch in onClick, and no other state is kept. Most branches log an
 * AnalyticsLogger event first and only then open a screen, a page in MiniWebBrowser or a chooser,
 * so the event is logged before the launch runs. Several codes open the same target (3 and 23, 4
 * and 24, 5 and 25, 6 and 26, 7, 21 and 27, 8, 22 and 28). Any code not listed, including negative
 * ones, falls into the share branch at the end.
 */
package actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import analytics.AnalyticsLogger;
import api.ApiEndpoints;
import com.facebook.appevents.o_2;
import com.galvator.libs.FrameworkApplication;
import com.galvator.libs.network.MiniWebBrowser;
import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.TipCalculatorNewActivity;
import com.galvator.mytreat.velridor.TipsCalculatorSettingsActivity;
import com.galvator.mytreat.ui.appintro.AppIntroActivity;
import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.follow.FollowActivity;
import com.galvator.mytreat.ui.gallery.GalleryActivity2;
import com.galvator.mytreat.ui.home.EventCardHolder;
import com.galvator.mytreat.ui.home.HomeFragment;
import app.events.ArchivedEventViewHolder;
import app.gallery.PhotoGalleryFragment;
import app.profile.ProfileOthersFragment;
import app.profile2.OthersSettingsFragment;
import app.profile2.ProfileFragment;
import app.promo.PromoDialog;
import rating.AppRater;
import app.update.VersionCheck;
import app.util2.MediaUtils;

import java.lang.ref.WeakReference;

public final class ProfileMenuClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so a given instance performs the same branch on every click.
     */
    public final int menuItem;

    public ProfileMenuClickListener(int menuItem) {
        this.menuItem = menuItem;
    }

    @Override
    public final void onClick(View v) {
        int menuItem = this.menuItem;
        switch (menuItem) {
            case 0: {
                int i = TipCalculatorNewActivity.DEFAULT_FLAG;
                break;
            }
            case 1: {
                int i = TipsCalculatorSettingsActivity.DEFAULT_ID;
                FrameworkApplication.startActivityWithExtras(TipsCalculatorSettingsActivity.class);
                break;
            }
            case 2: {
                int i = ProfileFragment.MODE_DEFAULT;
                // The page path is the API base URL followed by /delete/ and the values of o_2.m()
                // and o_2.t(), joined by slashes; if either value is null, String.format writes
                // the text null in its place.
                MiniWebBrowser.launch(String.format("%s/delete/%s/%s", ApiEndpoints.baseUrl, o_2.m(), o_2.t()));
                break;
            }
            case 3: {
                int mode = OthersSettingsFragment.DEFAULT_TYPE;
                AnalyticsLogger.logEvent("profile_exit_completely");
                // The exit event is logged and the background services are stopped before
                // System.exit(0) ends the process, so neither step can be moved after it; the
                // break below is never reached.
                FrameworkApplication.stopBackgroundServices();
                System.exit(0);
                break;
            }
            case 4: {
                int mode = OthersSettingsFragment.DEFAULT_TYPE;
                FrameworkApplication.startActivityWithExtras(AppIntroActivity.class);
                break;
            }
            case 5: {
                int mode = OthersSettingsFragment.DEFAULT_TYPE;
                AnalyticsLogger.logEvent("profile_show_iha");
                PromoDialog dialog = PromoDialog.getInstance();
                // The shared PromoDialog's player is stopped only when one exists, and the cached
                // dialog reference is cleared before checkForUpdate(true) is called.
                if (dialog.player != null) dialog.player.stop();

                dialog.dialog = null;
                dialog.checkForUpdate(true);
                break;
            }
            case 6: {
                int mode = OthersSettingsFragment.DEFAULT_TYPE;
                AnalyticsLogger.logEvent("profile_thankyou");
                MiniWebBrowser.launch("https://vendor.example/posts/Thank-You-From-My-Treat-20220322-36.html");
                break;
            }
            case 7: {
                int mode = OthersSettingsFragment.DEFAULT_TYPE;
                AnalyticsLogger.logEvent("profile_pp");
                String pp = VersionCheck.version;
                MiniWebBrowser.launch("https://vendor.example/policy/privacy");
                break;
            }
            case 8: {
                int mode = OthersSettingsFragment.DEFAULT_TYPE;
                AnalyticsLogger.logEvent("profile_tou");
                String pp = VersionCheck.version;
                MiniWebBrowser.launch("https://vendor.example/policy/terms");
                break;
            }
            case 9: {
                int mode = OthersSettingsFragment.DEFAULT_TYPE;
                AnalyticsLogger.logEvent("profile_share");
                com.facebook.appevents.j_2.C();
                break;
            }
            case 10: {
                int mode = OthersSettingsFragment.DEFAULT_TYPE;
                AnalyticsLogger.logEvent("rate_app");
                AppRater.rate();
                break;
            }
            case 11: {
                int mode = OthersSettingsFragment.DEFAULT_TYPE;
                AnalyticsLogger.logEvent("more_apps");

                // Opens the developer listing with a plain VIEW intent started from the current
                // activity, not from the application context.
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.vendor.example/store/apps/developer?id=VENDOR")
                );

                FrameworkApplication.getCurrentActivity().startActivity(intent);
                break;
            }
            case 12: {
                int i = ArchivedEventViewHolder.ARCHIVE_TYPE;
                break;
            }
            case 13: {
                int i = FollowActivity.DEFAULT_MODE;
                break;
            }
            case 14: {
                int i = GalleryActivity2.NONE_VALUE;
                break;
            }
            case 15: {
                int i = PhotoGalleryFragment.MODE_ALL;
                break;
            }
            case 16: {
                int i = EventCardHolder.DEFAULT_POSITION;
                break;
            }
            case 17: {
                int i = HomeFragment.NO_REQUEST_CODE;
                AnalyticsLogger.logScreenEvent("create_event_empty", "home");

                // Logs the create-from-empty-home event and then opens EventActivity with the
                // bundle that EventActivity.createArgs builds from e_2.n().
                FrameworkApplication.startActivityWithBundle(EventActivity.createArgs(com.bumptech.glide.e_2.n()), EventActivity.class);
                break;
            }
            case 18: {
                int i = HomeFragment.NO_REQUEST_CODE;
                break;
            }
            case 19:
            case 20: {
                // Codes 19 and 20 are explicit no-ops, so they do not fall through to the default
                // share branch.
                break;
            }
            case 21: {
                AnalyticsLogger.logEvent("naming_pp");
                String pp = VersionCheck.version;
                MiniWebBrowser.launch("https://vendor.example/policy/privacy");
                break;
            }
            case 22: {
                AnalyticsLogger.logEvent("naming_tou");
                String pp = VersionCheck.version;
                MiniWebBrowser.launch("https://vendor.example/policy/terms");
                break;
            }
            case 23: {
                int i = ProfileOthersFragment.DEFAULT_INDEX;
                AnalyticsLogger.logEvent("profile_exit_completely");
                FrameworkApplication.stopBackgroundServices();
                System.exit(0);
                break;
            }
            case 24: {
                int i = ProfileOthersFragment.DEFAULT_INDEX;
                FrameworkApplication.startActivityWithExtras(AppIntroActivity.class);
                break;
            }
            case 25: {
                int i = ProfileOthersFragment.DEFAULT_INDEX;
                AnalyticsLogger.logEvent("profile_show_iha");
                PromoDialog dialog = PromoDialog.getInstance();
                if (dialog.player != null) dialog.player.stop();

                dialog.dialog = null;
                dialog.checkForUpdate(true);
                break;
            }
            case 26: {
                int i = ProfileOthersFragment.DEFAULT_INDEX;
                AnalyticsLogger.logEvent("profile_thankyou");
                MiniWebBrowser.launch("https://vendor.example/posts/Thank-You-From-My-Treat-20220322-36.html");
                break;
            }
            case 27: {
                int i = ProfileOthersFragment.DEFAULT_INDEX;
                AnalyticsLogger.logEvent("profile_pp");
                String pp = VersionCheck.version;
                MiniWebBrowser.launch("https://vendor.example/policy/privacy");
                break;
            }
            case 28: {
                int i = ProfileOthersFragment.DEFAULT_INDEX;
                AnalyticsLogger.logEvent("profile_tou");

                String pp = VersionCheck.version;
                MiniWebBrowser.launch("https://vendor.example/policy/terms");
                break;
            }
            default: {
                int i = ProfileOthersFragment.DEFAULT_INDEX;
                AnalyticsLogger.logEvent("profile_share");

                // Every unlisted code shares the app. The share_body text has its {link}
                // placeholder replaced with the store listing address, for example "Try it {link}"
                // becomes "Try it " followed by that address. HTML is then stripped with
                // MediaUtils.stripHtml, and app_des becomes the subject.
                String body = ApiEndpoints.getString(R.string.home_share_body);
                String str = "https://play.vendor.example/store/apps/details?id=com.vendor.mytreat";

                WeakReference<?> cRef = FrameworkApplication.appContext;
                String message = body.replace("{link}", str);

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, ApiEndpoints.getString(R.string.app_des));
                intent.putExtra(Intent.EXTRA_TEXT, MediaUtils.stripHtml(message));

                try {
                    intent.putExtra(Intent.EXTRA_STREAM, ApiEndpoints.shareImage());
                    intent.setType("image/*");
                    intent.addFlags(1);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    intent.setType("text/html");
                }

                // The intent is wrapped in a chooser titled with home_share_via and started
                // through startActivitySafely.
                FrameworkApplication.startActivitySafely(Intent.createChooser(intent, ApiEndpoints.getString(R.string.home_share_via)));
                break;
            }
        }
    }
}
