/*
 * Checks the connection picker used to start a chat, with all server data created by posts to the
 * app's API. A mutual follow makes Bob a connection, while Carl, whom no one follows, may appear
 * only after a search. Picking a row must finish the activity with RESULT_OK and a chatUser JSON
 * extra, and it must also start the chat screen for the same user.
 */
package com.galvator.mytreat.ui.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.galvator.mytreat.AppTestBase;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.inbox.ChatActivity;
import com.galvator.mytreat.ui.inbox.ChatUserObject;
import java.util.UUID;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ConnectionActivityTest extends AppTestBase {

    /**
     * Posts a new profile with idno=0 and a fresh random UUID as userid, so repeated names still
     * give separate users, and returns the idno read from the JSON reply.
     */
    static int user(String name) throws Exception {
        return new JSONObject(post("api/prf.php", "a=sprf&idno=0&userid=" + UUID.randomUUID() + "&n=" + name)).getInt("idno");
    }

    /** The row of the list that shows the given name, or null. */
    static View row(RecyclerView list, String name) {
        // Only children that are currently laid out are checked, so a row scrolled out of view
        // counts as absent.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), name)) return list.getChildAt(i);
        }
        return null;
    }


    /**
     * Opened as the inbox's compose button opens it: lists the signed-in user's connections (users
     * who follow each other), searches all users, and a row tap returns that user as chatUser and
     * opens the chat.
     */
    @Test
    public void pickUserForChat() throws Exception {
        int me = signIn("Ann");
        int bob = user("Bob");
        int carl = user("Carl");
        // A follow in each direction is needed before Bob counts as a connection.
        post("api/follow.php", "a=flw&f0=" + me + "&f1=" + bob + "&type=f");
        post("api/follow.php", "a=flw&f0=" + bob + "&f1=" + me + "&type=f");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConnectionActivity.class);
        intent.putExtra("userid", com.facebook.appevents.o_2.t());
        intent.putExtra("idno", me);
        intent.putExtra("forChat", true);
        ConnectionActivity a = Robolectric.buildActivity(ConnectionActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.users);
        waitUntil(() -> row(list, "Bob") != null);
        // Checked once Bob is shown, so this is the first loaded list and not a search result.
        assertEquals(null, row(list, "Carl"));

        a.findViewById(R.id.search).performClick();
        EditText search = a.findViewById(R.id.searchText);
        assertEquals(View.VISIBLE, search.getVisibility());
        // The search runs on the keyboard's search action; the lower-case "car" has to match
        // "Carl".
        search.setText("car");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> row(list, "Carl") != null);

        row(list, "Carl").performClick();
        // The pick returns its result and finishes the picker in the same click.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        ChatUserObject picked = ChatUserObject.fromJson(shadowOf(a).getResultIntent().getStringExtra("chatUser"));
        assertEquals(carl, picked.UserIdNo);
        assertEquals("Carl", picked.Name);
        // The picker starts the chat itself, so the chat screen is also the application's next
        // started activity.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(carl, ChatUserObject.fromJson(chat.getStringExtra("chatUser")).UserIdNo);
    }
}
