/*
 * Drives the event editor through its own views under Robolectric. Dialogs are answered through
 * ShadowDialog, and the main looper is idled after clicks so that posted work runs. The static
 * helpers form a small driver that EventPhotosTest reuses, and publishAsOther plants events from a
 * second user directly on the server. Results are checked in three places: the event and brief
 * JSON files at AppHelper's paths, the server copy read back with fetch, and the in-memory
 * partyEvent. Every test signs in a user before it opens the editor.
 */
package com.galvator.mytreat.ui.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    /**
     * Returns only once partyEvent has a non-empty Uid and a positive When.Date, and 300 ms of
     * main-looper time has run, so callers can read and click views right away.
     */
    static EventActivity open(Bundle args) {
        // The user has allowed storage and camera earlier.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventActivity.class).putExtras(args);
        EventActivity a = Robolectric.buildActivity(EventActivity.class, intent).setup().get();
        // Setup returning is not enough: the test polls until both fields are filled.
        waitUntil(() -> !a.partyEvent.Uid.isEmpty() && a.partyEvent.When.Date > 0);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return a;
    }

    /**
     * Reads the whole file as UTF-8 text, for parsing as JSON.
     */
    static String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    /**
     * The name's text field is the value view inside the event_name section.
     */
    static void setName(EventActivity a, String name) {
        ((EditText) a.findViewById(R.id.event_name).findViewById(R.id.value)).setText(name);
    }

    /** Picks tomorrow as start and end day in the two date pickers, as a person would. */
    static void tomorrow(EventActivity a) {
        // Calendar.add rolls over the month and the year, so 31 January plus one day gives 1
        // February; MONTH is 0-based, as updateDate expects.
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        for (int id : new int[]{R.id.date, R.id.dateTo}) {
            a.findViewById(R.id.event_when).findViewById(id).performClick();
            // The dialog shown last is the picker that this click just opened.
            android.app.DatePickerDialog d = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
            d.updateDate(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH), c.get(java.util.Calendar.DAY_OF_MONTH));
            d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            // Idled so the editor applies the date before the second picker opens.
            ShadowLooper.idleMainLooper();
        }
    }

    /** Clicks the green (true) or red (false) button of the dialog shown last. */
    static void answer(boolean green) {
        // Asserting that the dialog is showing makes a click on an already dismissed dialog fail
        // the test.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(green ? R.id.popup_buttons_green : R.id.popup_buttons_red).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Job 2: a new event, named, made public in the publicity chooser, published and saved, is written to events/ and brief/ and sent (a=s). */
    @Test
    public void createPublishAndSave() throws Exception {
        signIn("Ann");
        String uid = UUID.randomUUID().toString();
        EventActivity a = open(EventActivity.createArgs(uid));
        assertEquals(uid, a.partyEvent.Uid);
        setName(a, "Lunch");
        tomorrow(a);
        // A start of 23:30 passes the end (18:30): the end moves to 23:59, not past midnight.
        a.findViewById(R.id.event_when).findViewById(R.id.time).performClick();
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(23, 30);
        time.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("23:59", ((TextView) a.findViewById(R.id.event_when).findViewById(R.id.timeTo)).getText().toString());
        a.findViewById(R.id.publicity).performClick();
        androidx.recyclerview.widget.RecyclerView options = a.findViewById(R.id.options);
        // Until the list is laid out it has no child rows to count or click.
        layout(options);
        // Three options: row 0 is Only me, and row 1 makes the event public, as the asserts below
        // show.
        assertEquals(3, options.getChildCount());
        options.getChildAt(1).performClick();
        ((android.view.View) options.getParent()).findViewById(R.id.done).performClick();
        assertTrue(a.partyEvent.Public);
        assertEquals(a.getString(R.string.text_public), ((TextView) a.findViewById(R.id.publicity)).getText().toString());
        // Made private with Unpublish, the picker opened again marks Only me, not its earlier choice.
        a.findViewById(R.id.event_when).findViewById(R.id.unpublish).performClick();
        a.findViewById(R.id.publicity).performClick();
        options = a.findViewById(R.id.options);
        layout(options);
        assertTrue(((android.widget.RadioButton) options.getChildAt(0).findViewById(R.id.check)).isChecked());
        assertFalse(((android.widget.RadioButton) options.getChildAt(1).findViewById(R.id.check)).isChecked());
        ((android.view.View) options.getParent()).findViewById(R.id.done).performClick();
        a.findViewById(R.id.event_when).findViewById(R.id.publish).performClick();
        // Publish before save, so the saved event is also sent to the server.
        a.findViewById(R.id.save).performClick();
        File brief = new File(AppHelper.getBriefFile(uid));
        // The brief file appearing marks that the save reached the disk.
        waitUntil(brief::exists);
        assertEquals("Lunch", new JSONObject(read(AppHelper.getEventFile(uid))).getString("Name"));
        assertEquals("Lunch", new JSONObject(read(brief.getPath())).getString("Name"));
        // The server copy is polled on its own, apart from the local files.
        waitUntil(() -> fetch(uid).contains("Lunch"));
        // A completed save leaves no unsaved changes.
        assertFalse(a.partyEvent.isDirty());
    }

    /** Save needs a name; an edited event asks before quitting; clone saves a copy under a new uid. */
    @Test
    public void validationQuitPromptAndClone() throws Exception {
        signIn("Bea");
        String uid = UUID.randomUUID().toString();
        EventActivity a = open(EventActivity.createArgs(uid));
        // A single space counts as no name, so the save must write no file.
        setName(a, " ");
        a.findViewById(R.id.save).performClick();
        // Idled so that any save posted to the looper would already have written its file.
        ShadowLooper.idleMainLooper();
        assertFalse(new File(AppHelper.getEventFile(uid)).exists());

        setName(a, "Brunch");
        // With an unsaved name, Done asks before quitting; the red button then quits without
        // saving.
        a.findViewById(R.id.done).performClick();
        assertEquals(a.getString(R.string.quit_event), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.popup_header_title)).getText().toString());
        answer(false);
        assertTrue(a.isFinishing());
        assertFalse(new File(AppHelper.getEventFile(uid)).exists());

        // Opened again with the same uid, which has no saved file yet.
        a = open(EventActivity.createArgs(uid));
        setName(a, "Brunch");
        tomorrow(a);
        // Clone saves the copy under a new uid, finishes this editor and starts another one
        // carrying that uid as eventId.
        a.findViewById(R.id.clone).performClick();
        EventActivity first = a;
        waitUntil(first::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String copy = next.getStringExtra("eventId");
        assertNotEquals(uid, copy);
        assertEquals("Brunch", new JSONObject(read(AppHelper.getEventFile(copy))).getString("Name"));
        EventActivity reopened = open(next.getExtras());
        assertEquals("Brunch", ((EditText) reopened.findViewById(R.id.event_name).findViewById(R.id.value)).getText().toString());
    }

    /** Another user's public event, sent to the server as their app does (a=s). Returns its uid. */
    public static String publishAsOther(String name, long start) throws Exception {
        // Each call makes a new host (random userid, idno from the reply) and keeps it in the
        // static fields that the uid overload reads, so this overload must run first.
        hostId = UUID.randomUUID().toString();
        hostNo = new JSONObject(post("api/prf.php", "tag=sync_submitUserInfoFields&a=sprf&idno=0&userid=" + hostId + "&n=Hal")).getInt("idno");
        String uid = UUID.randomUUID().toString();
        publishAsOther(uid, name, start);
        return uid;
    }

    static String hostId;
    static int hostNo;

    /** The same host sends (again) the event uid. */
    public static void publishAsOther(String uid, String name, long start) throws Exception {
        // The end is one hour (3600_000 ms) after the start, matching the 18:30 to 19:30 times.
        JSONObject when = new JSONObject().put("Date", start).put("DateTo", start + 3600_000L).put("Time", "18:30").put("TimeTo", "19:30");
        JSONObject e = new JSONObject().put("Uid", uid).put("Name", name).put("Public", true)
                .put("Host", "Hal").put("HostId", hostId).put("HIdNo", hostNo)
                .put("Creator", "Hal").put("CreatorId", hostId).put("CIdNo", hostNo).put("When", when)
                .put("Where", new JSONObject().put("ShopName", "Park").put("Location", new JSONObject()));
        // The event JSON is URL-encoded into the php_input field of the form body.
        post("api/event.php", "tag=sync_submitEvent&a=s&idno=" + hostNo + "&userid=" + hostId + "&uid=" + uid
                + "&php_input=" + java.net.URLEncoder.encode(e.toString(), "UTF-8"));
    }

    /** Job 3: a foreign event opens read-only from the server; the heart keeps a private linked copy. */
    @Test
    public void openReadOnlyThenLink() throws Exception {
        signIn("Cal");
        String uid = publishAsOther("Garden party", System.currentTimeMillis() + 86400_000L);
        // Only starts the editor; its intent is taken from the application and opened through
        // open.
        EventActivity.openReadOnly(uid);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        EventActivity a = open(intent.getExtras());
        // The name arrives from the server after the editor has opened.
        waitUntil(() -> "Garden party".equals(a.partyEvent.Name));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals("Garden party", ((EditText) a.findViewById(R.id.event_name).findViewById(R.id.value)).getText().toString());
        // Read-only: save and delete are disabled, and clone stays enabled.
        assertFalse(a.findViewById(R.id.save).isEnabled());
        assertFalse(a.findViewById(R.id.delete).isEnabled());
        assertTrue(a.findViewById(R.id.clone).isEnabled());

        // The heart writes a brief marked Linked and not Public, even though the server copy is
        // public.
        a.findViewById(R.id.fav).performClick();
        JSONObject linked = new JSONObject(read(AppHelper.getBriefFile(uid)));
        assertTrue(linked.getBoolean("Linked"));
        assertFalse(linked.getBoolean("Public"));
    }

    /** Job 5: the editor's delete of a public event removes it from the server and the local files. */
    @Test
    public void deletePublicEvent() throws Exception {
        signIn("Dan");
        String uid = UUID.randomUUID().toString();
        EventActivity a = open(EventActivity.createArgs(uid));
        setName(a, "Picnic");
        tomorrow(a);
        a.findViewById(R.id.event_when).findViewById(R.id.publish).performClick();
        a.findViewById(R.id.save).performClick();
        waitUntil(() -> fetch(uid).contains("Picnic"));

        a.findViewById(R.id.delete).performClick();
        // Here the red button confirms the delete.
        answer(false);
        waitUntil(a::isFinishing);
        // Polls until the server reply no longer contains the name.
        waitUntil(() -> !fetch(uid).contains("Picnic"));
        assertFalse(new File(AppHelper.getEventFile(uid)).exists());
        assertFalse(new File(AppHelper.getBriefFile(uid)).exists());
    }

    /**
     * An exact width of 1000 px, an unspecified height and a 1000 x 5000 box make the RecyclerView
     * bind child views, which the tests read through getChildCount and getChildAt.
     */
    public static void layout(androidx.recyclerview.widget.RecyclerView list) {
        int w = android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY);
        list.measure(w, android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1000, 5000);
    }

    /**
     * The text is set first and then the Done action is sent, as a keyboard would.
     */
    static void edit(android.view.View row, int id, String text) {
        EditText e = row.findViewById(id);
        e.setText(text);
        e.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
    }

    /** A swipe of the row at pos to the right, through the list's ItemTouchHelper. */
    public static void swipeRight(androidx.recyclerview.widget.RecyclerView list, int pos) throws Exception {
        // Finds any ItemTouchHelper among the item decorations, reads its private mCallback by
        // reflection and calls onSwiped with RIGHT on the holder at pos, so no touch events are
        // needed; with no helper, nothing is swiped.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof androidx.recyclerview.widget.ItemTouchHelper) {
                java.lang.reflect.Field f = androidx.recyclerview.widget.ItemTouchHelper.class.getDeclaredField("mCallback");
                f.setAccessible(true);
                ((androidx.recyclerview.widget.ItemTouchHelper.Callback) f.get(list.getItemDecorationAt(i)))
                        .onSwiped(list.findViewHolderForAdapterPosition(pos), androidx.recyclerview.widget.ItemTouchHelper.RIGHT);
            }
        }
        // Idled and laid out again so the swiped row shows its delete and cancel buttons.
        ShadowLooper.idleMainLooper();
        layout(list);
    }

    /** Menu rows: add one and fill it in, delete a row and take it back with Undo; all are saved. */
    @Test
    public void menuAddEditDeleteUndo() throws Exception {
        signIn("Fin");
        String uid = UUID.randomUUID().toString();
        EventActivity a = open(EventActivity.createArgs(uid));
        setName(a, "Dinner");
        tomorrow(a);
        android.view.View menu = a.findViewById(R.id.event_menu);
        androidx.recyclerview.widget.RecyclerView list = menu.findViewById(R.id.list);
        menu.findViewById(R.id.add).performClick();
        ShadowLooper.idleMainLooper();
        layout(list);
        // The first row plus the added row; the new row is at index 1.
        assertEquals(2, list.getChildCount());
        android.view.View row = list.getChildAt(1);
        edit(row, R.id.name, "Soup");
        edit(row, R.id.amount, "2");
        edit(row, R.id.price, "4.5");

        swipeRight(list, 1);
        list.getChildAt(1).findViewById(R.id.delete).performClick();
        ShadowLooper.idleMainLooper();
        layout(list);
        assertEquals(1, list.getChildCount());
        // The snackbar's Undo action brings the deleted row back.
        a.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        ShadowLooper.idleMainLooper();
        layout(list);
        assertEquals(2, list.getChildCount());
        // A swipe then Cancel on the confirmation keeps the row.
        swipeRight(list, 1);
        list.getChildAt(1).findViewById(R.id.cancel).performClick();
        ShadowLooper.idleMainLooper();
        layout(list);
        assertEquals(2, list.getChildCount());

        a.findViewById(R.id.save).performClick();
        waitUntil(() -> new File(AppHelper.getEventFile(uid)).exists());
        // Both rows are saved, and the filled row keeps index 1 with amount 2 and price 4.5.
        org.json.JSONArray foods = new JSONObject(read(AppHelper.getEventFile(uid))).getJSONObject("Foods").getJSONArray("Items");
        assertEquals(2, foods.length());
        JSONObject soup = foods.getJSONObject(1);
        assertEquals("Soup", soup.getString("Name"));
        assertEquals(2, soup.getInt("Amount"));
        assertEquals(4.5, soup.getDouble("Price"), 0.001);
    }

    /**
     * Guests: "add guest" opens the connections; two users picked there stay in the event beside
     * its creator, in the guest list, the split by guests, the saved file and the server copy.
     */
    @Test
    public void pickTwoGuests() throws Exception {
        signIn("Gil");
        String uid = UUID.randomUUID().toString();
        EventActivity a = open(EventActivity.createArgs(uid));
        setName(a, "Quiz night");
        tomorrow(a);
        // For each name: create the user, open the picker through add, search for the name, click
        // the single match and hand the picker's result back to the editor.
        for (String name : new String[] {"Olga", "Pete"}) {
            post("api/prf.php", "a=sprf&idno=0&userid=" + UUID.randomUUID() + "&n=" + name);
            a.findViewById(R.id.event_who).findViewById(R.id.add).performClick();
            Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
            com.galvator.mytreat.ui.connections.ConnectionActivity c =
                    Robolectric.buildActivity(com.galvator.mytreat.ui.connections.ConnectionActivity.class, pick).setup().get();
            c.findViewById(R.id.search).performClick();
            EditText search = c.findViewById(R.id.searchText);
            search.setText(name);
            search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            androidx.recyclerview.widget.RecyclerView users = c.findViewById(R.id.users);
            // Exactly one row must match, so the click picks that user and no other.
            waitUntil(() -> users.getChildCount() == 1 && hasText(users.getChildAt(0), name));
            users.getChildAt(0).performClick();
            // Delivers the picker's result intent to the editor as RESULT_OK for the request it
            // started.
            shadowOf(a).receiveResult(pick, android.app.Activity.RESULT_OK, shadowOf(c).getResultIntent());
            ShadowLooper.idleMainLooper();
        }
        androidx.recyclerview.widget.RecyclerView guests = a.findViewById(R.id.event_who).findViewById(R.id.list);
        layout(guests);
        // Three rows: the creator, Olga and Pete, with Pete last at index 2.
        assertEquals(3, guests.getChildCount());
        assertTrue(hasText(guests.getChildAt(2), "Pete"));
        // Splitting by guests counts all three people.
        a.findViewById(R.id.split_people_from).performClick();
        assertEquals("3", ((TextView) a.findViewById(R.id.split)).getText().toString());
        // With 10 % tips, a new bill total refreshes the tips total.
        android.view.View bill = a.findViewById(R.id.event_bill);
        // The percent is set before the total, so it is the new total that refreshes the tips: 10
        // % of 50 gives 5.
        edit(bill, R.id.tips_percent, "10");
        edit(bill, R.id.total, "50");
        assertEquals("5", ((TextView) bill.findViewById(R.id.tips_total)).getText().toString());

        a.findViewById(R.id.event_when).findViewById(R.id.publish).performClick();
        a.findViewById(R.id.save).performClick();
        // Waits for both the local file and the server copy to hold the last guest.
        waitUntil(() -> new File(AppHelper.getEventFile(uid)).exists() && fetch(uid).contains("Pete"));
        assertEquals(3, new JSONObject(read(AppHelper.getEventFile(uid))).getJSONObject("Who").getJSONArray("Items").length());
        assertTrue(fetch(uid).contains("Olga"));
    }

    /**
     * Any failure of the post becomes an AssertionError, which is unchecked, so polling lambdas
     * can call this without handling exceptions.
     */
    static String fetch(String uid) {
        try {
            return post("api/event.php", "tag=sync_fetchEvent&a=f&enc=1&idno=0&uid=" + uid);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
