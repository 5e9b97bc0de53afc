package com.galvator.mytreat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import backend.StandInServer;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app under Robolectric against the backend stand-in, started in-process on a free port
 * and given to FrameworkApplication through the system property mytreat.server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(0, Files.createTempDirectory("mytreat-test")).start();
        System.setProperty("mytreat.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("mytreat.server");
    }

    /**
     * Each test is a new process with its own folders: what the app and Material keep for the
     * process (the storage root, the snackbar queue, the open database) starts again.
     */
    @Before
    public void newProcess() throws Exception {
        forget(storage.StorageManager.class, "instance");
        forget(com.galvator.mytreat.room.MyDatabase.class, "INSTANCE");
        forget(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager");
    }

    /**
     * Requests still running when a test ends would answer into the next test's start: the test
     * ends when the app's request and background threads are idle (what they post is then dropped).
     */
    @After
    public void awaitAppThreads() throws Exception {
        for (Object pool : new Object[] {p3.NetworkSetup.executor(), com.galvator.libs.FrameworkApplication.backgroundExecutor}) {
            java.util.concurrent.ThreadPoolExecutor p = (java.util.concurrent.ThreadPoolExecutor) pool;
            for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                    && (p.getActiveCount() > 0 || !p.getQueue().isEmpty()); ) {
                Thread.sleep(10);
            }
        }
    }

    private static void forget(Class<?> owner, String staticField) throws Exception {
        java.lang.reflect.Field field = owner.getDeclaredField(staticField);
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * A user who has been through the first run: registered on the stand-in server (a=sprf with
     * IdNo 0, as the name dialog does) and stored in the app's settings with the intro seen.
     * Returns the IdNo the server gave.
     */
    protected static int signIn(String name) throws Exception {
        String id = UUID.randomUUID().toString();
        String reply = post("api/prf.php", "tag=sync_submitUserInfoFields&a=sprf&idno=0&userid=" + id + "&n=" + name);
        int idno = new JSONObject(reply).getInt("idno");
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_settings", 0).edit()
                .putString("bj", id).putInt("bi", idno).putString("bn", name).putBoolean("ap", true).commit();
        return idno;
    }

    /** Sends a form to the stand-in server as another client would, and returns its reply. */
    protected static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the main looper until the condition holds (the app's requests answer on other threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Like waitUntil, but lets the fake clock run too, so layout passes, animations and queued snackbars happen. */
    protected static void settle(BooleanSupplier condition) {
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** A pull to refresh on the list's SwipeRefreshLayout: the spinner shows and its listener runs. */
    protected static void pullToRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout pull) throws Exception {
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        pull.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
    }

    /** The first fragment of the type with a view, searched through the activity's fragments and theirs. */
    protected static <T extends androidx.fragment.app.Fragment> T fragment(androidx.fragment.app.FragmentActivity a, Class<T> type) {
        java.util.List<androidx.fragment.app.Fragment> all = new java.util.ArrayList<>(a.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i)) && all.get(i).getView() != null) return type.cast(all.get(i));
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** Confirms the app's popup shown last: its red button carries the action. */
    protected static void confirm() {
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.popup_buttons_red).performClick();
    }

    /** Whether a view or one of its children shows the text. */
    protected static boolean hasText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The first text field in a view (a dialog's, say). */
    protected static EditText editTextIn(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = editTextIn(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
