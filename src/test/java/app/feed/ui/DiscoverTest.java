/*
 * Drives the Live tab end to end. otherUser registers a second user, publish posts events for that
 * user through api/event.php, and openDiscover starts MainActivity on the Live item. card and
 * shows find an event by the text on its card, and names reads the adapter's data. One test covers
 * paging with ad cards, liking and unliking against both the server and the local fav_table, the
 * Bookmarks tab and search. The other covers the location sheet, the filter menu and pull to
 * refresh, with the prefs they store. favorite reads the app's database file directly, and likes
 * asks the server.
 */
package app.feed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.galvator.mytreat.AppTestBase;
import com.galvator.mytreat.MainActivity;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.profile.LocationAddress;
import databinding.AddressFormBinding;
import viewmodel.EventFilter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

public class DiscoverTest extends AppTestBase {

    /**
     * Set by otherUser. publish needs them, so each test calls otherUser first.
     */
    static String bobId;
    static int bob;

    static void otherUser() throws Exception {
        bobId = UUID.randomUUID().toString();
        bob = new JSONObject(post("api/prf.php", "a=sprf&idno=0&userid=" + bobId + "&n=Bob")).getInt("idno");
    }

    /** Bob publishes an event, as his app does; returns its uid. */
    static String publish(String name, String location) throws Exception {
        String uid = UUID.randomUUID().toString();
        // Each event is public and dated 86400000 ms, one day, after now. The JSON and the
        // location are URL-encoded into the form body.
        JSONObject e = new JSONObject().put("Uid", uid).put("Name", name).put("Host", "Bob").put("Public", true)
                .put("CreatorId", bobId).put("CIdNo", bob).put("DateLong", System.currentTimeMillis() + 86400000L);
        post("api/event.php", "a=s&idno=" + bob + "&userid=" + bobId + "&uid=" + uid + "&location="
                + URLEncoder.encode(location, StandardCharsets.UTF_8) + "&php_input="
                + URLEncoder.encode(e.toString(), StandardCharsets.UTF_8));
        return uid;
    }


    static MainActivity openDiscover() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selection is retried until the live list exists.
        settle(() -> {
            ((BottomNavigationView) a.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.bot_nav_live);
            return a.findViewById(R.id.rvLiveList) != null;
        });
        return a;
    }

    /** The card of the list whose summary names the event, or null. */
    static View card(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            // A card matches when some text on it is exactly "Bob | " plus the name. Rows without
            // an adapter position are skipped.
            if (list.getChildAdapterPosition(v) >= 0 && shows(v, "Bob | " + name)) return v;
        }
        return null;
    }

    static boolean shows(View v, String text) {
        // Exact match on a TextView's text, searched depth first through ViewGroups.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The names of the events the list holds (shown as the user scrolls), ads left out. */
    static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        EventListAdapter adapter = (EventListAdapter) list.getAdapter();
        // Reads the adapter's items, not the laid-out children, so events scrolled off screen
        // still count. Entries flagged IsForAds are left out.
        for (int i = 0; adapter != null && i < adapter.a(); i++) {
            if (!adapter.getItem(i).IsForAds) out.add(adapter.getItem(i).Name);
        }
        return out;
    }


    /**
     * The Live tab lists published events page by page with an ad card after every adInterval
     * events; a like reaches the server and the fav_table and shows its count; removing it asks
     * first; the Bookmarks tab lists a like; the Search tab finds events by name.
     */
    @Test
    public void liveFeedLikeBookmarksSearch() throws Exception {
        int me = signIn("Ann");
        otherUser();
        publish("Lunch", "Ha Noi");
        // Published oldest first, so the feed shows them newest first. Party 21 to Party 12 fill
        // items 0 to 9, an ad card takes item 10 and Party 11 is at 11, giving one ad after every
        // ten events. Lunch, the oldest, is not on the first page.
        for (int i = 1; i <= 21; i++) publish("Party " + i, "Ha Noi");

        MainActivity a = openDiscover();
        LiveFeedFragment feed = fragment(a, LiveFeedFragment.class);
        RecyclerView list = feed.getView().findViewById(R.id.rvLiveList);
        settle(() -> names(list).contains("Party 2") && card(list, "Party 21") != null);
        assertTrue(((LiveEventObject) feed.items.get(10)).IsForAds);
        assertEquals("Party 11", ((LiveEventObject) feed.items.get(11)).Name);
        assertFalse(names(list).contains("Lunch"));
        assertFalse(((SwipeRefreshLayout) feed.getView().findViewById(R.id.swipeToRefresh)).isRefreshing());

        // Scrolling to the last item and flinging down past the end is what brings in the next
        // page, with Lunch and Party 1.
        list.scrollToPosition(feed.items.size() - 1);
        settle(() -> !list.canScrollVertically(1));
        list.getOnFlingListener().onFling(0, 5000);
        settle(() -> names(list).contains("Lunch") && names(list).contains("Party 1"));
        list.scrollToPosition(0);
        settle(() -> card(list, "Party 21") != null);

        card(list, "Party 21").findViewById(R.id.fav_group).performClick();
        // Party 21 is the newest event, so it is item 0.
        String party21 = ((LiveEventObject) feed.items.get(0)).Uid;
        // The like must reach both this user's likes on the server and the local fav_table, and
        // the card's count must read 1.
        settle(() -> likes(me).contains(party21));
        settle(() -> party21.equals(favorite()));
        settle(() -> "1".equals(((TextView) card(list, "Party 21").findViewById(R.id.favCount)).getText().toString()));
        // The heart of a liked card asks first: Later keeps the like (so it asks again), Remove takes it away.
        for (String answer : new String[] {a.getString(R.string.later), a.getString(R.string.remove)}) {
            card(list, "Party 21").findViewById(R.id.fav_group).performClick();
            android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(ask.isShowing());
            assertEquals(a.getString(R.string.remove_from_collection_title),
                    ((TextView) ask.findViewById(R.id.popup_header_title)).getText().toString());
            // The answer's button is found by its text, so the test does not depend on which of
            // the green and red buttons holds Later or Remove.
            for (int button : new int[] {R.id.popup_buttons_green, R.id.popup_buttons_red}) {
                if (shows(ask.findViewById(button), answer)) ask.findViewById(button).performClick();
            }
            settle(() -> !ask.isShowing());
        }
        settle(() -> !likes(me).contains(party21));
        settle(() -> favorite() == null);
        // With no likes left, the count text is empty rather than 0.
        settle(() -> "".equals(((TextView) card(list, "Party 21").findViewById(R.id.favCount)).getText().toString()));
        // Liking again leaves one like for the Bookmarks tab to list.
        card(list, "Party 21").findViewById(R.id.fav_group).performClick();
        settle(() -> likes(me).contains(party21));

        TabLayout tabs = a.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        settle(() -> fragment(a, BookmarkFragment.class) != null);
        RecyclerView marks = fragment(a, BookmarkFragment.class).getView().findViewById(R.id.rvLiveList);
        settle(() -> names(marks).contains("Party 21"));
        // Lunch was never liked, so it must not be bookmarked.
        assertFalse(names(marks).contains("Lunch"));

        tabs.getTabAt(2).select();
        settle(() -> fragment(a, LiveSearchFragment.class) != null);
        View search = fragment(a, LiveSearchFragment.class).getView();
        EditText query = editTextIn(search);
        // A lowercase query sent by the editor's search action must find Lunch and leave out Party
        // 21.
        query.setText("lunch");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rvLiveList);
        settle(() -> names(found).contains("Lunch"));
        assertFalse(names(found).contains("Party 21"));
    }

    /**
     * Picking a place in the location sheet stores it (pref usrllok) and reloads the feed with
     * only the events there; a filter from the filter menu is stored (pref svflt) and reloads it;
     * a pull to refresh reloads it and the refresh ends.
     */
    @Test
    public void locationFilterAndRefresh() throws Exception {
        signIn("Ann");
        otherUser();
        // The two events are in different cities, and both show before any location is picked.
        publish("Pho night", "Ba Dinh, Ha Noi, Vietnam");
        publish("Beach day", "District 1, Ho Chi Minh, Vietnam");
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pref_settings", 0);

        MainActivity a = openDiscover();
        LiveFeedFragment feed = fragment(a, LiveFeedFragment.class);
        RecyclerView list = feed.getView().findViewById(R.id.rvLiveList);
        settle(() -> names(list).contains("Pho night") && names(list).contains("Beach day"));

        LiveHomeFragment home = fragment(a, LiveHomeFragment.class);
        a.findViewById(R.id.menuLocation).performClick();
        assertTrue(home.locationSheet.y());
        // Away to another tab and back, the back key still closes the sheet first.
        BottomNavigationView nav = a.findViewById(R.id.bottomNavigation);
        nav.setSelectedItemId(R.id.bot_nav_home);
        settle(() -> !home.isResumed());
        nav.setSelectedItemId(R.id.bot_nav_live);
        settle(home::isResumed);
        a.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(home.locationSheet.y());
        assertFalse(a.isFinishing());
        a.findViewById(R.id.menuLocation).performClick();
        AddressFormBinding form = (AddressFormBinding) home.locationSheet.J;
        form.countryInput.setText("Vietnam");
        form.cityInput.setText("Ha Noi");
        form.districtInput.setText("Ba Dinh");
        form.apply.performClick();
        assertFalse(home.locationSheet.y());
        // The reload keeps only events at the picked place: Pho night stays and Beach day goes.
        settle(() -> !names(list).contains("Beach day") && names(list).contains("Pho night"));
        assertEquals("Ha Noi", LocationAddress.fromJson(prefs.getString("usrllok", "")).C);

        // A new event is published first so that the filter's reload can be seen by its appearing.
        publish("Late show", "Ba Dinh, Ha Noi, Vietnam");
        a.findViewById(R.id.menuFilter).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu's click listener is called directly with the most-popular item, as a tap would
        // call it.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_filter_most_popular));
        settle(() -> names(list).contains("Late show"));
        // The pref stores the enum ordinal, which is 1 for MOST_POPULAR.
        assertEquals(EventFilter.MOST_POPULAR.ordinal(), prefs.getInt("svflt", -1));

        publish("Brunch", "Ba Dinh, Ha Noi, Vietnam");
        SwipeRefreshLayout swipe = feed.getView().findViewById(R.id.swipeToRefresh);
        // Brunch appears only after a reload. The spinner must stop, and the picked location must
        // still keep Beach day out.
        pullToRefresh(swipe);
        settle(() -> names(list).contains("Brunch") && !swipe.isRefreshing());
        assertFalse(names(list).contains("Beach day"));
    }

    /** The EventId of the fav_table row, read from the app's database file, or null. */
    static String favorite() {
        // Opens the app's mytreat_db file read-only through the platform SQLite API and returns
        // only the first row. Any runtime error, such as a missing table, gives null.
        String path = RuntimeEnvironment.getApplication().getDatabasePath("mytreat_db").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT EventId FROM fav_table", null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String likes(int me) {
        try {
            // Returns the raw response text, which the tests search for an event uid. Checked
            // exceptions are rethrown unchecked so that it can be called inside settle conditions.
            return post("api/live.php", "a=likes&idno=" + me);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
