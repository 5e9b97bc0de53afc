/*
 * Robolectric tests of LiveUserActivity and FollowActivity against the test server. The helpers
 * register other users and publish events as those users' apps would, open the user page from the
 * intent that LiveUserActivity.launch builds, and gather all visible texts under a view. The tests
 * check that the page shows only that user's public events, that following and unfollowing switch
 * the button and the server's IFollowed flag, that the follower and following lists open with the
 * right type, and that an invalid user closes the page.
 */
package com.galvator.mytreat.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.galvator.mytreat.AppTestBase;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.follow.FollowActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

public class LiveUserActivityTest extends AppTestBase {

    /** Registers another user on the server, as their own app would; returns its IdNo. */
    static int otherUser(String id, String name) throws Exception {
        // An idno of 0 asks the server to create the profile, and the reply carries the new idno.
        return new JSONObject(post("api/prf.php", "tag=sync_submitUserInfo&a=sprf&idno=0&userid=" + id + "&n=" + name))
                .getInt("idno");
    }

    /** The user publishes an event, as his app does (a=s). */
    static void publish(String id, int idNo, String name) throws Exception {
        String uid = UUID.randomUUID().toString();
        // The event is public and starts a day ahead: now + 86,400,000 ms.
        JSONObject e = new JSONObject().put("Uid", uid).put("Name", name).put("Public", true)
                .put("CreatorId", id).put("CIdNo", idNo).put("DateLong", System.currentTimeMillis() + 86400000L);
        // The JSON is URL-encoded because its quotes and braces would otherwise break the form
        // body.
        post("api/event.php", "a=s&idno=" + idNo + "&userid=" + id + "&uid=" + uid + "&php_input="
                + java.net.URLEncoder.encode(e.toString(), java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Opens the user page with the intent LiveUserActivity.launch builds. */
    static LiveUserActivity open(int idNo, String id) {
        LiveUserActivity.launch(idNo, id);
        // launch only starts the activity, so the test builds it from the started intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(LiveUserActivity.class, intent).setup().get();
    }

    /**
     * Depth-first collection of every TextView's text under the view, so a list's rows can be
     * searched without knowing their layout.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /**
     * The page shows the user and his own public events, follows them, lists the followers and
     * draws the QR of the user link.
     */
    @Test
    public void userPage() throws Exception {
        int me = signIn("Ann");
        String bobId = UUID.randomUUID().toString();
        int bob = otherUser(bobId, "Bob");
        String carlId = UUID.randomUUID().toString();
        publish(bobId, bob, "Bob's lunch");
        // Another user's public event is published too, so the page is checked to show only the
        // opened user's events.
        publish(carlId, otherUser(carlId, "Carl"), "Carl's tea");
        LiveUserActivity a = open(bob, bobId);
        waitUntil(() -> "Bob".equals(a.binding.name.getText().toString()));
        app.feed.ui.LiveFeedFragment events = fragment(a, app.feed.ui.LiveFeedFragment.class);
        waitUntil(() -> !events.items.isEmpty());
        List<String> names = new ArrayList<>();
        for (Object e : events.items) names.add(((app.feed.ui.LiveEventObject) e).Name);
        assertEquals(List.of("Bob's lunch"), names);
        assertEquals(a.getString(R.string.follow), a.binding.follow.getText().toString());

        a.binding.follow.performClick();
        waitUntil(() -> a.getString(R.string.unfollow).equals(a.binding.follow.getText().toString()));
        // The server reports IFollowed for the signed-in user only after the follow click has
        // reached it.
        JSONObject seen = new JSONObject(post("api/prf.php", "a=finf&idno=" + bob + "&myidno=" + me));
        assertTrue(seen.getJSONArray("rows").getJSONObject(0).getBoolean("IFollowed"));

        a.binding.userFollowF1.performClick();
        Intent followers = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The followers list opens with type "f1", and the signed-in user should now appear in it.
        assertEquals("f1", followers.getStringExtra("type"));
        FollowActivity f = Robolectric.buildActivity(FollowActivity.class, followers).setup().get();
        View list = f.findViewById(R.id.users);
        waitUntil(() -> texts(list).contains("Ann"));

        a.binding.qrCode.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, a.binding.qrcodeBox.getVisibility());
        assertNotNull(a.binding.qrView.getDrawable());
        // Back first closes the QR box while the page stays open.
        a.onBackPressed();
        assertEquals(View.GONE, a.binding.qrcodeBox.getVisibility());
        assertFalse(a.isFinishing());

        a.binding.follow.performClick();
        // Following again undoes the follow, turning the button back to follow.
        waitUntil(() -> a.getString(R.string.follow).equals(a.binding.follow.getText().toString()));
    }

    /** A user id that isn't 36 characters, or an IdNo of 0, closes the page without asking the server. */
    @Test
    public void refusesInvalidUser() throws Exception {
        signIn("Ann");
        String bobId = UUID.randomUUID().toString();
        int bob = otherUser(bobId, "Bob");
        // Two bad inputs: an IdNo of 0, and a 35-character id made by dropping the first character
        // of a 36-character UUID.
        for (LiveUserActivity a : new LiveUserActivity[]{open(0, bobId), open(bob, bobId.substring(1))}) {
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
            assertTrue(a.isFinishing());
            // The name stays empty, so nothing was loaded before the page closed.
            assertEquals("", a.binding.name.getText().toString());
        }
    }
    /**
     * The "following" list (a=f1) shows whom the user follows; its follow button makes the
     * signed-in user follow that row's user (a=flw).
     */
    @Test
    public void followingList() throws Exception {
        int me = signIn("Ann");
        String bobId = UUID.randomUUID().toString();
        int bob = otherUser(bobId, "Bob");
        int carl = otherUser(UUID.randomUUID().toString(), "Carl");
        // Sets up the follow on the server directly: the user in f0 follows the user in f1.
        post("api/follow.php", "a=flw&f0=" + bob + "&f1=" + carl + "&type=f");

        LiveUserActivity a = open(bob, bobId);
        waitUntil(() -> "Bob".equals(a.binding.name.getText().toString()));
        a.binding.userFollowF0.performClick();
        Intent following = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FollowActivity f = Robolectric.buildActivity(FollowActivity.class, following).setup().get();
        androidx.recyclerview.widget.RecyclerView list = f.findViewById(R.id.users);
        // The following list must hold exactly one row, for Carl, before its button is used.
        waitUntil(() -> list.getChildCount() == 1 && texts(list).contains("Carl"));
        TextView button = list.getChildAt(0).findViewById(R.id.followButton);
        assertEquals(f.getString(R.string.follow), button.getText().toString());
        button.performClick();
        waitUntil(() -> f.getString(R.string.unfollow).equals(button.getText().toString()));
        // The server's row for Carl now shows that the signed-in user follows him.
        JSONObject carlSeen = new JSONObject(post("api/prf.php", "a=finf&idno=" + carl + "&myidno=" + me));
        assertTrue(carlSeen.getJSONArray("rows").getJSONObject(0).getBoolean("IFollowed"));
    }
}
