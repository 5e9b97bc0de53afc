package com.galvator.mytreat.ui.event;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import app.gallery.PhotoGalleryFragment;
import app.util.AppHelper;
import com.galvator.mytreat.AppTestBase;
import com.galvator.mytreat.R;
import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/**
 * Event photos: a photo picked in the event's gallery is copied into photos/<uid>/public.
 * (Selecting it for upload is not driven here: under Robolectric's legacy graphics the copy is
 * not a real JPEG, Glide fails on its EXIF, and the gallery drops the row soon after it shows.)
 */
public class EventPhotosTest extends AppTestBase {

    /** Job 6: a photo picked in the event's gallery is copied into the event's public folder. */
    @Test
    public void pickedPhotoIsAddedToTheEvent() throws Exception {
        signIn("Ivy");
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
        try (FileOutputStream out = new FileOutputStream(src)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(src)));
        File dir = new File(AppHelper.getUserDir(uid), "public");
        waitUntil(() -> dir.list() != null && dir.list().length == 1);
        assertTrue(dir.list()[0].matches("photo_.*\\.jpg"));
        assertTrue(new File(dir, dir.list()[0]).length() > 0);
    }
}
