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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app outside the test suite: starts the backend stand-in, boots a Robolectric sandbox
 * (which creates FrameworkApplication from the manifest), launches MainActivity, then TipCalculatorNewActivity,
 * through onCreate/onStart/onResume, and prints the view tree each shows.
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
                ShadowLooper.idleMainLooper();
                View root = c.get().getWindow().getDecorView();
                System.out.println("Started " + name);
                dump(root, 0);
                c.pause().stop().destroy();
            }
        }

        private static void dump(View v, int depth) {
            if (v.getVisibility() != View.VISIBLE) return;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(v.getClass().getSimpleName());
            if (v.getId() != View.NO_ID) {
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
