/*
 * Drives a first launch of TipCalculatorNewActivity under Robolectric. It requires the intro to be
 * started for a result, presses the intro's get-started button and returns RESULT_OK. It then
 * enters a name in the AlertDialog that follows, and checks for a stored count and a hidden
 * loading view.
 */
package com.galvator.mytreat.velridor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import com.galvator.mytreat.AppTestBase;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.appintro.AppIntroActivity;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The tip calculator as its own launcher: intro, name and session, as the main app does. */
public class TipStartTest extends AppTestBase {


    @Test
    public void firstRunIntroNameSession() {
        // setup() runs create through resume and makes the activity visible, so the first-start
        // intro request is already recorded.
        TipCalculatorNewActivity a = Robolectric.buildActivity(TipCalculatorNewActivity.class).setup().get();
        // A null here, from no activity started for a result, fails the test with a
        // NullPointerException.
        Intent intro = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(AppIntroActivity.class.getName(), intro.getComponent().getClassName());
        Robolectric.buildActivity(AppIntroActivity.class, intro).setup().get().findViewById(R.id.get_started).performClick();
        // The intro instance built above is not linked to a, so its result is handed over by hand.
        shadowOf(a).receiveResult(intro, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editTextIn(dialog.getWindow().getDecorView()).setText("Tia");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        waitUntil(() -> a.viewsInitialized);
        // Moves the main looper's clock on two seconds, running messages posted with delays in
        // that span.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A missing "bi" key reads as 0 and fails, so any positive value passes.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("pref_settings", 0).getInt("bi", 0) > 0);
        assertEquals(View.GONE, a.findViewById(R.id.component_loading).getVisibility());
    }
}
