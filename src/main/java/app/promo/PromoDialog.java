/*
 * Builds and holds the single promo popup. The constructor inflates the promo layout, binds its
 * views into a c60 binding and records the screen width, and the public fields carry the text,
 * links and video URL shown in it. PromoClickListener reads binding, dialog, player, storeUrl and
 * videoUrl from here. checkForUpdate sends a check request whose PromoCheckListener receives this
 * instance.
 */
package app.promo;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.f_2;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.ads.c60;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import app.util.AppHelper;

import callbacks.PromoCheckListener;

import config.AppConfig;

import api.ApiEndpoints;

import networking.HttpRequest;
import networking.RequestBuilder;
import network.RequestPriority;

import utils.BundleUtils;

import video.VideoPlayerController;

public final class PromoDialog {

    /**
     * Created on the first getInstance call and reused after that.
     */
    public static PromoDialog  instance = null;

    /**
     * Built only when every required view is found; otherwise the constructor throws and no
     * instance exists.
     */
    public final c60 binding;
    public boolean dismissed = false;
    public boolean neverShowAgain = false;
    public int displayCount = 0;
    public String headline = "New App Release!";
    public String description = "";
    public String subtitle = "";
    public String footer = "";
    /**
     * Parsed into the controller's URI only when the controller is first made, so a later change
     * does not reach an existing controller.
     */
    public String videoUrl = "";
    /**
     * Created by PromoClickListener when the video is first shown; released when the video is
     * hidden or the dialog is closed.
     */
    public VideoPlayerController player;
    public String developer = "";
    /**
     * Logged with the close and store clicks, and opened by PromoClickListener action 2.
     */
    public String storeUrl = "https://store.example/store/apps/developer?id=DEVELOPER";
    public String buttonLabel = "Try now";
    /**
     * Taken once in the constructor; adjustPicHeight sizes the image from it.
     */
    public int screenWidth = 0;
    /**
     * Set back to null by PromoClickListener after the dialog is dismissed.
     */
    public AlertDialog dialog = null;

    public PromoDialog() {

        // Bind the views of the promo layout; the first missing one aborts with its id
        View root = LayoutInflater.from(FrameworkApplication.getCurrentActivity()).inflate(R.layout.iha, null, false);
        // id is updated before each lookup, so after a failure it still names the view that was
        // not found.
        int id = R.id.app_info;
        RelativeLayout appInfo = f_2.h(id, root);
        if (appInfo != null) {
            id = R.id.bot_divider;
            View botDivider = f_2.h(id, root);
            if (botDivider != null) {
                id = R.id.close;
                TextView close = f_2.h(id, root);
                if (close != null) {
                    id = R.id.des;
                    TextView des = f_2.h(id, root);
                    if (des != null) {
                        id = R.id.download;
                        TextView download = f_2.h(id, root);
                        if (download != null) {
                            id = R.id.footer;
                            GridLayout footer = f_2.h(id, root);
                            if (footer != null) {
                                id = R.id.icon;
                                ImageView icon = f_2.h(id, root);
                                if (icon != null) {
                                    id = R.id.iconBox;
                                    CardView iconBox = f_2.h(id, root);
                                    if (iconBox != null) {
                                        id = R.id.name;
                                        TextView name = f_2.h(id, root);
                                        if (name != null) {
                                            id = R.id.never_show_again;
                                            CheckBox neverShowAgain = f_2.h(id, root);
                                            if (neverShowAgain != null) {
                                                id = R.id.pic;
                                                ImageView pic = f_2.h(id, root);
                                                if (pic != null) {
                                                    id = R.id.title;
                                                    TextView title = f_2.h(id, root);
                                                    if (title != null) {
                                                        id = R.id.top_divider;
                                                        View topDivider = f_2.h(id, root);
                                                        if (topDivider != null) {
                                                            id = R.id.video;
                                                            StyledPlayerView video = f_2.h(id, root);
                                                            if (video != null) {
                                                                id = R.id.watch_video;
                                                                TextView watchVideo = f_2.h(id, root);
                                                                if (watchVideo != null) {
                                                                    // Reached only when all fifteen views exist; the
                                                                    // root is cast to ConstraintLayout.
                                                                    binding = new c60((ConstraintLayout) root, appInfo, botDivider, close, des, download, footer, icon, iconBox, name, neverShowAgain, pic, title, topDivider, video, watchVideo, 2);
                                                                    screenWidth = BundleUtils.getScreenSize().x;

                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without the close view ends here with id set to R.id.close, and
        // the message carries that resource's full name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void adjustPicHeight() {
        // Width is the screen width less 40 dp, converted with the system density, and height
        // keeps a 1024:500 ratio. With a width of 1080 and density 2.75, w = 1080 - 110 = 970 and
        // the height is 970 * 500 / 1024 = 473 after integer division.
        int w = (screenWidth - ((int) (40 * Resources.getSystem().getDisplayMetrics().density)));
        ViewGroup.LayoutParams p = ((ImageView) binding.m).getLayoutParams();
        p.width = w;
        p.height = w * 500 / 1024;
        ((ImageView) binding.m).setLayoutParams(p);
        ((ImageView) binding.m).invalidate();
    }

    /**
     * The first call builds the dialog, which inflates from the current activity, so one must be
     * available then; later calls return the same object.
     */
    public static PromoDialog getInstance() {
        if (instance == null) {
            instance = new PromoDialog();
        }
        return instance;
    }

    public final void checkForUpdate(boolean... force) {
        // With no argument or a false first argument, executeNow is false; only
        // checkForUpdate(true) sets it.
        boolean executeNow = force.length > 0 && force[0];
        AppConfig.getInstance();
        AppConfig.getInstance();
        String.format(
                "Iha url: %s?a=%s&pid=%s&v=%s",
                new Object[]{ApiEndpoints.ihaUrl, "check", "11", AppHelper.getVersionName()}
        );
        // Without a network connection nothing is sent and PromoCheckListener is never called.
        if (AppHelper.isNetworkConnected()) {
            String url = ApiEndpoints.ihaUrl;
            RequestBuilder request = new RequestBuilder(url);
            request.addQueryParameter("a", "check");
            AppConfig.getInstance();
            request.addQueryParameter("pid", "11");
            AppConfig.getInstance();
            request.addQueryParameter("v", AppHelper.getVersionName());
            // The request is tagged with this dialog and sent at low priority; the result goes to
            // PromoCheckListener along with executeNow.
            request.tag = this;
            request.priority = RequestPriority.LOW;
            new HttpRequest(request).execute(new PromoCheckListener(this, executeNow));
        }
    }
}
