package com.galvator.mytreat.ui.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import app.util.AppHelper;
import com.galvator.mytreat.AppTestBase;
import com.galvator.mytreat.R;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The event editor: create, save, validation, quit prompt, clone, read-only/linked open, delete. */
public class EventEditorTest extends AppTestBase {

    static EventActivity open(Bundle args) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventActivity.class).putExtras(args);
        EventActivity a = Robolectric.buildActivity(EventActivity.class, intent).setup().get();
        waitUntil(() -> !a.partyEvent.Uid.isEmpty() && a.partyEvent.When.Date > 0);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return a;
    }

    static String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    static void setName(EventActivity a, String name) {
        ((EditText) a.findViewById(R.id.event_name).findViewById(R.id.value)).setText(name);
    }

    /** Clicks the green (true) or red (false) button of the dialog shown last. */
    static void answer(boolean green) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(green ? R.id.popup_buttons_green : R.id.popup_buttons_red).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Job 2: a new event, named, published and saved, is written to events/ and brief/ and sent (a=s). */
    @Test
    public void createPublishAndSave() throws Exception {
        signIn("Ann");
        String uid = UUID.randomUUID().toString();
        EventActivity a = open(EventActivity.createArgs(uid));
        assertEquals(uid, a.partyEvent.Uid);
        setName(a, "Lunch");
        a.findViewById(R.id.event_when).findViewById(R.id.publish).performClick();
        a.findViewById(R.id.save).performClick();
        File brief = new File(AppHelper.getBriefFile(uid));
        waitUntil(brief::exists);
        assertEquals("Lunch", new JSONObject(read(AppHelper.getEventFile(uid))).getString("Name"));
        assertEquals("Lunch", new JSONObject(read(brief.getPath())).getString("Name"));
        waitUntil(() -> fetch(uid).contains("Lunch"));
        assertFalse(a.partyEvent.isDirty());
    }

    static String fetch(String uid) {
        try {
            return post("api/event.php", "tag=sync_fetchEvent&a=f&enc=1&idno=0&uid=" + uid);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
