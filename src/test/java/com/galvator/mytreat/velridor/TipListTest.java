package com.galvator.mytreat.velridor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.binding.TipListBinding;
import app.binding.TipListSearchBinding;
import app.util.AppHelper;
import analytics.AnalyticsLogger;
import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.object.TipInfoCore;
import java.io.File;
import java.net.URLEncoder;
import java.util.UUID;
import org.json.JSONObject;
import org.junit.Test;

/** The tip lists (local and cloud), search, publish / only me / share, the QR scan, the app menu and the back key. */
public class TipListTest extends TipScreen {
    private int idno;

    private static TipInfoCore tip(String title, String creatorId) {
        TipInfoCore t = new TipInfoCore();
        t.TipsId = UUID.randomUUID().toString();
        t.CreatorId = creatorId;
        t.CreatorName = "Ann";
        t.EventTitle = title;
        t.billPayment.BillTotal = 40;
        return t;
    }

    /** Publishes a tip on the server as the signed-in user's other device would. */
    private void publish(TipInfoCore t) throws Exception {
        t.IsInCloud = true;
        post("api/tips.php", "tag=sync_submitEvent&a=s&tipid=" + t.TipsId + "&userid=" + com.facebook.appevents.o_2.t()
                + "&idno=" + idno + "&shares=&php_input=" + URLEncoder.encode(AnalyticsLogger.getGson().toJson(t), "UTF-8"));
    }

    private int cloudRows(String tipId) throws Exception {
        String reply = post("api/tips.php", "tag=sync_fetchEvent&a=f&enc=1&tipid=" + tipId + "&userid=" + com.facebook.appevents.o_2.t() + "&idno=" + idno);
        return new JSONObject(reply).getJSONArray("rows").length();
    }

    private int cloudTotal() {
        try {
            String reply = post("api/tips.php", "tag=sync_fetchMyEvents&a=fall&pn=1&no=50&userid=" + com.facebook.appevents.o_2.t() + "&idno=" + idno);
            return new JSONObject(reply).getInt("total_rows");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void localAndPagedCloudListsOpenAndRemove() throws Exception {
        idno = signIn("Ann");
        String me = com.facebook.appevents.o_2.t();
        tip("Lunch", me).saveToFile();
        TipInfoCore brunch = tip("Brunch", me);
        brunch.saveToFile();
        for (int i = 0; i < 21; i++) publish(tip("Cloud " + i, me));
        start();
        TipListBinding l = a.binding.infoBinding;
        // The empty box offers the list once local tips exist.
        waitUntil(() -> "open".equals(a.binding.titleText.getTag()));
        a.binding.titleText.performClick();
        waitText(l.countLabel, "Local: 2 items");
        assertEquals(View.VISIBLE, l.panel.getVisibility());
        // Cloud: first page of 20, the next one on a fling at the end.
        l.cloudTab.performClick();
        waitText(l.countLabel, "Cloud: 20/21 items");
        l.cloudList.scrollToPosition(19);
        idle();
        l.cloudList.fling(0, 8000);
        waitText(l.countLabel, "Cloud: 21/21 items");
        // Remove a cloud copy (the last row, where the list stands): it goes from the server.
        swipeRight(l.cloudList, 20);
        row(l.cloudList, 20).findViewById(R.id.delete).performClick();
        idle();
        answer(true);
        waitUntil(() -> cloudTotal() == 20);
        // Remove a local tip: swipe, delete, confirm.
        l.localTab.performClick();
        waitText(l.countLabel, "Local: 2 items");
        int at = texts(row(l.localList, 0)).contains("Brunch") ? 0 : 1;
        swipeRight(l.localList, at);
        row(l.localList, at).findViewById(R.id.delete).performClick();
        idle();
        answer(true);
        waitUntil(() -> !new File(AppHelper.getTipsDir(), brunch.TipsId + ".tip").exists());
        waitText(l.countLabel, "Local: 1 items");
        // Open the row left: the editor shows that tip.
        row(l.localList, 0).performClick();
        idle();
        assertEquals("Lunch", a.binding.searchField.getText().toString());
        assertEquals(View.VISIBLE, a.binding.refreshLayout.getVisibility());
        assertNotEquals(View.VISIBLE, l.panel.getVisibility());
    }

    @Test
    public void searchLocalThenCloud() throws Exception {
        idno = signIn("Ann");
        String me = com.facebook.appevents.o_2.t();
        TipInfoCore pizza = tip("Pizza night", me);
        pizza.billPayment.TipNote = "with Dora";
        pizza.saveToFile();
        tip("Lunch", me).saveToFile();
        publish(tip("Pizza party", me));
        publish(tip("Pizza again", me));
        publish(tip("Sushi", me));
        start();
        TipListSearchBinding s = a.binding.actionBinding;
        a.binding.subtitleText.performClick();
        idle();
        assertEquals(View.VISIBLE, s.searchPanel.getVisibility());
        // A word of the note is found too (the whole tip is searched last).
        type(s.searchInput, "dora");
        waitText(s.resultText, "Search result: 1 items found");
        s.searchInput.setText("pizza");
        s.cloudTab.performClick();
        waitText(s.resultText, "Search result: 2/2 items found");
        row(s.cloudList, 0).performClick();
        idle();
        assertTrue(a.binding.searchField.getText().toString().startsWith("Pizza "));
    }

    @Test
    public void publishOnlyMeAndShare() throws Exception {
        idno = signIn("Ann");
        start();
        a.binding.avatarImage.performClick();
        idle();
        type(a.binding.searchField, "Picnic");
        String id = a.tipComponent.TipsId;
        // Not yet in the cloud: no link to share.
        ((View) a.binding.statusBinding.labelThree).performClick();
        idle();
        waitScreen("Please publish the event first");
        ((View) a.binding.statusBinding.labelTwo).performClick();
        idle();
        answer(true);
        settle(() -> screen().contains("'Picnic' Published successfully"));
        assertEquals(1, cloudRows(id));
        // The cloud copy: share its link, then make it "only me" again.
        a.tipList.show();
        a.binding.infoBinding.cloudTab.performClick();
        waitText(a.binding.infoBinding.countLabel, "Cloud: 1/1 items");
        row(a.binding.infoBinding.cloudList, 0).performClick();
        idle();
        assertTrue(a.tipComponent.IsInCloud);
        ((View) a.binding.statusBinding.labelThree).performClick();
        idle();
        Intent chooser = shadowOf(a.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Here is our tip split from MyTreat\nhttps://tips.example/view/" + id + "/Picnic", share.getStringExtra(Intent.EXTRA_TEXT));
        ((View) a.binding.statusBinding.labelOne).performClick();
        idle();
        answer(true);
        settle(() -> screen().contains("'Picnic' Removed from cloud successfully"));
        assertEquals(0, cloudRows(id));
        // Only the creator publishes: a tip of someone else is refused.
        TipInfoCore other = tip("Theirs", UUID.randomUUID().toString());
        a.openTip(other);
        ((View) a.binding.statusBinding.labelTwo).performClick();
        idle();
        answer(true);
        waitScreen("Only the creator can save");
        assertEquals(0, cloudRows(other.TipsId));
    }

    @Test
    public void scanTipQrOpensOwnStoresOthersRejectsInvalid() throws Exception {
        idno = signIn("Ann");
        String me = com.facebook.appevents.o_2.t();
        TipInfoCore mine = tip("Mine", me);
        publish(mine);
        // Another user publishes a tip of theirs.
        String bo = UUID.randomUUID().toString();
        int boNo = new JSONObject(post("api/prf.php", "tag=sync_submitUserInfoFields&a=sprf&idno=0&userid=" + bo + "&n=Bo")).getInt("idno");
        TipInfoCore theirs = tip("Theirs", bo);
        theirs.IsInCloud = true;
        post("api/tips.php", "tag=sync_submitEvent&a=s&tipid=" + theirs.TipsId + "&userid=" + bo + "&idno=" + boNo
                + "&shares=&php_input=" + URLEncoder.encode(AnalyticsLogger.getGson().toJson(theirs), "UTF-8"));
        start();
        shadowOf(a.getApplication()).grantPermissions("android.permission.CAMERA");
        scan("mytreat://tip/" + mine.TipsId);
        waitUntil(() -> "Mine".equals(a.binding.searchField.getText().toString()));
        assertEquals(mine.TipsId, a.tipComponent.TipsId);
        // Someone else's tip is kept on the device, the editor stays on the open one.
        scan("mytreat://tip/" + theirs.TipsId);
        waitUntil(() -> new File(AppHelper.getTipsDir(), theirs.TipsId + ".tip").exists());
        assertEquals(mine.TipsId, a.tipComponent.TipsId);
        scan("mytreat://tip/abc");
        assertTrue(dialogText(), dialogText().contains("Invalid QR code"));
        answer(true);
        scan("mytreat://event/" + UUID.randomUUID());
        assertTrue(dialogText(), dialogText().contains("Invalid QR code"));
    }

    private void scan(String code) {
        a.binding.editIcon.performClick();
        idle();
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("com.galvator.mytreat.ui.scanner.ScannerActivity", started.getComponent().getClassName());
        shadowOf(a).receiveResult(started, android.app.Activity.RESULT_OK, new Intent().putExtra("scanCode", code));
        idle();
    }

    @Test
    public void appMenuSettingsAndBackKeyOrder() throws Exception {
        idno = signIn("Ann");
        start();
        // The avatar opens the menu with the user; back closes it first.
        a.binding.coverImage.performClick();
        idle();
        assertEquals(View.VISIBLE, a.binding.listBinding.rootView.getVisibility());
        assertEquals("Ann", a.binding.listBinding.profileName.getText().toString());
        a.onBackPressed();
        idle();
        assertNotEquals(View.VISIBLE, a.binding.listBinding.rootView.getVisibility());
        // Menu: create new opens an editor; close editor goes back to the empty box.
        a.binding.coverImage.performClick();
        a.binding.listBinding.menuItemCreateNew.performClick();
        idle();
        assertEquals(View.VISIBLE, a.binding.refreshLayout.getVisibility());
        a.binding.coverImage.performClick();
        a.binding.listBinding.menuItemCloseEditor.performClick();
        idle();
        assertEquals(View.VISIBLE, a.binding.headerLayout.getVisibility());
        // Menu: view local shows the list; back closes it.
        a.binding.coverImage.performClick();
        a.binding.listBinding.menuItemViewLocal.performClick();
        idle();
        assertTrue(a.tipList.isShowing());
        a.onBackPressed();
        idle();
        assertFalse(a.tipList.isShowing());
        // Search, then back.
        a.binding.subtitleText.performClick();
        idle();
        assertTrue(a.tipListSearch.isShowing());
        a.onBackPressed();
        idle();
        assertFalse(a.tipListSearch.isShowing());
        // Empty box: the first back only warns, the second leaves.
        a.onBackPressed();
        idle();
        waitScreen("Tap back again to exit");
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // Settings, from the menu.
        a.binding.coverImage.performClick();
        a.binding.listBinding.menuItemViewSettings.performClick();
        idle();
        Intent settings = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals(TipsCalculatorSettingsActivity.class.getName(), settings.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<TipsCalculatorSettingsActivity> settingsScreen = org.robolectric.Robolectric.buildActivity(TipsCalculatorSettingsActivity.class, settings).setup();
        TipsCalculatorSettingsActivity s = settingsScreen.get();
        idle();
        // One page: the tips profile, with its profile tab and the others-settings tab.
        androidx.fragment.app.Fragment page = s.getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(String.valueOf(page), page instanceof app.profile2.ProfileTipsFragment);
        com.google.android.material.tabs.TabLayout tabs = page.requireView().findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        // A device locale whose country has no currency (Latin America): the unset "-" stays.
        java.util.Locale device = java.util.Locale.getDefault();
        java.util.Locale.setDefault(new java.util.Locale("es", "419"));
        try {
            tabs.getTabAt(1).select();
            idle();
        } finally {
            java.util.Locale.setDefault(device);
        }
        androidx.fragment.app.Fragment others = page.getChildFragmentManager().findFragmentByTag("f1");
        assertEquals("OthersSettingsFragment", others.getClass().getSimpleName());
        assertEquals("-", ((android.widget.EditText) others.requireView().findViewById(R.id.currency)).getText().toString());
        // Closing the screen takes its fragments down with it.
        settingsScreen.pause().stop().destroy();
    }
}
