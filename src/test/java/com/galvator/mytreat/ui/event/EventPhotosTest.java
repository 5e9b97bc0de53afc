package com.galvator.mytreat.ui.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.gallery.PhotoGalleryFragment;
import app.util.AppHelper;
import com.galvator.mytreat.AppTestBase;
import com.galvator.mytreat.R;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Event photos: add into photos/<uid>/..., upload (a=photo), delete the cloud copies (a=dphoto). */
public class EventPhotosTest extends AppTestBase {

    static int status(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        return c.getResponseCode();
    }

    /** Job 6: a photo picked in the event's gallery is copied in, uploaded, then its cloud copy deleted. */
    @Test
    public void addUploadAndDeleteCloudCopy() throws Exception {
        signIn("Ivy");
        String userId = RuntimeEnvironment.getApplication().getSharedPreferences("pref_settings", 0).getString("bj", "");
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
        String name = dir.list()[0];

        RecyclerView list = gv.findViewById(R.id.gallery);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        int exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        list.measure(exactly, exactly);
        list.layout(0, 0, 1000, 1000);
        View item = list.getChildAt(0);
        assertTrue("count=" + list.getAdapter().getItemCount() + " children=" + list.getChildCount() + " lm=" + list.getLayoutManager()
                + " attached=" + list.isAttachedToWindow() + " w=" + list.getWidth(), item != null);
        item.performLongClick();
        list.measure(exactly, exactly);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).findViewById(R.id.checked).performClick();

        gv.findViewById(R.id.upload).performClick();
        EventEditorTest.answer(false);
        String cloud = "photos/" + uid + "/" + userId + "/" + name;
        waitUntil(() -> {
            try { return status(cloud) == 200; } catch (Exception e) { throw new AssertionError(e); }
        });

        gv.findViewById(R.id.delete_cloud_photos).performClick();
        EventEditorTest.answer(false);
        waitUntil(() -> {
            try { return status(cloud) == 404; } catch (Exception e) { throw new AssertionError(e); }
        });
        assertTrue(new File(dir, name).exists());
    }
}
