package api;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.galvator.alarm.services.RunInBackgroundService;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.home.HomeEventObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import analytics.AnalyticsLogger;

/**
 * The server addresses and the resource helpers the screens share. FrameworkApplication sets the
 * base fields at start (through the name wb.ServerUrls) and then calls deriveEndpoints(), which
 * sets the names the callers read (user, event, chat, syncUrl ...) from them.
 */
public class ApiEndpoints {
    // Set by FrameworkApplication.onCreate.
    public static String baseUrl;
    public static String apiUrl;
    public static String authUrl;
    public static String profileUrl;
    public static String eventUrl;
    public static String photoUrl;
    public static String liveUrl;
    public static String followUrl;
    public static String chatUrl;
    public static String photosUrl;
    public static String usersUrl;
    public static String usersPageUrl;
    public static String inviteUrl;
    public static String accountUrl;
    public static String notificationUrl;
    public static String tipsBaseUrl;
    public static String tipsApiUrl;
    public static String ihaIndexUrl;
    /** The countrystatecity places API (countries, their states, their cities). */
    public static String placesUrl;

    // Derived by deriveEndpoints().
    public static String login;
    public static String user;
    public static String resetAccount;
    public static String SEARCH_URL;
    public static String event;
    public static String sync;
    public static String media;
    public static String deleteAllPhotos;
    public static String live;
    public static String endpoint;
    public static String serverUrl;
    public static String follow;
    public static String chat;
    public static String CHAT_HISTORY_URL;
    public static String syncUrl;
    public static String SYNC_ENDPOINT;
    public static String myEvents;
    public static String GET_NOTIFICATION_URL;
    public static String ihaUrl;
    public static String photoStoragePrefix;
    public static String AVATAR_BASE_URL;
    public static String avatarUrl;
    public static String SHARE_BASE_URL;
    public static String eventUrlPrefix;
    public static String creatorUrlPrefix;

    /**
     * Sets the endpoint names from the base fields; called once those are set.
     */
    public static void deriveEndpoints() {
        login = authUrl;
        user = profileUrl;
        resetAccount = profileUrl;
        SEARCH_URL = profileUrl;
        event = eventUrl;
        sync = eventUrl;
        media = photoUrl;
        deleteAllPhotos = photoUrl;
        live = liveUrl;
        endpoint = liveUrl;
        serverUrl = liveUrl;
        follow = followUrl;
        chat = chatUrl;
        CHAT_HISTORY_URL = chatUrl;
        syncUrl = tipsApiUrl;
        SYNC_ENDPOINT = tipsApiUrl;
        myEvents = tipsApiUrl;
        GET_NOTIFICATION_URL = notificationUrl;
        ihaUrl = ihaIndexUrl;
        photoStoragePrefix = photosUrl;
        AVATAR_BASE_URL = usersUrl;
        avatarUrl = usersUrl;
        SHARE_BASE_URL = inviteUrl;
        eventUrlPrefix = inviteUrl;
        creatorUrlPrefix = usersPageUrl;
    }

    // User images on the server, in the user's folder: users/<id>/avatar.png and banner.png.
    // AVATAR_BASE_URL + id names the folder itself.

    public static Uri avatarUrl(String userId) {
        return Uri.parse(usersUrl + userId + "/avatar.png");
    }

    public static Uri avatarUri(String userId) {
        return avatarUrl(userId);
    }

    public static Uri getAvatarUrl(String userId) {
        return avatarUrl(userId);
    }

    public static Uri bannerUrl(String userId) {
        return Uri.parse(usersUrl + userId + "/banner.png");
    }

    public static Uri getHomeBannerUrl(String userId) {
        return bannerUrl(userId);
    }

    /**
     * The blank profile picture, for a user with no avatar yet.
     */
    public static Uri defaultAvatarUri() {
        Context context = FrameworkApplication.getContext();
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/"
                + R.drawable.com_facebook_profile_picture_blank_square);
    }

    // Resources.

    public static Resources getResources() {
        return FrameworkApplication.getContext().getResources();
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(FrameworkApplication.getContext(), colorRes);
    }

    public static ColorStateList getColorStateList(int colorRes) {
        return ContextCompat.getColorStateList(FrameworkApplication.getContext(), colorRes);
    }

    public static Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(FrameworkApplication.getContext(), drawableRes);
    }

    public static String getString(int stringRes) {
        return FrameworkApplication.getContext().getString(stringRes);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The drawable as a bitmap: its own bitmap when it has one, else drawn at its size (1x1 when
     * it has none).
     */
    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    // Files behind content and file Uris.

    /**
     * The file path of a picked or captured image: the media store's data column, or the Uri's own
     * path when the store has no row for it.
     */
    public static String getPath(Uri uri) {
        Cursor cursor = FrameworkApplication.getContext().getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        }
        try {
            int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            if (cursor.moveToFirst() && column >= 0 && cursor.getString(column) != null) {
                return cursor.getString(column);
            }
            return uri.getPath();
        } finally {
            cursor.close();
        }
    }

    /**
     * The display name of the file behind uri, or its last path segment.
     */
    public static String getFileName(Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = FrameworkApplication.getContext().getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst() && cursor.getString(0) != null) {
                        return cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return uri.getLastPathSegment();
    }

    /**
     * The name a captured event photo is stored and uploaded under.
     */
    public static String getPhotoUrl(Uri uri) {
        return getFileName(uri);
    }

    // The image that goes with a share of the app: the launcher icon.

    /**
     * The app icon as a PNG in the cache folder, shared through the app's FileProvider.
     */
    public static Uri shareImage() throws IOException {
        Context context = FrameworkApplication.getContext();
        File folder = new File(context.getCacheDir(), "share");
        folder.mkdirs();
        File file = new File(folder, "share.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            appIcon(context).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return FileProvider.getUriForFile(context, context.getString(R.string.my_authority), file);
    }

    /**
     * The app icon added to the media store, as its content Uri.
     */
    public static Uri getShareImageUri() {
        Context context = FrameworkApplication.getContext();
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), appIcon(context), context.getPackageName(), null);
        return Uri.parse(url);
    }

    private static Bitmap appIcon(Context context) {
        return toBitmap(context.getApplicationInfo().loadIcon(context.getPackageManager()));
    }

    /**
     * Hands the next upcoming event with a reminder to the background service, which sets its
     * alarm; with none, the background services stop.
     */
    public static void updateReminders(ArrayList<HomeEventObject> events) {
        AnalyticsLogger.sort(events);
        Context context = FrameworkApplication.getContext();
        if (events.isEmpty()) {
            FrameworkApplication.stopBackgroundServices();
            return;
        }
        HomeEventObject event = events.get(0);
        Intent intent = new Intent(context, RunInBackgroundService.class);
        intent.putExtra("EVENTS_COUNT", events.size());
        intent.putExtra("EVENT_ID", event.Uid);
        intent.putExtra("TITLE", event.Name);
        intent.putExtra("DATE_SPECIFIC", event.DateLong);
        intent.putExtra("REMINDER_ENABLED", event.ReminderEnabled);
        intent.putExtra("DATE_REMINDER", event.DateLong - (long) event.MinutesToAlarmInAdvance * 60000L);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
