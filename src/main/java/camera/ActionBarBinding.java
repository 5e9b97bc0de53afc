package camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import callbacks.Callback;
import provider.FileProviderUtil;

/**
 * The camera and photo helper the screens share (one instance, getInstance()).
 * <p>
 * takePhoto(launcher, folder) (also takePicture, openPicker, launch and request with the folder
 * first in an array) makes a new JPEG file in the folder, keeps its content uri in pendingUri and
 * starts the camera launcher (a TakePicture contract) on it; the launcher's callback then reads
 * pendingUri. requestTag names what the photo is for ("bill", "food", "review", "profile") and
 * starts the file name. reset()/clear() forget the pending photo. viewModel is the view model of
 * the screen in front, kept here for the code that only reaches this helper.
 * <p>
 * Static helpers: u(uri, name, cb) scales a taken photo down in place (longest side 1600 px,
 * turned upright) and then tells cb; encodeName(folder) gives the photo folder's plain name;
 * readRotation(file) the EXIF rotation in degrees; processAvatar(uri, cb) writes the picture as the
 * square avatar (512 px) to the avatar file; processBanner/saveBanner(uri, file, cb) write it,
 * longest side 1280 px, to the banner file; storeDrawable(drawable) writes a loaded avatar to the
 * avatar file. Every cb.onDone() runs on the main thread.
 */
public final class ActionBarBinding {
    private static ActionBarBinding instance;

    public final int kind;
    public Uri pendingUri;
    public String requestTag = "photo";
    public Object viewModel;

    public ActionBarBinding(int kind) {
        this.kind = kind;
    }

    public static synchronized ActionBarBinding getInstance() {
        if (instance == null) {
            instance = new ActionBarBinding(0);
        }
        return instance;
    }

    public static ActionBarBinding instance() {
        return getInstance();
    }

    public static ActionBarBinding get() {
        return getInstance();
    }

    public static ActionBarBinding create() {
        return getInstance();
    }

    public final void takePhoto(ActivityResultLauncher launcher, String folder) {
        File dir = new File(folder);
        dir.mkdirs();
        File file = new File(dir, requestTag + "_" + com.bumptech.glide.e_2.n() + ".jpg");
        pendingUri = FileProviderUtil.getUriForFile(FrameworkApplication.getContext(), file);
        launcher.launch(pendingUri);
    }

    public final void takePicture(ActivityResultLauncher launcher, String folder) {
        takePhoto(launcher, folder);
    }

    public final void openPicker(ActivityResultLauncher launcher, String folder) {
        takePhoto(launcher, folder);
    }

    public final void launch(ActivityResultLauncher launcher, String[] folders) {
        takePhoto(launcher, folders[0]);
    }

    public final void request(ActivityResultLauncher launcher, String[] folders) {
        takePhoto(launcher, folders[0]);
    }

    public final void reset() {
        pendingUri = null;
    }

    public final void clear() {
        reset();
    }

    /** Tells the user that the picture is being sent. */
    public final void showLoading() {
        Context context = FrameworkApplication.getContext();
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(context, R.string.loading, Toast.LENGTH_SHORT).show());
    }

    public static String encodeName(String folder) {
        // The photo folders are plain names (bill, foods, public, review), as the gallery lists
        // them; a full folder path keeps only its last name.
        return new java.io.File(folder).getName();
    }

    public static int readRotation(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static int getRotation(String path) {
        return readRotation(path);
    }

    public static void u(Uri uri, String name, Object callback) {
        boolean done = writeScaled(uri, uri, 1600, false);
        if (done && callback instanceof Callback) {
            done((Callback) callback);
        }
    }

    public static void processAvatar(Uri uri, Callback callback) {
        if (writeScaled(uri, Uri.fromFile(new File(avatarFile())), 512, true)) {
            done(callback);
        }
    }

    public static void cropAvatar(Uri uri, Callback callback) {
        processAvatar(uri, callback);
    }

    public static void processBanner(Uri uri, String file, Callback callback) {
        if (writeScaled(uri, Uri.fromFile(new File(file)), 1280, false)) {
            done(callback);
        }
    }

    public static void cropBanner(Uri uri, String file, Callback callback) {
        processBanner(uri, file, callback);
    }

    public static void saveBanner(Uri uri, String file, Callback callback) {
        processBanner(uri, file, callback);
    }

    public static void resizeBanner(Uri uri, String file, Callback callback) {
        processBanner(uri, file, callback);
    }

    public static void storeDrawable(Drawable drawable) {
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        File file = new File(avatarFile());
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static String avatarFile() {
        return app.util.AppHelper.getAvatarFile();
    }

    private static void done(Callback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onDone);
    }

    /**
     * Reads the picture at source, turns it upright, scales it so that its longest side is at
     * most maxSide (a square centre crop of maxSide when square is set) and writes it as JPEG to
     * target. False when the picture cannot be read or written.
     */
    private static boolean writeScaled(Uri source, Uri target, int maxSide, boolean square) {
        Context context = FrameworkApplication.getContext();
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(source)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return false;
            }
            int rotation = 0;
            try (InputStream in = context.getContentResolver().openInputStream(source)) {
                int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                rotation = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                        : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                        : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            }
            int x = 0;
            int y = 0;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (square) {
                int side = Math.min(width, height);
                x = (width - side) / 2;
                y = (height - side) / 2;
                width = side;
                height = side;
            }
            float scale = Math.min(1f, (float) maxSide / Math.max(width, height));
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            matrix.postRotate(rotation);
            Bitmap result = Bitmap.createBitmap(bitmap, x, y, width, height, matrix, true);
            if ("file".equals(target.getScheme())) {
                new File(target.getPath()).getParentFile().mkdirs();
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(target, "w")) {
                result.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }
}
