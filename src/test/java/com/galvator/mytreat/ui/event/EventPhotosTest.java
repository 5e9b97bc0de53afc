package com.galvator.mytreat.ui.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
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
 * (a=photo), opened in the viewer, downloaded and shared, and its cloud copy deleted (a=dphoto).
 */
public class EventPhotosTest extends AppTestBase {

    /** Job 6: a picked photo is added to the event, uploaded, viewed, downloaded, shared and deleted from the cloud. */
    @Test
    public void pickedPhotoIsAddedUploadedViewedDownloadedSharedAndDeletedFromCloud() throws Exception {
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

        // A long press starts selection, the row is ticked and Upload is confirmed (red
        // button): the photo reaches the server, under its host and event.
        RecyclerView list = gv.findViewById(R.id.gallery);
        waitUntil(() -> !g.photos.isEmpty());
        EventEditorTest.layout(list);
        list.getChildAt(0).performLongClick();
        EventEditorTest.layout(list);
        list.getChildAt(0).findViewById(R.id.checked).performClick();
        gv.findViewById(R.id.upload).performClick();
        EventEditorTest.answer(false);
        String name = dir.list()[0];
        String cloud = "photos/" + me + "/" + uid + "/" + name;
        waitUntil(() -> status(cloud) == 200);

        // A tap on the row opens the viewer on the photo; share opens an ACTION_SEND chooser.
        waitUntil(() -> g.adapter.getCheckedItems().isEmpty());
        EventEditorTest.layout(list);
        list.getChildAt(0).performClick();
        PhotoViewerActivity v = Robolectric.buildActivity(PhotoViewerActivity.class, next(PhotoViewerActivity.class.getName())).setup().get();
        ShadowLooper.idleMainLooper();
        v.findViewById(R.id.share).performClick();
        Intent send = next(null).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(name, ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());

        // A guest opens the public event read-only: its gallery shows the cloud copy, and the
        // viewer's Download saves it into Downloads/mytreat/.
        signIn("Guy");
        EventActivity.openReadOnly(uid);
        EventActivity ga = EventEditorTest.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getExtras());
        waitUntil(() -> "Photo walk".equals(ga.partyEvent.Name));
        ga.findViewById(R.id.event_name).findViewById(R.id.view_gallery).performClick();
        ShadowLooper.idleMainLooper();
        PhotoGalleryFragment gg = (PhotoGalleryFragment) ga.getSupportFragmentManager().findFragmentByTag("GalleryFragment");
        waitUntil(() -> !gg.photos.isEmpty());
        RecyclerView guestList = gg.getView().findViewById(R.id.gallery);
        EventEditorTest.layout(guestList);
        guestList.getChildAt(0).performClick();
        PhotoViewerActivity gv2 = Robolectric.buildActivity(PhotoViewerActivity.class, next(PhotoViewerActivity.class.getName())).setup().get();
        ShadowLooper.idleMainLooper();
        gv2.findViewById(R.id.download).performClick();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "mytreat/" + name);
        waitUntil(() -> saved.length() == new File(dir, name).length());

        // Back as the host, the row ticked again has its cloud copy deleted (a=dphoto) and keeps
        // its local copy.
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_settings", 0).edit().putString("bj", me).commit();
        list.getChildAt(0).findViewById(R.id.checked).performClick();
        gv.findViewById(R.id.delete_cloud_photos).performClick();
        EventEditorTest.answer(false);
        waitUntil(() -> status(cloud) == 404);
        assertTrue(new File(dir, name).exists());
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
