/*
 * Robolectric tests of ChatActivity against the test server: each test signs in, registers a
 * second user through prf.php, has that user send messages through chat.php, then opens
 * ChatActivity with the intent that ChatActivity.start builds and checks rows, paging and server
 * state. The static bobId and bob are shared by bobSays and conversation, so each test must set
 * them before calling either. The first test follows one conversation through seen, send, receive,
 * copy and delete; the second checks the first page, loading older pages and a user-link card.
 */
package com.galvator.mytreat.ui.inbox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.galvator.mytreat.AppTestBase;
import com.galvator.mytreat.R;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

public class ChatActivityTest extends AppTestBase {

    /**
     * Set at the start of each test, before bobSays or conversation use them.
     */
    static String bobId;
    static int bob;

    static void bobSays(int to, String text) throws Exception {
        // The text goes into the form body unencoded, so these tests send only plain words and
        // links without characters that need escaping.
        post("api/chat.php", "tag=sendChat&a=send&fuid=" + bobId + "&from=" + bob + "&to=" + to + "&msg=" + text);
    }

    static JSONArray conversation(int me) {
        try {
            // The server rows for messages between the two users in order, so index 0 is the
            // earliest message. Checked exceptions are rethrown unchecked so this can be called
            // inside the wait conditions.
            return new JSONObject(post("api/chat.php", "a=frecent&from=" + me + "&to=" + bob)).getJSONArray("rows");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The row of the list whose message text is the given one, or null. */
    static TextView row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Skips views that have no adapter position, such as a row being removed, so a deleted
            // message is not found by its leftover view.
            if (list.getChildAdapterPosition(list.getChildAt(i)) < 0) continue;
            TextView t = list.getChildAt(i).findViewById(R.id.message);
            if (t != null && t.getText().toString().equals(text)) return t;
        }
        return null;
    }

    /**
     * Opened from ChatActivity.start: the recent messages show and the incoming one is marked seen;
     * a sent message reaches the server with its cid; a new message arrives while open; own
     * messages can be copied and deleted.
     */
    @Test
    public void chat() throws Exception {
        int me = signIn("Ann");
        bobId = UUID.randomUUID().toString();
        // An idno of 0 registers a new profile, and the reply carries the idno the server gave it.
        bob = new JSONObject(post("api/prf.php", "a=sprf&idno=0&userid=" + bobId + "&n=Bob")).getInt("idno");
        bobSays(me, "Hi Ann");

        ChatActivity.start(bob);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // ChatActivity.start only starts the activity; Robolectric does not create it, so the test
        // builds it from the started intent.
        ChatActivity a = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.rvList);
        waitUntil(() -> row(list, "Hi Ann") != null);
        // Opening the chat is expected to mark the incoming message, row 0, as seen on the server.
        waitUntil(() -> "seen".equals(conversation(me).optJSONObject(0).optString("Status")));

        ((EditText) a.binding.O).setText("Hello Bob");
        a.findViewById(R.id.send).performClick();
        waitUntil(() -> conversation(me).length() == 2);
        JSONObject sent = conversation(me).getJSONObject(1);
        assertEquals("Hello Bob", sent.getString("Message"));
        assertEquals(me, sent.getInt("FromIdNo"));
        long cid = sent.getLong("Id");
        // The activity's cursor must reach the server Id of the message it just sent.
        waitUntil(() -> a.paginationCursor == cid);
        assertEquals("", ((EditText) a.binding.O).getText().toString());

        bobSays(me, "How are you");
        // Gives the open activity 30 seconds of virtual main-looper time, so its delayed work can
        // pick up the new incoming message.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        waitUntil(() -> row(list, "How are you") != null);

        TextView mine = row(list, "Hello Bob");
        mine.performLongClick();
        // The long click opens the context menu for the row, and the menu choices are then
        // delivered directly as menu items.
        a.onContextItemSelected(new RoboMenuItem(R.id.action_copy_message));
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hello Bob", clip.getPrimaryClip().getItemAt(0).getText().toString());
        a.onContextItemSelected(new RoboMenuItem(R.id.action_delete_message));
        settle(() -> row(list, "Hello Bob") == null);
        // The server keeps the deleted message at index 1 with Status "deleted", while the row
        // disappears from the list.
        assertEquals("deleted", conversation(me).getJSONObject(1).getString("Status"));
    }
    /**
     * The first load shows the last page of messages; a fling at the top of the list brings the
     * older ones (a=fold); a user link is shown as a card with that user's name.
     */
    @Test
    public void historyAndLinkCard() throws Exception {
        int me = signIn("Ann");
        bobId = UUID.randomUUID().toString();
        bob = new JSONObject(post("api/prf.php", "a=sprf&idno=0&userid=" + bobId + "&n=Bob")).getInt("idno");
        String carlId = UUID.randomUUID().toString();
        int carl = new JSONObject(post("api/prf.php", "a=sprf&idno=0&userid=" + carlId + "&n=Carl&bio=Chef")).getInt("idno");
        bobSays(me, "mytreat://user/" + carlId + "/" + carl);
        // Twenty-five messages in all: the link card first, then m1 to m24.
        for (int i = 1; i <= 24; i++) bobSays(me, "m" + i);

        ChatActivity.start(bob);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ChatActivity a = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.rvList);
        waitUntil(() -> a.adapter.items.size() == 20 && !a.isLoading);
        // The first page holds the last 20 of 25 messages, which are m5 to m24, so item 0 is m5.
        assertEquals("m5", ((ChatItemObject) a.adapter.items.get(0)).Message);

        list.scrollToPosition(0);
        settle(() -> !list.canScrollVertically(-1));
        // A fling with negative y velocity at the top of the list asks for older messages.
        list.getOnFlingListener().onFling(0, -5000);
        waitUntil(() -> a.adapter.items.size() == 25);
        // All 25 are now loaded, with the link message at item 0 and m1 at item 1.
        assertEquals("m1", ((ChatItemObject) a.adapter.items.get(1)).Message);

        settle(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (hasText(list.getChildAt(i), "Carl")) return true;
            }
            return false;
        });
    }
}
