/*
 * Steps run from the background executor (0, 1, 2 and 8) copy the picked image or record file
 * state, then post follow-up steps through MediaUtils.createMainHandler() for view work. The
 * banner pick runs 0 and then posts 6 (show) and 7 (processBanner with AvatarPickCallback). The
 * avatar pick runs 1 and then posts 3 (show) and 4 (processAvatar). A confirmed avatar runs 2 and
 * then 5. A confirmed banner runs 8, then 9 and the default step (saveBanner with
 * LocationPickCallback).
 */
package app.profile;

import android.content.Context;
import android.net.Uri;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.ui.user.UserInfo;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

import analytics.AnalyticsLogger;
import api.ApiEndpoints;
import app.gallery.CityLocationCallback;
import imaging.ImageLoader;
import imaging.ImageRequest;
import imaging.ImageRequestData;
import camera.ActionBarBinding;
import app.profile2.AvatarLoadListener;
import app.util.AppHelper;
import app.util2.MediaUtils;

// Runs one step of the avatar and banner picking flow; code selects the step.
public final class ProfileImageTask implements Runnable {

    public final int code;

    public final ProfileFragment profile;

    public final Uri uri;

    public ProfileImageTask(ProfileFragment profileFragment, Uri uri, int i) {
        this.code = i;
        this.profile = profileFragment;
        this.uri = uri;
    }

    @Override
    public final void run() {
        switch (this.code) {
            case 0: {
                ProfileFragment fragment = this.profile;
                com.facebook.appevents.h_2.x(ImageLoader.get());
                // A path that cannot be opened becomes a RuntimeException thrown out of run, so
                // neither follow-up step is posted.
                String path = AnalyticsLogger.getPathFromUri(FrameworkApplication.getContext(), this.uri);
                String bannerFile = AppHelper.getBannerFile();
                FileInputStream stream;
                try {
                    stream = new FileInputStream(path);
                } catch (FileNotFoundException e) {
                    throw new RuntimeException("FileNotFoundException occurred. ", e);
                }
                AnalyticsLogger.copyStreamToFile(stream, bannerFile);
                UserInfo userInfo = fragment.userInfo;
                // HomeBanner points at the server URL for this user's Id once the local banner
                // copy exists.
                userInfo.HomeBanner = ApiEndpoints.bannerUrl(userInfo.Id).toString();
                MediaUtils.createMainHandler().post(new ProfileImageTask(fragment, this.uri, 6));
                MediaUtils.createMainHandler().post(new ProfileImageTask(fragment, this.uri, 7));
                return;
            }
            case 1: {
                ProfileFragment fragment = this.profile;
                com.facebook.appevents.h_2.x(ImageLoader.get());
                String path = AnalyticsLogger.getPathFromUri(FrameworkApplication.getContext(), this.uri);
                String avatarFile = AppHelper.getAvatarFile();
                FileInputStream stream;
                try {
                    stream = new FileInputStream(path);
                } catch (FileNotFoundException e) {
                    throw new RuntimeException("FileNotFoundException occurred. ", e);
                }
                AnalyticsLogger.copyStreamToFile(stream, avatarFile);
                String savedAvatar = AppHelper.getAvatarFile();
                // The "ak" preference records the avatar file path after the copy.
                AppHelper.putPreference(savedAvatar, "ak");
                MediaUtils.createMainHandler().post(new ProfileImageTask(fragment, this.uri, 3));
                MediaUtils.createMainHandler().post(new ProfileImageTask(fragment, this.uri, 4));
                return;
            }
            case 2: {
                ProfileFragment fragment = this.profile;
                String avatarFile = AppHelper.getAvatarFile();
                AppHelper.putPreference(avatarFile, "ak");
                MediaUtils.createMainHandler().post(new ProfileImageTask(fragment, this.uri, 5));
                return;
            }
            case 3: {
                ProfileFragment fragment = this.profile;
                // The rotation is read from the copied avatar file, but the image is loaded from
                // the original Uri. This step depends on step 1 having written that file before
                // posting it.
                int rotation = ActionBarBinding.readRotation(AppHelper.getAvatarFile());
                ImageLoader loader = ImageLoader.get();
                ImageRequest request = new ImageRequest(loader, this.uri);
                ImageRequestData data = request.data;
                data.rotation = rotation;
                request.deferred = true;
                data.centerCrop = true;
                // 17 is Gravity.CENTER
                data.gravity = 17;
                request.into(fragment.binding.footer.avatarImage);
                return;
            }
            case 4:
                // CityLocationCallback code 3 with the fragment receives the result of processing
                // the avatar Uri.
                ActionBarBinding.processAvatar(this.uri, new CityLocationCallback(3, this.profile));
                return;
            case 5: {
                ProfileFragment fragment = this.profile;
                // requireContext throws IllegalStateException if the fragment has detached by the
                // time this posted step runs.
                Context context = fragment.requireContext();
                ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.c(context).c(context).j(this.uri).c()).C(new AvatarLoadListener(2, fragment)).A(fragment.binding.footer.avatarImage);
                return;
            }
            case 6: {
                ProfileFragment fragment = this.profile;
                Context context = fragment.requireContext();
                ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.c(context).c(context).j(this.uri).b()).A(fragment.binding.footer.headerPicImage);
                return;
            }
            case 7:
                ActionBarBinding.processBanner(this.uri, AppHelper.getBannerFile(), new AvatarPickCallback(this.profile));
                return;
            case 8: {
                // Unlike step 0, this banner path copies no file here, and the banner file is
                // written later by saveBanner in the default step.
                ProfileFragment fragment = this.profile;
                UserInfo userInfo = fragment.userInfo;
                userInfo.HomeBanner = ApiEndpoints.bannerUrl(userInfo.Id).toString();
                MediaUtils.createMainHandler().post(new ProfileImageTask(fragment, this.uri, 9));
                MediaUtils.createMainHandler().post(new ProfileImageTask(fragment, this.uri, 10));
                return;
            }
            case 9: {
                ProfileFragment fragment = this.profile;
                Context context = fragment.requireContext();
                com.bumptech.glide.b_2.c(context).c(context).j(this.uri).A(fragment.binding.footer.headerPicImage);
                return;
            }
            default:
                // Step 8 posts this step as code 10, the only code that reaches the default branch
                // in the shown flow.
                ActionBarBinding.saveBanner(this.uri, AppHelper.getBannerFile(), new LocationPickCallback(this.profile));
                return;
        }
    }
}
