package com.galvator.mytreat;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.StandInServer;
import java.nio.file.Files;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app outside the test suite: starts the backend stand-in, boots a Robolectric sandbox
 * (which creates FrameworkApplication from the manifest), launches MainActivity, then TipCalculatorNewActivity,
 * through onCreate/onStart/onResume, and prints the view tree each shows (and that of the intro
 * a first start opens).
 * Run: mvn -B test-compile exec:exec@start   (surefire skips it: its name doesn't end in Test)
 */
public class AppLauncher {
    static final String[] ACTIVITIES = {
            "com.galvator.mytreat.MainActivity",
            "com.galvator.mytreat.velridor.TipCalculatorNewActivity"};

    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(Launch.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        /** The app talks to the backend stand-in, on a free port of this machine. */
        @BeforeClass
        public static void startServer() throws Exception {
            StandInServer server = new StandInServer(0, Files.createTempDirectory("mytreat-start")).start();
            System.setProperty("mytreat.server", server.baseUrl());
            System.out.println("Backend stand-in on " + server.baseUrl());
        }

        @Test
        public void start() throws Exception {
            System.out.println("Application: " + org.robolectric.RuntimeEnvironment.getApplication().getClass().getName());
            for (String name : ACTIVITIES) {
                Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
                ActivityController<? extends Activity> c = Robolectric.buildActivity(cls).setup();
                settle();
                System.out.println("Started " + name);
                dump(c.get().getWindow().getDecorView(), 0);
                // A first start opens the intro for a result: show that screen too, as the device would.
                ShadowActivity.IntentForResult next = Shadows.shadowOf(c.get()).getNextStartedActivityForResult();
                if (next != null && next.intent.getComponent() != null) {
                    Class<? extends Activity> nextCls = Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class);
                    ActivityController<? extends Activity> n = Robolectric.buildActivity(nextCls, next.intent).setup();
                    settle();
                    System.out.println("Started " + nextCls.getName() + " (opened by " + name + ")");
                    dump(n.get().getWindow().getDecorView(), 0);
                    n.pause().stop().destroy();
                }
                c.pause().stop().destroy();
            }
        }

        /** Lets the app's requests to the stand-in answer (they reply on the main looper) for up to a second. */
        private static void settle() throws InterruptedException {
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
        }

        private static void dump(View v, int depth) {
            if (v.getVisibility() != View.VISIBLE) return;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(v.getClass().getSimpleName());
            if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) { // generated ids name no resource
                try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); }
                catch (Resources.NotFoundException ignored) { }
            }
            if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
            System.out.println(sb);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
            }
        }
    }
}
