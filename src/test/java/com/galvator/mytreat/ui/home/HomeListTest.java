/*
 * Robolectric tests that drive MainActivity's home tab against event summaries written to disk and
 * a test server, then check what the list, popups, alarms and files show. Each test signs in and
 * writes any summaries with brief before start, because start builds the activity that loads them.
 * start also stores the static controller, which a test can use later to drive the lifecycle.
 * shown forces a layout of the home RecyclerView and reads card titles, click and choose tap
 * controls and then advance the main looper, and scan, answer and popup feed a scanner result back
 * and confirm or dismiss the app's own dialogs.
 */
package com.galvator.mytreat.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.util.AppHelper;
import com.galvator.alarm.services.RunInBackgroundService;
import com.galvator.mytreat.AppTestBase;
import com.galvator.mytreat.MainActivity;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.event.EventEditorTest;
import com.galvator.mytreat.ui.scanner.ScannerActivity;
import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

/** Home tab: the list of my events from brief/*.myt, its tabs, search, refresh, archive and reminders. */
public class HomeListTest extends AppTestBase {
    /**
     * Milliseconds used to place event times relative to now: HOUR is 3,600,000 and DAY is 24 ×
     * 3,600,000 = 86,400,000.
     */
    public static final long HOUR = 3600_000L, DAY = 24 * HOUR;

    /** Writes a home summary as the editor's save does. */
    public static HomeEventObject brief(String name, long start, long end, boolean fav, boolean reminder, String where) {
        // Each call gets a random Uid, so two summaries with the same name are still separate
        // entries, and the returned object gives tests the Uid and archiveFile.
        HomeEventObject e = new HomeEventObject();
        e.Uid = UUID.randomUUID().toString();
        e.Name = name;
        e.DateLong = start;
        e.DateLongTo = end;
        e.Favorite = fav;
        e.ReminderEnabled = reminder;
        // The lead time is fixed here, and remindersScheduled expects DATE_REMINDER to be DateLong
        // − 15 × 60,000 ms, which is 900,000 ms before the start.
        e.MinutesToAlarmInAdvance = 15;
        e.Where = where;
        e.saveToFile();
        return e;
    }

    /**
     * Set by start, so each call replaces the previous activity's controller; remindersScheduled
     * uses it to pause and stop the activity after the list has loaded.
     */
    public static org.robolectric.android.controller.ActivityController<MainActivity> controller;

    /** The home tab's own views (the main shell has a search bar of its own). */
    static View home(MainActivity a) {
        // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, so this is
        // the first page. It is null until that page is created, which is why start waits for it
        // before any helper calls home.
        return a.getSupportFragmentManager().findFragmentByTag("f0").getView();
    }

    public static MainActivity start() {
        // The user has allowed storage and camera earlier.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        // setup() takes the activity through create, start, resume and visible, so the view pager
        // exists when the wait below begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = controller.get();
        // ViewPager2 creates its page fragments after its own layout, so home(a) would throw on a
        // null fragment or view if the test went on before all three are present.
        waitUntil(() -> ((ViewPager2) a.findViewById(R.id.view_pager)).getAdapter() != null
                && a.getSupportFragmentManager().findFragmentByTag("f0") != null
                && home(a) != null);
        // Advances the paused main looper by two seconds of virtual time, so delayed posts queued
        // during start-up run before the first check.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return a;
    }

    /** Names of the event cards the list shows, top to bottom (ad slots left out). */
    public static List<String> shown(MainActivity a) {
        RecyclerView rv = home(a).findViewById(R.id.rvHomeList);
        // Waits out any layout pass already in progress before this helper forces one of its own.
        waitUntil(() -> !rv.isComputingLayout());
        // A measure spec of 0 is UNSPECIFIED, and the 1000 × 10000 layout box is tall enough to
        // attach every row as a child. In adSlotAmongEvents that gives 14 children for 13 events.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 10000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Rows without a title view, such as the ad card, are skipped. Indexes in the returned
            // list can therefore differ from child indexes once an ad comes before a card.
            TextView t = rv.getChildAt(i).findViewById(R.id.title);
            if (t != null) names.add(t.getText().toString());
        }
        return names;
    }

    public static void click(MainActivity a, int id) {
        home(a).findViewById(id).performClick();
        waitUntil(() -> true);
        // Gives work posted by the click, such as a tab's new filter, half a second of virtual
        // time on the main looper.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** Opens the filter overlay with the menu arrow and taps the choice row that shows the label. */
    static void choose(MainActivity a, String label) {
        click(a, R.id.menu_button);
        RecyclerView options = home(a).findViewById(R.id.options);
        // The overlay's list is laid out by hand so its rows exist as children before they are
        // searched by text.
        options.measure(0, 0);
        options.layout(0, 0, 1000, 2000);
        for (int i = 0; i < options.getChildCount(); i++) {
            if (hasText(options.getChildAt(i), label)) {
                options.getChildAt(i).performClick();
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
                return;
            }
        }
        // Reached only when no laid-out row shows the label, so a renamed or missing choice fails
        // with that label in the message.
        throw new AssertionError("no row " + label);
    }

    /** Job 1: tabs Today / Incoming / Favorites / All, the filter overlay's choices, search tokens and text, newest first, empty state. */
    @Test
    public void listTabsAndSearch() throws Exception {
        signIn("Eve");
        long now = System.currentTimeMillis();
        // Breakfast spans the current moment, Pizza night starts three days ahead with a reminder,
        // and Old party is a favorite 30 days in the past. Each tab below should pick out exactly
        // one of them.
        brief("Breakfast", now - HOUR, now + HOUR, false, false, "Cafe");
        brief("Pizza night", now + 3 * DAY, now + 3 * DAY + HOUR, false, true, "Luigi");
        brief("Old party", now - 30 * DAY, now - 30 * DAY + HOUR, true, false, "Home");
        // A summary cut short is skipped, and the others still show.
        java.nio.file.Files.writeString(new File(AppHelper.getBriefFile("cut-short")).toPath(), "{\"Name\":");
        MainActivity a = start();

        waitUntil(() -> shown(a).equals(List.of("Breakfast")));
        click(a, R.id.incoming_space);
        waitUntil(() -> shown(a).equals(List.of("Pizza night")));
        click(a, R.id.fav_space);
        waitUntil(() -> shown(a).equals(List.of("Old party")));
        click(a, R.id.all_space);
        // With All, the order is newest start first: Pizza night at now + 3 days, Breakfast at now
        // − 1 hour, then Old party at now − 30 days.
        waitUntil(() -> shown(a).equals(List.of("Pizza night", "Breakfast", "Old party")));
        choose(a, a.getString(R.string.favorites));
        waitUntil(() -> shown(a).equals(List.of("Old party")));
        choose(a, a.getString(R.string.all_events));
        waitUntil(() -> shown(a).size() == 3);

        EditText search = home(a).findViewById(R.id.etSearchText);
        // Lower-case "luigi" must find the summary whose Where is "Luigi", so the search ignores
        // case and covers the place field as well as the name.
        search.setText("luigi");
        waitUntil(() -> shown(a).equals(List.of("Pizza night")));
        search.setText("=like()");
        // The token is expected to leave only Old party, the one summary saved with fav set to
        // true.
        waitUntil(() -> shown(a).equals(List.of("Old party")));
        search.setText("nothing like this");
        waitUntil(() -> shown(a).isEmpty());
        // With no match the list is empty and the empty-state box becomes visible.
        assertEquals(View.VISIBLE, home(a).findViewById(R.id.box_empty).getVisibility());
    }

    /**
     * Job 1 (ad slot): a list longer than the server's ad frequency (10) shows the ad card among
     * the event cards; tapping, refreshing and swiping the cards around it still work.
     */
    @Test
    public void adSlotAmongEvents() throws Exception {
        signIn("Ida");
        long now = System.currentTimeMillis();
        List<String> uids = new ArrayList<>();
        // Party i starts i days ahead, so newest first puts Party 13 at the top and Party 1 at the
        // bottom.
        for (int i = 1; i <= 13; i++) uids.add(brief("Party " + i, now + i * DAY, now + i * DAY + HOUR, false, false, "Hall").Uid);
        MainActivity a = start();
        click(a, R.id.all_space);
        waitUntil(() -> shown(a).size() == 13);
        RecyclerView rv = home(a).findViewById(R.id.rvHomeList);
        // Called only for its forced layout, so getChildCount below sees every attached row.
        shown(a);
        // Thirteen event cards plus one ad card make 14 children, and child 10 is the ad.
        assertEquals(14, rv.getChildCount());
        assertTrue(rv.getChildAt(10).findViewById(R.id.adLarge) != null);
        // shown skips the ad at child 10, so name index 10 belongs to child 11, which is Party 13
        // − 10 = Party 3.
        assertEquals("Party 3", shown(a).get(10));

        rv.getChildAt(11).performClick();
        // Child 11 is Party 3, whose Uid was stored at uids index 2, and the opened activity must
        // receive that Uid as "eventId".
        assertEquals(uids.get(2), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("eventId"));

        // A pull to refresh: the spinner shows until the list is loaded again.
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout pull = home(a).findViewById(R.id.swipeToRefresh);
        pullToRefresh(pull);
        waitUntil(() -> !pull.isRefreshing());
        assertEquals(13, shown(a).size());
        // After the reload the ad is still among the cards, because the child count is again 13 +
        // 1.
        assertEquals(14, rv.getChildCount());

        shown(a);
        EventEditorTest.swipeRight(rv, 11);
        shown(a);
        // Swiping the card just after the ad reveals its delete control, and the ad stays at child
        // 10, so the swipe did not shift rows.
        assertTrue(rv.getChildAt(11).findViewById(R.id.delete) != null);
        assertTrue(rv.getChildAt(10).findViewById(R.id.adLarge) != null);
    }

    /** Job 7: a future event with a reminder gets its alarms and starts RunInBackgroundService. */
    @Test
    public void remindersScheduled() throws Exception {
        signIn("Fay");
        long now = System.currentTimeMillis();
        // Only this summary has reminders on; the second one shows that a summary without them is
        // still listed.
        HomeEventObject e = brief("Dinner", now + 2 * DAY, now + 2 * DAY + HOUR, false, true, "Bistro");
        brief("No alarm", now + 3 * DAY, now + 3 * DAY + HOUR, false, false, "Bar");
        MainActivity a = start();
        click(a, R.id.all_space);
        waitUntil(() -> shown(a).size() == 2);
        // The user leaves the app once the list has loaded (the home tab updates reminders on stop).
        controller.pause().stop();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ALARM_SERVICE));
        // Alarms are scheduled only after stop, so the test waits for them rather than asserting
        // at once.
        waitUntil(() -> alarms.getScheduledAlarms().size() >= 2);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RunInBackgroundService.class.getName(), service.getComponent().getClassName());
        assertEquals(e.Uid, service.getStringExtra("EVENT_ID"));
        // Worked value: an event at DateLong with the 15-minute lead from brief gives DateLong −
        // 900,000 ms.
        assertEquals(e.DateLong - 15 * 60000L, service.getLongExtra("DATE_REMINDER", 0));

    }
    /** Clicks the green (true) or red (false) button of the dialog shown last; returns its title. */
    static String answer(boolean green) {
        // Fails the test at once if no app popup is showing, instead of clicking on a null dialog.
        android.app.Dialog d = popup();
        assertTrue(d != null);
        String title = ((TextView) d.findViewById(R.id.popup_header_title)).getText().toString();
        d.findViewById(green ? R.id.popup_buttons_green : R.id.popup_buttons_red).performClick();
        // Runs work the button click posted, so callers can check the outcome right away.
        ShadowLooper.idleMainLooper();
        return title;
    }

    /** The app's own popup shown last (other dialogs, such as the promo, may be open too). */
    static android.app.Dialog popup() {
        List<android.app.Dialog> all = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        // Walks from the newest shown dialog back, so the latest matching popup wins. Dialogs
        // already dismissed, or without the app's header view, are passed over.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).isShowing() && all.get(i).findViewById(R.id.popup_header_title) != null) return all.get(i);
        }
        return null;
    }

    static void scan(MainActivity a, String code) {
        home(a).findViewById(R.id.create_qrCode).performClick();
        // The tap only starts ScannerActivity for a result, so the test checks which activity it
        // was and then delivers the scanned text itself as a RESULT_OK reply with the "scanCode"
        // extra.
        Intent scanner = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ScannerActivity.class.getName(), scanner.getComponent().getClassName());
        shadowOf(a).receiveResult(scanner, android.app.Activity.RESULT_OK, new Intent().putExtra("scanCode", code));
    }

    /** Job 4: a scanned event code fetches the event and links it into the list; other codes are invalid. */
    @Test
    public void scanEventQrAndLink() throws Exception {
        signIn("Gus");
        // Creates a public event under another user on the server and returns its Uid, which is
        // then put into the event link that is scanned.
        String uid = EventEditorTest.publishAsOther("Barbecue", System.currentTimeMillis() + 2 * DAY);
        MainActivity a = start();
        click(a, R.id.all_space);

        scan(a, "mytreat://event/" + uid);
        waitUntil(() -> popup() != null);
        // The green button accepts the found event; after that the event file and a summary marked
        // Linked must exist locally.
        assertEquals(a.getString(R.string.event_found), answer(true));
        waitUntil(() -> shown(a).contains("Barbecue"));
        assertTrue(new File(AppHelper.getEventFile(uid)).exists());
        assertTrue(new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(new File(AppHelper.getBriefFile(uid)).toPath()))).getBoolean("Linked"));
        // The linked event stays listed when the user switches tabs (they filter the full list).
        click(a, R.id.incoming_space);
        waitUntil(() -> shown(a).contains("Barbecue"));
        click(a, R.id.all_space);
        waitUntil(() -> shown(a).contains("Barbecue"));

        // The host renames it; "tap to update" on the linked card fetches it again.
        EventEditorTest.publishAsOther(uid, "Barbecue at noon", System.currentTimeMillis() + 2 * DAY);
        RecyclerView rv = home(a).findViewById(R.id.rvHomeList);
        // shown's indexes match child indexes here because no ad card is present in this short
        // list.
        View update = rv.getChildAt(shown(a).indexOf("Barbecue")).findViewById(R.id.tapToUpdate);
        assertEquals(View.VISIBLE, update.getVisibility());
        update.performClick();
        waitUntil(() -> shown(a).contains("Barbecue at noon"));

        scan(a, "https://example.com/not-ours");
        waitUntil(() -> popup() != null);
        // A code that is not an app event link gets the invalid-code popup, dismissed with the red
        // button.
        assertEquals(a.getString(R.string.invalid_qr_code), answer(false));
    }

    /** Job 5 (home): a swiped card offers delete; delete moves it to archive/brief/, Undo brings it back. */
    @Test
    public void swipeArchiveAndUndo() throws Exception {
        signIn("Hal");
        long now = System.currentTimeMillis();
        HomeEventObject e = brief("Karaoke", now + DAY, now + DAY + HOUR, false, false, "Club");
        MainActivity a = start();
        click(a, R.id.all_space);
        waitUntil(() -> shown(a).equals(List.of("Karaoke")));

        RecyclerView rv = home(a).findViewById(R.id.rvHomeList);
        // Swiping row 0 right reveals its delete button, and shown re-lays the list out so the
        // button is attached before it is clicked.
        EventEditorTest.swipeRight(rv, 0);
        shown(a);
        rv.getChildAt(0).findViewById(R.id.delete).performClick();
        // In this delete dialog the red button confirms the delete, and the summary file then
        // moves from brief to archive/brief under the same Uid.
        assertEquals(a.getString(R.string.delete_event), answer(false));
        File archived = new File(AppHelper.getBaseDir() + "/archive/brief/" + e.Uid + ".myt");
        waitUntil(archived::exists);
        assertFalse(new File(AppHelper.getBriefFile(e.Uid)).exists());
        waitUntil(() -> shown(a).isEmpty());

        // Undo is the Snackbar's action view, found by the Material library's own id rather than
        // an app id.
        View undo = a.findViewById(com.google.android.material.R.id.snackbar_action);
        undo.performClick();
        waitUntil(() -> shown(a).equals(List.of("Karaoke")));
        assertTrue(new File(AppHelper.getBriefFile(e.Uid)).exists());
    }
    /** Job 5 (trash): the archive lists trashed events; restore puts one back, delete for ever removes the other. */
    @Test
    public void trashRestoreAndDeleteForever() throws Exception {
        signIn("Kim");
        long now = System.currentTimeMillis();
        HomeEventObject quiz = brief("Quiz", now + DAY, now + DAY + HOUR, false, false, "Pub");
        HomeEventObject bingo = brief("Bingo", now + 2 * DAY, now + 2 * DAY + HOUR, false, false, "Hall");
        // Both summaries are archived before start, so they are only in the archive and not on the
        // home list.
        quiz.archiveFile();
        bingo.archiveFile();
        MainActivity a = start();

        ((com.google.android.material.bottomnavigation.BottomNavigationView) a.findViewById(R.id.bottomNavigation))
                .setSelectedItemId(R.id.bot_nav_profile);
        // The profile page is the fourth view-pager page, tag "f3"; its second tab is in turn a
        // child fragment tagged "f1".
        waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag("f3") != null
                && a.getSupportFragmentManager().findFragmentByTag("f3").getView() != null);
        androidx.fragment.app.Fragment profile = a.getSupportFragmentManager().findFragmentByTag("f3");
        com.google.android.material.tabs.TabLayout tabs = profile.getView().findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        waitUntil(() -> profile.getChildFragmentManager().findFragmentByTag("f1") != null
                && profile.getChildFragmentManager().findFragmentByTag("f1").getView() != null);
        // Tapping the archives row opens the trash as a PopupWindow rather than an activity, so it
        // is taken from the application's latest popup.
        profile.getChildFragmentManager().findFragmentByTag("f1").getView()
                .findViewById(R.id.archives).findViewById(R.id.title).performClick();
        android.widget.PopupWindow trash = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = trash.getContentView().findViewById(R.id.list);
        // Each call lays the trash list out again before it reads titles, so rows bound since the
        // last call are counted.
        java.util.function.Supplier<List<String>> names = () -> {
            EventEditorTest.layout(list);
            List<String> out = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(R.id.title);
                if (t != null) out.add(t.getText().toString());
            }
            return out;
        };
        long until = System.currentTimeMillis() + 10000;
        while (names.get().size() != 2 && System.currentTimeMillis() < until) waitUntil(() -> true);
        assertEquals("items=" + (list.getAdapter() == null ? -1 : list.getAdapter().getItemCount()) + " shown=" + trash.isShowing(),
                2, names.get().size());

        // The test looks up where Quiz sits instead of assuming an order for the two trashed
        // events.
        int at = names.get().indexOf("Quiz");
        EventEditorTest.swipeRight(list, at);
        list.getChildAt(at).findViewById(R.id.restore).performClick();
        // The green button confirms the restore, which brings the summary back into brief/ and
        // leaves only Bingo in the trash.
        answer(true);
        waitUntil(() -> new File(AppHelper.getBriefFile(quiz.Uid)).exists());
        waitUntil(() -> names.get().equals(List.of("Bingo")));

        EventEditorTest.swipeRight(list, 0);
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        // The red button confirms delete for ever: the file must be gone from both archive/brief
        // and brief.
        answer(false);
        waitUntil(() -> names.get().isEmpty());
        assertFalse(new File(AppHelper.getBaseDir() + "/archive/brief/" + bingo.Uid + ".myt").exists());
        assertFalse(new File(AppHelper.getBriefFile(bingo.Uid)).exists());
    }
}
