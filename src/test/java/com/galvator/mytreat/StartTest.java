package com.galvator.mytreat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;
import com.galvator.mytreat.ui.appintro.AppIntroActivity;
import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.user.LiveUserActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** The app's start, first run (intro, name, login), deep links and the main shell. */
public class StartTest extends AppTestBase {

    /**
     * This is the same settings file that signIn writes, opened in mode 0, which is private mode.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("pref_settings", 0);
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Runs the main looper, with time going on for the fade-out of the loading state. */
    private static void waitForTabs(MainActivity a) {
        // The pager has no adapter until the login succeeds, which is why
        // refusedLoginRetriesUntilAccepted checks for a null adapter.
        waitUntil(() -> ((ViewPager2) a.findViewById(R.id.view_pager)).getAdapter() != null);
        // idleFor moves the looper clock on by 2 s, so delayed tasks such as the loading state's
        // fade-out run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void assertTabsShown(MainActivity a) {
        ViewPager2 pager = a.findViewById(R.id.view_pager);
        // Four pages in the pager and four items in the bottom navigation are expected.
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.component_loading).getVisibility());
        BottomNavigationView nav = a.findViewById(R.id.bottomNavigation);
        assertEquals(4, nav.getMenu().size());
        // getBadge returns null when no badge was created, so this checks that the messages item
        // got a badge.
        assertNotNull(nav.getBadge(R.id.bot_nav_messages));
    }


    /** Job 1: the application sets the addresses from mytreat.server; MainActivity shows the loading state. */
    @Test
    public void startShowsLoadingState() {
        assertTrue(wb.ServerUrls.authUrl.startsWith(server.baseUrl()));
        assertNotNull(p3.HttpClientHolder.client);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.component_loading).getVisibility());
        // The greeting is checked only by its prefix, the good_ string.
        assertTrue(text(a, R.id.welcomeText).startsWith(a.getString(R.string.good_)));
    }

    /** Job 2: intro, name dialog, sign-up, token and user, tabs; a later start skips intro and name. */
    @Test
    public void firstRunThenLaterStart() throws Exception {
        // The preferences are fresh, with no "ap" flag, so MainActivity starts the intro for a
        // result.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intro = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(AppIntroActivity.class.getName(), intro.getComponent().getClassName());

        AppIntroActivity ia = Robolectric.buildActivity(AppIntroActivity.class, intro).setup().get();
        ia.findViewById(R.id.get_started).performClick();
        assertTrue(ia.isFinishing());
        // The intro sets "ap" itself and returns RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(ia).getResultCode());
        assertTrue(prefs().getBoolean("ap", false));
        // Robolectric does not deliver the intro's result to the caller, so receiveResult hands it
        // back to the activity.
        shadowOf(a).receiveResult(intro, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the name dialog is open, MainActivity's text view shows waiting_for_name.
        assertEquals(a.getString(R.string.waiting_for_name), text(a, R.id.text));
        EditText name = editTextIn(dialog.getWindow().getDecorView());
        // A name of only spaces is rejected, and the positive button leaves the dialog open.
        name.setText("  ");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
        name.setText("Ann");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());

        waitForTabs(a);
        assertTabsShown(a);
        // The toast uses a custom layout, and profile_created is shown in its txtExitBody view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.txtExitBody);
        assertEquals(a.getString(R.string.profile_created), toast.getText().toString());
        // "bi" holds the IdNo the server gave at sign-up, the same key that signIn fills.
        int idno = prefs().getInt("bi", 0);
        assertTrue(idno > 0);
        // The a=finf request, sent as another client would, returns the stored profile, and that
        // profile must contain the quoted name.
        assertTrue(post("api/prf.php", "a=finf&idno=" + idno + "&userid=" + prefs().getString("bj", "")).contains("\"Ann\""));
        // A login token must have been stored under "atkn".
        assertFalse(prefs().getString("atkn", "").isEmpty());

        // A second start in the same process keeps the preferences, so the intro is skipped and
        // the login goes straight through.
        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(later).getNextStartedActivityForResult());
        waitForTabs(later);
        assertTabsShown(later);
    }

    /** A login the server refuses (exp -1) stays on the loading state and is tried again until the account is known. */
    @Test
    public void refusedLoginRetriesUntilAccepted() throws Exception {
        // Registers a throwaway user to learn the latest IdNo and adds 1. For example, a reply of
        // 5 gives next = 6, an IdNo no account has yet, assuming the server hands out IdNos in
        // increasing order.
        int next = new org.json.JSONObject(post("api/prf.php", "a=sprf&idno=0&userid=" + java.util.UUID.randomUUID()))
                .getInt("idno") + 1;
        String id = java.util.UUID.randomUUID().toString();
        // Stores an account the server does not know, with the intro already seen.
        prefs().edit().putString("bj", id).putInt("bi", next).putString("bn", "Bob").putBoolean("ap", true).commit();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // "atknex" is set to -1 when the server refuses the login.
        waitUntil(() -> prefs().getInt("atknex", 0) == -1);
        // The shell stays in its loading state, with no pager adapter.
        assertNull(((ViewPager2) a.findViewById(R.id.view_pager)).getAdapter());
        assertEquals(View.VISIBLE, a.findViewById(R.id.component_loading).getVisibility());

        // Registering Bob with the stored user id now gets IdNo next. The app's repeated login
        // then succeeds, and the tabs appear.
        assertEquals(next, new org.json.JSONObject(post("api/prf.php", "a=sprf&idno=0&n=Bob&userid=" + id)).getInt("idno"));
        waitForTabs(a);
        assertTabsShown(a);
    }

    /** Job 3: deep links open the event read-only or the user; "reason" shows the notification once; tabs by word. */
    @Test
    public void deepLinksNotificationAndTabWords() throws Exception {
        // signIn marks the intro as seen, so no first-run flow gets in the way of the links.
        signIn("Cid");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mytreat://event/abc-123"));
        // The last path segment becomes eventId, with readOnly set to true, and MainActivity
        // finishes after forwarding.
        MainActivity a = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        assertTrue(a.isFinishing());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EventActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("abc-123", opened.getStringExtra("eventId"));
        assertTrue(opened.getBooleanExtra("readOnly", false));

        // A user link carries the userid and then the numeric idno, so u-1 and 42 are passed on as
        // a String and an int extra.
        link = new Intent(Intent.ACTION_VIEW, Uri.parse("mytreat://user/u-1/42"));
        a = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveUserActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(42, opened.getIntExtra("idno", 0));
        assertEquals("u-1", opened.getStringExtra("userid"));

        Intent tap = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("reason", "info")
                .putExtra("title", "Hello there").putExtra("date", "1700000000").putExtra("dataUrl", "inapp://inbox/7");
        org.robolectric.android.controller.ActivityController<MainActivity> c =
                Robolectric.buildActivity(MainActivity.class, tap).setup();
        MainActivity m = c.get();
        waitForTabs(m);
        // The notice is picked out among the shown dialogs by its try_it button.
        List<Dialog> notes = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.try_it) != null).collect(Collectors.toList());
        assertEquals(1, notes.size());
        Dialog shown = notes.get(0);
        assertEquals("Hello there", ((TextView) shown.findViewById(R.id.reason)).getText().toString());
        shown.findViewById(R.id.try_it).performClick();
        assertFalse(shown.isShowing());
        // After try_it on this notice, the pager is expected on page 2.
        assertEquals(2, ((ViewPager2) m.findViewById(R.id.view_pager)).getCurrentItem());
        // stop() and start() bring the same activity back with the same intent. The notice must
        // not be shown a second time.
        c.stop().start();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.try_it) != null));
    }

    /** What the permissions card's storage row shows, the card's list laid out as on screen. */
    private static String storageRowStatus(MainActivity a) {
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.permissions);
        // measure(0, 0) is unspecified sizing, and the 1000 by 5000 layout makes the RecyclerView
        // create its row views. Without a layout pass, getChildCount would be 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The storage row is found by its storage_access label, and its status comes from the
            // row's PermissionViewHolder.
            if (hasText(row, a.getString(R.string.storage_access))) {
                return ((app.permission.PermissionViewHolder) list.getChildViewHolder(row)).statusView.getText().toString();
            }
        }
        // Reached only when no laid-out row has the label.
        throw new AssertionError("no storage row");
    }

    /**
     * Job 4: the permissions card is shown on resume while permissions are missing; Next asks for
     * storage, then the camera, then the overlay screen; granting what the app asked for turns the
     * storage row to Allowed, and once all is granted Next takes the card away.
     */
    @Test
    public void permissionsCardUntilGranted() throws Exception {
        signIn("Dee");
        org.robolectric.android.controller.ActivityController<MainActivity> c =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        // Missing permissions keep the card and its Next button on screen.
        assertTrue(a.findViewById(R.id.go_next).isShown());

        a.findViewById(R.id.go_next).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        // The first Next asks for both storage permissions, in this order.
        assertEquals(List.of(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                List.of(asked.requestedPermissions));
        // Before the grant, the storage row still shows allow_permission.
        assertEquals(a.getString(R.string.allow_permission), storageRowStatus(a));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The row reads Allowed only after pause and resume, once the grant has been applied.
        c.pause().resume();
        assertEquals(a.getString(R.string.allowed), storageRowStatus(a));

        a.findViewById(R.id.go_next).performClick();
        asked = shadowOf(a).getLastRequestedPermission();
        // The second Next asks for the camera alone.
        assertEquals(List.of(Manifest.permission.CAMERA), List.of(asked.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        c.pause().resume();

        a.findViewById(R.id.go_next).performClick();
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // This makes Settings.canDrawOverlays return true, as if the user had allowed it on that
        // screen.
        ShadowSettings.setCanDrawOverlays(true);
        c.pause().resume();
        a.findViewById(R.id.go_next).performClick();
        // With everything granted, Next takes the card away, and go_next is no longer in the view
        // tree.
        assertNull(a.findViewById(R.id.go_next));
        c.pause().resume();
        // A later resume does not bring the card back.
        assertNull(a.findViewById(R.id.go_next));
    }
}
