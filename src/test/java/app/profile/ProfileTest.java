package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import androidx.fragment.app.Fragment;
import com.galvator.mytreat.AppTestBase;
import com.galvator.mytreat.MainActivity;
import com.galvator.mytreat.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class ProfileTest extends AppTestBase {

    static void settle(BooleanSupplier condition) {
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    static JSONObject user(int idno) {
        try {
            return new JSONObject(post("api/prf.php", "a=finf&idno=" + idno)).getJSONArray("rows").getJSONObject(0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static String login(String un, String password) throws Exception {
        return post("api/auth.php", "a=lns&un=" + un + "&pwd=" + com.bumptech.glide.e_2.m(password).toLowerCase());
    }

    /** Starts the app and opens the Profile tab once the start has set up the bottom navigation. */
    static ProfileFragment openProfile() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(() -> {
            ((BottomNavigationView) a.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.bot_nav_profile);
            return find(a) != null;
        });
        return find(a);
    }

    static ProfileFragment find(MainActivity a) {
        List<Fragment> all = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof ProfileFragment && all.get(i).getView() != null) return (ProfileFragment) all.get(i);
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return null;
    }

    static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.popup_buttons_red).performClick();
    }

    /**
     * The profile loads from the server and saves edits (a=sprf); a valid username is created
     * (a=sun); the password changes (a=cpw); switching account logs in as another user (a=lns)
     * and stores his Id under bj.
     */
    @Test
    public void editProfileAndSwitchAccount() throws Exception {
        int me = signIn("Ann");
        ProfileFragment p = openProfile();
        settle(() -> "Ann".equals(p.binding.footer.nicknameField.getText().toString()));

        p.binding.footer.nicknameField.setText("Ann Lee");
        p.binding.footer.briefIntroField.setText("Cook");
        p.binding.message.performClick();
        settle(() -> "Ann Lee".equals(user(me).optString("Name")));
        assertEquals("Cook", user(me).getString("BriefInfo"));

        p.binding.footer.userNameField.setText("ann_1");
        p.binding.footer.editUsernameIcon.performClick();
        assertEquals("", user(me).getString("Username"));
        p.binding.footer.userNameField.setText("ann12345");
        p.binding.footer.editUsernameIcon.performClick();
        confirm();
        settle(() -> "ann12345".equals(user(me).optString("Username")));
        settle(() -> !p.binding.footer.userNameField.isEnabled());

        p.binding.footer.changePasswordText.performClick();
        ((android.widget.EditText) p.binding.toolbar.newPasswordField).setText("secret1");
        ((android.widget.TextView) p.binding.toolbar.changeButton).performClick();
        settle(() -> {
            try {
                return new JSONObject(login("ann12345", "secret1")).getBoolean("success");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        String bobId = UUID.randomUUID().toString();
        int bob = new JSONObject(post("api/prf.php", "a=sprf&idno=0&userid=" + bobId + "&n=Bob")).getInt("idno");
        post("api/prf.php", "a=sun&idno=" + bob + "&userid=" + bobId + "&un=bob12345");
        post("api/auth.php", "a=cpw&idno=" + bob + "&userid=" + bobId + "&un=bob12345&pwdn="
                + com.bumptech.glide.e_2.m("bobsecret").toLowerCase());

        p.binding.footer.switchAccountText.performClick();
        ((android.widget.EditText) p.binding.content.fifth).setText("Bob12345 ");
        ((android.widget.EditText) p.binding.content.fourth).setText("bobsecret");
        ((android.widget.TextView) p.binding.content.third).performClick();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pref_settings", 0);
        settle(() -> bobId.equals(prefs.getString("bj", "")));
        assertEquals(bob, prefs.getInt("bi", 0));
    }
}
