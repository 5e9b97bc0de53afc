/*
 * Drives the profile screen of a Robolectric-built MainActivity and checks each effect against the
 * server's API directly, not only against the views. Each test signs a user in, and openProfile
 * then selects the profile tab and returns the attached fragment. The user, login, events and get
 * helpers read server state back over HTTP, so assertions compare what the screen sent with what
 * was stored. Profile edits and account switching, location picking, storage cleanup, other
 * settings and avatar changes each have one test. Several tests also read the shared preferences
 * file pref_settings for values such as bj and bi.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.ArrayAdapter;
import com.galvator.mytreat.AppTestBase;
import com.galvator.mytreat.MainActivity;
import com.galvator.mytreat.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.UUID;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ProfileTest extends AppTestBase {


    /**
     * Reads a user's row through a=finf and returns the first entry of rows. Any failure,
     * including an empty rows array (getJSONObject(0) throws), becomes a RuntimeException so the
     * helper can run inside settle conditions.
     */
    static JSONObject user(int idno) {
        try {
            return new JSONObject(post("api/prf.php", "a=finf&idno=" + idno)).getJSONArray("rows").getJSONObject(0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Posts an a=lns login with the password passed through e_2.m and lowercased, the same
     * transform this class applies when it sets the second account's password directly. Returns
     * the raw response body.
     */
    static String login(String un, String password) throws Exception {
        return post("api/auth.php", "a=lns&un=" + un + "&pwd=" + com.bumptech.glide.e_2.m(password).toLowerCase());
    }

    /** Starts the app and opens the Profile tab once the start has set up the bottom navigation. */
    static ProfileFragment openProfile() {
        // setup() takes the activity through create, start and resume, so the bottom navigation
        // exists before a tab is selected.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is selected again on each check, and the condition turns true once a
        // ProfileFragment is attached.
        settle(() -> {
            ((BottomNavigationView) a.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.bot_nav_profile);
            return fragment(a, ProfileFragment.class) != null;
        });
        // The same lookup that ended the wait returns the attached fragment.
        return fragment(a, ProfileFragment.class);
    }

    /**
     * The profile loads from the server and saves edits (a=sprf); a valid username is created
     * (a=sun); the password changes (a=cpw); switching account with a wrong password says the
     * account is not found, with the right one logs in as another user (a=lns), stores his Id
     * under bj and asks for a restart.
     */
    @Test
    public void editProfileAndSwitchAccount() throws Exception {
        // signIn returns the server idno, which user() later uses to read this account's stored
        // row.
        int me = signIn("Ann");
        ProfileFragment p = openProfile();
        // Waits until the profile loaded from the server has filled the nickname, so the edits
        // below replace loaded values.
        settle(() -> "Ann".equals(p.binding.footer.nicknameField.getText().toString()));

        p.binding.footer.nicknameField.setText("Ann Lee");
        p.binding.footer.briefIntroField.setText("Cook");
        // Clicking message saves the profile. The server row is then polled until the new name
        // appears.
        p.binding.message.performClick();
        settle(() -> "Ann Lee".equals(user(me).optString("Name")));
        assertEquals("Cook", user(me).getString("BriefInfo"));

        // A username of this form leaves the stored Username empty. The next one, ann12345, is
        // stored once its confirmation dialog is accepted.
        p.binding.footer.userNameField.setText("ann_1");
        p.binding.footer.editUsernameIcon.performClick();
        assertEquals("", user(me).getString("Username"));
        p.binding.footer.userNameField.setText("ann12345");
        p.binding.footer.editUsernameIcon.performClick();
        confirm();
        settle(() -> "ann12345".equals(user(me).optString("Username")));
        // Once the username is stored, the field on screen is disabled.
        settle(() -> !p.binding.footer.userNameField.isEnabled());

        // The new-password views live in the toolbar binding. The proof that the change reached
        // the server is a successful login with the new password.
        p.binding.footer.changePasswordText.performClick();
        ((android.widget.EditText) p.binding.toolbar.newPasswordField).setText("secret1");
        ((android.widget.TextView) p.binding.toolbar.changeButton).performClick();
        // The condition is true only once the server accepts ann12345 with secret1.
        settle(() -> {
            try {
                return new JSONObject(login("ann12345", "secret1")).optBoolean("success");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        // A second account is built straight through the API. a=sprf with idno=0 returns a new
        // idno, a=sun sets its username and a=cpw its password, so the switch has a real target.
        String bobId = UUID.randomUUID().toString();
        int bob = new JSONObject(post("api/prf.php", "a=sprf&idno=0&userid=" + bobId + "&n=Bob")).getInt("idno");
        post("api/prf.php", "a=sun&idno=" + bob + "&userid=" + bobId + "&un=bob12345");
        post("api/auth.php", "a=cpw&idno=" + bob + "&userid=" + bobId + "&un=bob12345&pwdn="
                + com.bumptech.glide.e_2.m("bobsecret").toLowerCase());

        // The typed username has a capital letter and a trailing space, yet the later switch with
        // the right password succeeds with this same text.
        p.binding.footer.switchAccountText.performClick();
        ((android.widget.EditText) p.binding.content.fifth).setText("Bob12345 ");
        ((android.widget.EditText) p.binding.content.fourth).setText("wrong");
        ((android.widget.TextView) p.binding.content.third).performClick();
        // A wrong password puts the account-not-found text somewhere in the window.
        settle(() -> hasText(p.requireActivity().getWindow().getDecorView(), p.getString(R.string.account_not_found)));
        // bi still holds the first user's id, so the failed switch left the stored account
        // unchanged.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pref_settings", 0);
        assertEquals(me, prefs.getInt("bi", 0));
        ((android.widget.EditText) p.binding.content.fourth).setText("bobsecret");
        ((android.widget.TextView) p.binding.content.third).performClick();
        // A successful switch stores the second account's userid under bj and its idno under bi.
        settle(() -> bobId.equals(prefs.getString("bj", "")));
        assertEquals(bob, prefs.getInt("bi", 0));
        // The switch ends with a dialog whose header holds the need-restart text and whose red
        // button reads restart.
        settle(() -> ShadowDialog.getLatestDialog().isShowing() && p.getString(R.string.need_restart).equals(
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.popup_header_title)).getText().toString()));
        assertEquals(p.getString(R.string.restart),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.popup_buttons_red)).getText().toString());
    }
    /**
     * The country row opens the address sheet; countries, states and cities come from the places
     * lookup (the stand-in's); the picked place is shown and saved with the profile.
     */
    @Test
    public void locationFromCityLookup() throws Exception {
        int me = signIn("Ann");
        ProfileFragment p = openProfile();
        settle(() -> "Ann".equals(p.binding.footer.nicknameField.getText().toString()));
        // Clicking the country row opens the address sheet, which the fragment keeps in
        // viewHelper.
        p.binding.footer.countryText.performClick();
        com.google.android.gms.internal.ads.ms sheet = p.viewHelper;
        assertTrue(sheet.y());
        databinding.AddressFormBinding form = (databinding.AddressFormBinding) sheet.J;
        // Each pick waits until the next adapter holds two entries, the size of each lookup list
        // here, so a pick is made only from a loaded list.
        settle(() -> sheet.O != null && ((ArrayAdapter<?>) sheet.O).getCount() == 2);
        // The item listeners are called directly. The position comes from indexOf by name, so the
        // test does not depend on list order.
        form.countryInput.getOnItemClickListener().onItemClick(null, null, indexOf((ArrayAdapter<?>) sheet.O, "Vietnam"), 0);
        settle(() -> ((ArrayAdapter<?>) sheet.R).getCount() == 2);
        form.cityInput.getOnItemClickListener().onItemClick(null, null, indexOf((ArrayAdapter<?>) sheet.R, "Ha Noi"), 0);
        settle(() -> ((ArrayAdapter<?>) sheet.S).getCount() == 2);
        form.districtInput.getOnItemClickListener().onItemClick(null, null, indexOf((ArrayAdapter<?>) sheet.S, "Cau Giay"), 0);
        // Apply builds the shown label from the typed texts, joined as district, city, country.
        form.countryInput.setText("Vietnam");
        form.cityInput.setText("Ha Noi");
        form.districtInput.setText("Cau Giay");
        form.apply.performClick();
        assertEquals("Cau Giay, Ha Noi, Vietnam", p.binding.footer.countryText.getText().toString());

        // Saving stores Country as JSON that LocationAddress.fromJson can read back.
        p.binding.message.performClick();
        settle(() -> user(me).optString("Country").contains("Cau Giay"));
        com.galvator.mytreat.ui.profile.LocationAddress saved =
                com.galvator.mytreat.ui.profile.LocationAddress.fromJson(user(me).getString("Country"));
        // The codes come from the picked list items, since the typed texts carry only names.
        assertEquals("VN", saved.CoId);
        assertEquals("HN", saved.CId);

        // A street typed, the district cleared: street and city still read apart.
        p.binding.footer.countryText.performClick();
        form.districtInput.setText("");
        form.addressInput.setText("5 Main");
        form.apply.performClick();
        assertEquals("5 Main, Ha Noi, Vietnam", p.binding.footer.countryText.getText().toString());
    }

    /**
     * Returns the first position whose item text contains the name, so partial matches count. An
     * absent name fails the test with AssertionError instead of returning -1.
     */
    static int indexOf(ArrayAdapter<?> adapter, String name) {
        for (int i = 0; i < adapter.getCount(); i++) if (adapter.getItem(i).toString().contains(name)) return i;
        throw new AssertionError(name + " not listed");
    }
    /**
     * The storage tab: "delete all online data" (a=reset) removes the user's events from the
     * server; "clear all cache" empties the app's cache directory.
     */
    @Test
    public void storageCleanup() throws Exception {
        // bj is read after sign-in because the event and live endpoints take it as userid
        // alongside idno.
        int me = signIn("Ann");
        String id = RuntimeEnvironment.getApplication().getSharedPreferences("pref_settings", 0).getString("bj", "");
        // One event with an empty JSON body (php_input is {} URL-encoded) gives the reset
        // something to remove.
        post("api/event.php", "a=s&idno=" + me + "&userid=" + id + "&uid=" + UUID.randomUUID() + "&php_input=%7B%7D");
        assertEquals(1, events(me, id));
        // createNewFile returns false if the file already exists, which fails the assertion.
        java.io.File cached = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "old.jpg");
        assertTrue(cached.createNewFile());

        ProfileFragment p = openProfile();
        MainActivity a = (MainActivity) p.requireActivity();
        // The tab layout lives in the parent fragment's view. The second tab holds
        // ProfileStorageFragment, and selection is repeated until that fragment is attached.
        settle(() -> {
            com.google.android.material.tabs.TabLayout tabs = p.requireParentFragment().requireView().findViewById(R.id.tabLayout);
            tabs.getTabAt(1).select();
            return fragment(a, ProfileStorageFragment.class) != null;
        });
        ProfileStorageFragment storage = fragment(a, ProfileStorageFragment.class);
        ((android.widget.TextView) ((app.user.db.ViewBindings) storage.binding.localLabel).cancelButton).performClick();
        // The reset is confirmed through its dialog, and its effect is checked by polling the
        // server's event count down to zero.
        confirm();
        settle(() -> events(me, id) == 0);

        ((android.widget.TextView) ((app.alarm.Bindings) storage.binding.publishView).second).performClick();
        // The cache clear is also confirmed through a dialog, and it succeeds once the file is
        // gone.
        confirm();
        settle(() -> !cached.exists());
    }

    /**
     * Asks a=fof for the user's events and returns total_rows. Errors become RuntimeException so
     * the helper can run inside settle.
     */
    static int events(int idno, String id) {
        try {
            return new JSONObject(post("api/live.php", "a=fof&idno=" + idno + "&userid=" + id)).getInt("total_rows");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The others tab: the currency unit is stored (pref bbe) when typed; the privacy policy row
     * opens the in-app browser on the policy page.
     */
    @Test
    public void otherSettingsAndMenuPages() throws Exception {
        signIn("Ann");
        ProfileFragment p = openProfile();
        MainActivity a = (MainActivity) p.requireActivity();
        // A device locale whose country has no currency (Latin America): the unset "-" stays.
        java.util.Locale device = java.util.Locale.getDefault();
        // The default locale changes only while the others tab is created, and finally restores it
        // even if the wait fails, so later tests see the device locale.
        java.util.Locale.setDefault(new java.util.Locale("es", "419"));
        try {
            settle(() -> {
                com.google.android.material.tabs.TabLayout tabs = p.requireParentFragment().requireView().findViewById(R.id.tabLayout);
                tabs.getTabAt(2).select();
                return fragment(a, ProfileOthersFragment.class) != null;
            });
        } finally {
            java.util.Locale.setDefault(device);
        }
        ProfileOthersFragment others = fragment(a, ProfileOthersFragment.class);
        android.widget.EditText currency = (android.widget.EditText)
                ((settings.ConnectionBinding) others.binding.cancelButton).currencyText;
        assertEquals("-", currency.getText().toString());
        currency.setText("EUR");
        // Firing DONE stores the text under bbe before the next line reads the preference, with no
        // wait in between.
        currency.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        assertEquals("EUR", RuntimeEnvironment.getApplication().getSharedPreferences("pref_settings", 0).getString("bbe", ""));

        ((app.binding.OthersBinding) others.binding.newPasswordField).privacyPolicy.performClick();
        // The privacy row starts an activity instead of loading a page in place. Its intent is
        // then built into a MiniWebBrowser to check the page it is given.
        android.content.Intent page = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.galvator.libs.network.MiniWebBrowser.class.getName(), page.getComponent().getClassName());
        com.galvator.libs.network.MiniWebBrowser browser =
                Robolectric.buildActivity(com.galvator.libs.network.MiniWebBrowser.class, page).setup().get();
        assertEquals("https://vendor.example/policy/privacy", browser.homeUrl);
    }

    /**
     * The avatar's menu: a picture picked from the gallery is uploaded to the user's folder on
     * the server; "remove" deletes it there.
     */
    @Test
    public void avatarUploadAndRemove() throws Exception {
        signIn("Ann");
        String id = RuntimeEnvironment.getApplication().getSharedPreferences("pref_settings", 0).getString("bj", "");
        ProfileFragment p = openProfile();
        settle(() -> "Ann".equals(p.binding.footer.nicknameField.getText().toString()));
        MainActivity a = (MainActivity) p.requireActivity();

        // Clicking the avatar opens its context menu. The chosen item is delivered straight to
        // onContextItemSelected as a RoboMenuItem carrying the gallery action id.
        p.binding.footer.avatarImage.performClick();
        p.onContextItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_select_from_gallery));
        // The gallery action must start an activity for a result with a GET_CONTENT request.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick =
                org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult();
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // A 400x400 PNG written to the cache directory becomes the picked picture, returned as a
        // file Uri with RESULT_OK.
        java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(400, 400, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        org.robolectric.Shadows.shadowOf(a).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(picture)));
        // The upload counts as done once users/<bj>/avatar.png answers 200. Removal counts as done
        // once the same path answers 404.
        settle(() -> get("users/" + id + "/avatar.png") == 200);

        p.binding.footer.avatarImage.performClick();
        p.onContextItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_remove_profile));
        confirm();
        settle(() -> get("users/" + id + "/avatar.png") == 404);
    }

    /**
     * Returns only the HTTP status of a plain GET on the server and never reads the body. Failures
     * become RuntimeException.
     */
    static int get(String path) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
            return c.getResponseCode();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
