/*
 * Tests the Messages tab end to end against the server that post talks to. user registers
 * accounts, says sends messages through the chat API, openInbox starts MainActivity on the
 * Messages item, and row finds a laid-out list row by its text. conversations covers unread
 * counts, the badge, refresh, mark read, delete, compose and a quoted event link. notifications
 * covers the list, refresh and the detail dialog. Each wait goes through settle, because loading
 * finishes after the calls that start it.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.galvator.mytreat.AppTestBase;
import com.galvator.mytreat.MainActivity;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.connections.ConnectionActivity;
import com.galvator.mytreat.ui.inbox.ChatActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import java.util.UUID;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

public class InboxTest extends AppTestBase {

    /**
     * Registers a user with a random userid, sending idno=0 so the server assigns one. Returns the
     * userid and that idno as text.
     */
    static String[] user(String name) throws Exception {
        String id = UUID.randomUUID().toString();
        int idno = new JSONObject(post("api/prf.php", "a=sprf&idno=0&userid=" + id + "&n=" + name)).getInt("idno");
        return new String[]{id, String.valueOf(idno)};
    }

    /**
     * from is the pair that user returns: the userid goes out as fuid and the idno as from.
     */
    static void says(String[] from, int to, String text) throws Exception {
        post("api/chat.php", "a=send&fuid=" + from[0] + "&from=" + from[1] + "&to=" + to + "&msg=" + text);
    }

    /** The list row that shows the given text, or null. */
    static View row(RecyclerView list, String text) {
        // Lays the list out first so that newly bound rows are children. A row with a negative
        // adapter position is being removed and is skipped.
        com.galvator.mytreat.ui.event.EventEditorTest.layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            if (list.getChildAdapterPosition(v) >= 0 && hasText(v, text)) return v;
        }
        return null;
    }



    /** Starts the app and taps Messages once the start has set up the bottom navigation. */
    static MainActivity openInbox() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selection is repeated inside the condition until the chat list exists, in case the
        // bottom navigation is not set up yet.
        settle(() -> {
            ((BottomNavigationView) a.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.bot_nav_messages);
            return a.findViewById(R.id.rvChatList) != null;
        });
        return a;
    }

    /**
     * The Messages tab lists conversations with their unread counts and shows the badge, again
     * after a pull to refresh; mark read
     * clears the count on the server, delete removes the conversation; compose opens the
     * signed-in user's connections.
     */
    @Test
    public void conversations() throws Exception {
        int me = signIn("Ann");
        String[] bob = user("Bob");
        String[] carl = user("Carl");
        says(bob, me, "Hi");
        says(bob, me, "Lunch?");
        says(carl, me, "Yo");

        MainActivity a = openInbox();
        RecyclerView list = a.findViewById(R.id.rvChatList);
        settle(() -> row(list, "Bob") != null && row(list, "Carl") != null);
        // Bob sent two messages, so his row shows 2 and the later text.
        assertTrue(hasText(row(list, "Bob"), "2"));
        assertTrue(hasText(row(list, "Bob"), "Lunch?"));
        BottomNavigationView nav = a.findViewById(R.id.bottomNavigation);
        settle(() -> nav.getBadge(R.id.bot_nav_messages) != null && nav.getBadge(R.id.bot_nav_messages).isVisible());

        // A message from a third user, then a pull to refresh: every conversation is listed.
        says(user("Dan"), me, "Hey");
        // The list sits directly in the SwipeRefreshLayout. Dan's new conversation must show with
        // count 1 beside the older ones.
        pullToRefresh((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) list.getParent());
        settle(() -> row(list, "Dan") != null && row(list, "Bob") != null && row(list, "Carl") != null);
        assertTrue(hasText(row(list, "Dan"), "1"));

        ChatUserFragment inbox = fragment(a, ChatUserFragment.class);
        row(list, "Bob").performLongClick();
        // The menu item goes straight to the fragment after the long click, then confirm is called
        // for the dialog that follows.
        inbox.onContextItemSelected(new RoboMenuItem(R.id.action_seen_chat));
        confirm();
        settle(() -> !row(list, "Bob").findViewById(R.id.news).isShown());
        // With Bob's two messages marked read, the server count is 2, matching Carl's and Dan's
        // one unread message each.
        JSONObject unread = new JSONObject(post("api/prf.php", "a=finf&idno=" + me));
        assertEquals(2, unread.getJSONArray("rows").getJSONObject(0).getInt("Unread"));

        row(list, "Carl").performLongClick();
        inbox.onContextItemSelected(new RoboMenuItem(R.id.action_delete_chat));
        confirm();
        settle(() -> row(list, "Carl") == null);
        // After Carl's conversation is deleted, fuk counts the two that remain, Bob's and Dan's.
        assertEquals(2, new JSONObject(post("api/chat.php", "a=fuk&from=" + me)).getInt("total_rows"));

        a.findViewById(R.id.compose).performClick();
        Intent compose = shadowOf(a).getNextStartedActivity();
        assertEquals(ConnectionActivity.class.getName(), compose.getComponent().getClassName());
        assertEquals(me, compose.getIntExtra("idno", 0));

        // Bob links an event that is not on the server: his chat quotes it as not found.
        says(bob, me, "mytreat://event/" + UUID.randomUUID());
        row(list, "Bob").performClick();
        // Robolectric only records the intent that the tap starts, so the chat activity is built
        // from it here.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        RecyclerView messages = chat.findViewById(R.id.rvList);
        settle(() -> row(messages, a.getString(R.string.not_found)) != null);
        assertTrue(row(messages, a.getString(R.string.not_found)).findViewById(R.id.quote_box).isShown());
    }

    /** The notifications tab lists the user's notifications; a tap shows one in the dialog. */
    @Test
    public void notifications() throws Exception {
        int me = signIn("Ann");
        JsonObject n = new JsonObject();
        // Every other field is set to an empty string. The notification goes straight into the
        // server's store for this user.
        for (String k : new String[]{"nid", "action", "imageUrl", "reason", "bigTitle", "dataUrl", "dataValue"}) n.addProperty(k, "");
        n.addProperty("title", "Welcome");
        n.addProperty("body", "Thanks for joining");
        n.addProperty("type", "info");
        n.addProperty("seen", 0);
        n.addProperty("date", System.currentTimeMillis());
        server.addNotification(me, n);

        MainActivity a = openInbox();
        ((com.google.android.material.tabs.TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The notifications page is made only once its tab is selected.
        settle(() -> a.findViewById(R.id.rvNotifList) != null);
        RecyclerView list = a.findViewById(R.id.rvNotifList);
        settle(() -> row(list, "Welcome") != null);
        // A new notification, then a pull to refresh: both are listed.
        JsonObject soon = n.deepCopy();
        // The deep copy leaves the first notification unchanged under its own title.
        soon.addProperty("title", "Party soon");
        server.addNotification(me, soon);
        pullToRefresh((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) list.getParent());
        settle(() -> row(list, "Party soon") != null && row(list, "Welcome") != null);
        row(list, "Welcome").performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(hasText(d.getWindow().getDecorView(), "Thanks for joining"));
    }
}
