package app.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;
import com.galvator.mytreat.AppTestBase;
import com.galvator.mytreat.MainActivity;
import com.galvator.mytreat.R;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

public class PromoTest extends AppTestBase {

    static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /**
     * At the start the app asks the server (iha, a=check) whether to show the promo: the server
     * answers yes for this older version, so the dialog shows its texts. Once "never show again"
     * is ticked (pref as), the next start's check shows nothing.
     */
    @Test
    public void promoDialog() throws Exception {
        signIn("Ann");
        PromoDialog.instance = null; // a fresh process has no dialog yet
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> PromoDialog.instance != null && PromoDialog.instance.dialog != null
                && PromoDialog.instance.dialog.isShowing());
        PromoDialog promo = PromoDialog.instance;
        assertEquals("MyTreat 2.0", ((TextView) promo.dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("Update", ((TextView) promo.dialog.findViewById(R.id.download)).getText().toString());

        CheckBox never = promo.dialog.findViewById(R.id.never_show_again);
        never.performClick();
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("pref_settings", 0).getBoolean("as", false));
        promo.dialog.findViewById(R.id.close).performClick();
        assertFalse(promo.dialog != null && promo.dialog.isShowing());

        int shown = promo.displayCount;
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(3000);
        assertEquals(shown, promo.displayCount);
    }
}
