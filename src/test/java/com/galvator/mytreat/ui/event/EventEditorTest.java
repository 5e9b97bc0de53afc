package com.galvator.mytreat.ui.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import app.util.AppHelper;
import com.galvator.mytreat.AppTestBase;
import com.galvator.mytreat.R;
import java.io.File;
import java.nio.file.Files;
import java.util.UUID;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

public class EventEditorTest extends AppTestBase {

    private static EventActivity open(android.os.Bundle args) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventActivity.class).putExtras(args);
        ActivityController<EventActivity> c = Robolectric.buildActivity(EventActivity.class, intent).setup();
        waitUntil(() -> c.get().partyEvent.Uid != null && !c.get().partyEvent.Uid.isEmpty());
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        return c.get();
    }

    /** A new event, named and saved, is written to events/ and brief/. */
    @Test
    public void createAndSave() throws Exception {
        signIn("Ann");
        String uid = UUID.randomUUID().toString();
        EventActivity a = open(EventActivity.createArgs(uid));
        View name = a.findViewById(R.id.event_name).findViewById(R.id.value);
        ((EditText) name).setText("Lunch");
        a.findViewById(R.id.save).performClick();
        File brief = new File(AppHelper.getBriefFile(uid));
        waitUntil(brief::exists);
        File full = new File(AppHelper.getEventFile(uid));
        assertTrue(full.exists());
        assertEquals("Lunch", new JSONObject(new String(Files.readAllBytes(full.toPath()))).getString("Name"));
    }
}
