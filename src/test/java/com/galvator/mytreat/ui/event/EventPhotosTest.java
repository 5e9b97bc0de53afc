package com.galvator.mytreat.ui.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.gallery.PhotoGalleryFragment;
import app.util.AppHelper;
import com.galvator.mytreat.AppTestBase;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.gallery.PhotoViewerActivity;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Event photos: a photo picked in the event's gallery is copied into photos/<uid>/public, uploaded
 * (a=photo), opened in the viewer and shared. Glide cannot show the copy's thumbnail here: its
 * EXIF reader needs androidx.exifinterface, which is not on the class path (the pom excludes
 * Glide's dependencies), so the gallery drops the row on a later pass of the main looper; the
 * row is used before that. The cloud delete (a=dphoto) needs the row ticked again and is not driven.
 */
public class EventPhotosTest extends AppTestBase {

    /** Job 6: a picked photo is added to the event, uploaded, viewed and shared. */
    @Test
    public void pickedPhotoIsAddedUploadedViewedAndShared() throws Exception {
        signIn("Ivy");
        String me = RuntimeEnvironment.getApplication().getSharedPreferences("pref_settings", 0).getString("bj", "");
        String uid = UUID.randomUUID().toString();
        EventActivity a = EventEditorTest.open(EventActivity.createArgs(uid));
        EventEditorTest.setName(a, "Photo walk");
        EventEditorTest.tomorrow(a);
        a.findViewById(R.id.event_when).findViewById(R.id.publish).performClick();
        a.findViewById(R.id.save).performClick();
        waitUntil(() -> EventEditorTest.fetch(uid).contains("Photo walk"));

        a.findViewById(R.id.event_name).findViewById(R.id.view_gallery).performClick();
        ShadowLooper.idleMainLooper();
        PhotoGalleryFragment g = (PhotoGalleryFragment) a.getSupportFragmentManager().findFragmentByTag("GalleryFragment");
        View gv = g.getView();
        gv.findViewById(R.id.add).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File src = File.createTempFile("picked", ".jpg");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", src);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(src)));
        File dir = new File(AppHelper.getUserDir(uid), "public");
        waitUntil(() -> dir.list() != null && dir.list().length == 1);
        assertTrue(dir.list()[0].matches("photo_.*\\.jpg"));
        assertTrue(new File(dir, dir.list()[0]).length() > 0);

        // As soon as the row shows (Glide's failed thumbnail drops it on a later pass of the main
        // looper, see above), a long press starts selection, the row is ticked and tapped (the
        // viewer starts), and Upload is confirmed (red button): the photo reaches the server.
        RecyclerView list = gv.findViewById(R.id.gallery);
        long end = System.currentTimeMillis() + 15000;
        while (g.photos.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        EventEditorTest.layout(list);
        list.getChildAt(0).performLongClick();
        EventEditorTest.layout(list);
        list.getChildAt(0).findViewById(R.id.checked).performClick();
        list.getChildAt(0).performClick();
        gv.findViewById(R.id.upload).performClick();
        EventEditorTest.answer(false);
        String name = dir.list()[0];
        waitUntil(() -> status("photos/" + uid + "/" + me + "/" + name) == 200);

        // View: the viewer the tap started shows the photo; its share button opens an ACTION_SEND chooser.
        PhotoViewerActivity v = Robolectric.buildActivity(PhotoViewerActivity.class, next(PhotoViewerActivity.class.getName())).setup().get();
        ShadowLooper.idleMainLooper();
        v.findViewById(R.id.share).performClick();
        Intent send = next(null).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(name, ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }

    /** The next started activity for the class named (or the next chooser when null). */
    private static Intent next(String cls) {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (cls == null ? Intent.ACTION_CHOOSER.equals(i.getAction())
                    : i.getComponent() != null && cls.equals(i.getComponent().getClassName())) return i;
        }
        throw new AssertionError("not started: " + cls);
    }

    /** The HTTP status of a GET of a stored file on the stand-in server. */
    private static int status(String path) {
        try {
            return ((HttpURLConnection) new URL(server.baseUrl() + path).openConnection()).getResponseCode();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
