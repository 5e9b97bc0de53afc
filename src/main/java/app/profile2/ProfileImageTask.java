/*
 * Carries out the steps for a picked avatar or banner image as Runnables, with the task number
 * choosing the step. Some steps run on the background executor and post follow-up steps to a
 * main-thread handler. Tasks 0 and 1 copy the picked file into the avatar or banner file, then
 * post a display step and a crop step (4 and 5, or 6 and 7). Tasks 2 and 8 skip the copy and post
 * task 3, or tasks 9 and 10. The crop steps pass listeners that continue the flow when cropping
 * reports back.
 */
package app.profile2;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.b_2;
import com.bumptech.glide.m_2;
import com.facebook.appevents.h_2;
import com.galvator.libs.FrameworkApplication;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

import analytics.AnalyticsLogger;
import api.ApiEndpoints;
import app.callbacks2.DispatchingListener;
import app.util.AppHelper;
import app.util2.MediaUtils;
import imaging.ImageLoader;
import imaging.ImageRequestData;
import imaging.ImageRequest;
import camera.ActionBarBinding;

/**
 * Steps for copying, showing and cropping the avatar and banner images; the task selects the step.
 */
public final class ProfileImageTask implements Runnable {
    public final int task;
    public final ProfileFragment fragment;
    public final Uri uri;

    public ProfileImageTask(ProfileFragment fragment, Uri uri, int task) {
        this.task = task;
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public final void run() {
        int i = this.task;
        final Uri uri = this.uri;
        ProfileFragment fragment = this.fragment;
        switch (i) {
            case 0 -> {
                h_2.x(ImageLoader.get());
                // The URI is first resolved to a file path because FileInputStream needs one. A
                // missing source is rethrown as a RuntimeException, which ends this background run
                // before anything is posted.
                final String source = AnalyticsLogger.getFilePath(FrameworkApplication.getContext(), uri);
                final String destination = AppHelper.getAvatarFile();
                final FileInputStream input;
                try {
                    input = new FileInputStream(source);
                } catch (FileNotFoundException e) {
                    throw new RuntimeException("FileNotFoundException occurred. ", e);
                }
                AnalyticsLogger.copyTo(input, destination);
                final String avatarFile = AppHelper.getAvatarFile();
                // After the copy, the avatar file path is stored under preference key "ak".
                AppHelper.putPreference(avatarFile, "ak");
                // Both follow-ups go to the main thread in this order: show the copied image, then
                // start cropping it.
                MediaUtils.createMainHandler().post(new ProfileImageTask(fragment, uri, 4));
                MediaUtils.createMainHandler().post(new ProfileImageTask(fragment, uri, 5));
            }
            case 1 -> {
                h_2.x(ImageLoader.get());
                final String source = AnalyticsLogger.getFilePath(FrameworkApplication.getContext(), uri);
                final String destination = AppHelper.getBannerFile();
                final FileInputStream input;
                try {
                    input = new FileInputStream(source);
                } catch (FileNotFoundException e) {
                    throw new RuntimeException("FileNotFoundException occurred. ", e);
                }
                AnalyticsLogger.copyTo(input, destination);
                // For the banner, the server banner URL is recorded on the user, whereas the
                // avatar step stores a local path in preferences.
                fragment.user.HomeBanner = ApiEndpoints.bannerUrl(fragment.user.Id).toString();
                MediaUtils.createMainHandler().post(new ProfileImageTask(fragment, uri, 6));
                MediaUtils.createMainHandler().post(new ProfileImageTask(fragment, uri, 7));
            }
            case 2 -> {
                // There is no copy here: the URI is shown as it is, and only the "ak" preference
                // is refreshed before task 3 displays it.
                final String avatarFile = AppHelper.getAvatarFile();
                AppHelper.putPreference(avatarFile, "ak");
                MediaUtils.createMainHandler().post(new ProfileImageTask(fragment, uri, 3));
            }
            case 3 -> {
                final Context ctx = fragment.requireContext();
                ((m_2) b_2.c(ctx).c(ctx).j(uri).c()).C(new AvatarLoadListener(0, fragment)).A(fragment.binding.footer.avatarImage);
            }
            case 4 -> {
                // The rotation is read from the avatar file on disk, while the image itself loads
                // from the URI. Task 0 posts this step only after its copy has finished.
                final int orient = ActionBarBinding.getRotation(AppHelper.getAvatarFile());
                final ImageLoader loader = ImageLoader.get();
                final ImageRequest request = new ImageRequest(loader, uri);
                final ImageRequestData options = request.data;
                options.rotation = orient;
                request.deferred = true;
                options.centerCrop = true;
                // 17 is Gravity.CENTER
                options.gravity = 17;
                request.into(fragment.binding.footer.avatarImage);
            }
            case 5 -> {
                // Crop results come back to a DispatchingListener with code 23.
                ActionBarBinding.cropAvatar(uri, new DispatchingListener(23, fragment));
            }
            case 6 -> {
                final Context ctx = fragment.requireContext();
                ((m_2) b_2.c(ctx).c(ctx).j(uri).b()).A(fragment.binding.footer.headerPicImage);
            }
            case 7 -> {
                // The crop output is written to the banner file. AvatarPickListener receives the
                // result and later uploads that file.
                ActionBarBinding.cropBanner(uri, AppHelper.getBannerFile(),
                        new AvatarPickListener(fragment));
            }
            case 8 -> {
                // Task 8 sets the banner URL without copying the file, then posts task 9 to show
                // the URI and task 10 to resize it.
                fragment.user.HomeBanner = ApiEndpoints.bannerUrl(fragment.user.Id).toString();
                MediaUtils.createMainHandler().post(new ProfileImageTask(fragment, uri, 9));
                MediaUtils.createMainHandler().post(new ProfileImageTask(fragment, uri, 10));
            }
            case 9 -> {
                final Context ctx = fragment.requireContext();
                b_2.c(ctx).c(ctx).j(uri).A(fragment.binding.footer.headerPicImage);
            }
            // Task 10, posted by task 8, lands here; it resizes the banner into the banner file
            // and reports to LocationPickListener.
            default -> {
                ActionBarBinding.resizeBanner(uri, AppHelper.getBannerFile(),
                        new LocationPickListener(fragment));
            }
        }
    }
}
