/*
 * Drives the bill editor of the tip calculator as a person would, in Robolectric, through the
 * gesture and wait helpers of TipScreen. Each test signs in as "Ann", starts the activity and
 * opens a fresh bill with newBill. It then checks both the texts the views show and the fields of
 * the TipComponentUI that backs the editor. Saving, cloning and deleting write to disk on their
 * own time, so those steps are checked by polling for the bill's ".tip" file until it appears or
 * goes.
 */
package com.galvator.mytreat.velridor;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.binding.BillBinding;
import app.binding.ListSectionBinding;
import app.util.AppHelper;
import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.component.TipComponentUI;
import java.io.File;
import org.junit.Test;

/** The bill editor of the tip calculator: new bill, the computation, participants, sponsors, creator, save/clone/delete. */
public class TipEditorTest extends TipScreen {

    /** Taps the new-bill icon of the top bar. */
    private TipComponentUI newBill() {
        // Only called where no bill is open: with one open, the same tap brings up a confirmation
        // dialog instead, and the component returned would still hold the old bill.
        a.binding.avatarImage.performClick();
        idle();
        return a.tipComponent;
    }

    private File file(String tipsId) {
        // The file a bill is stored in is named after its TipsId in the app's tips directory, so
        // its presence tells whether a save or delete has finished.
        return new File(AppHelper.getTipsDir(), tipsId + ".tip");
    }

    @Test
    public void newBillAfterConfirmation() throws Exception {
        signIn("Ann");
        start();
        TipComponentUI tip = newBill();
        String first = tip.TipsId;
        // 36 is the length of a hyphenated UUID string: 32 hex digits and 4 hyphens.
        assertEquals(36, first.length());
        // A visible refresh layout is how these tests tell that the editor is showing.
        assertEquals(View.VISIBLE, a.binding.refreshLayout.getVisibility());
        // With a bill open the icon asks first; "Later" keeps the bill.
        a.binding.avatarImage.performClick();
        idle();
        assertTrue(dialogText(), dialogText().contains("Start a new bill?"));
        // The green button is the "later" choice, so the id must not change.
        answer(false);
        assertEquals(first, tip.TipsId);
        a.binding.avatarImage.performClick();
        idle();
        // The red button carries the dialog's action, so a new bill replaces the first.
        answer(true);
        assertNotEquals(first, tip.TipsId);
        assertEquals(36, tip.TipsId.length());
        assertEquals(com.facebook.appevents.o_2.t(), tip.CreatorId);
        assertEquals("Ann", tip.CreatorName);
        assertEquals("Ann", a.binding.menuBinding.input.getText().toString());
        // A new bill starts with one sponsor, the 10 % promotion, one "Guest" participant and the
        // title "Event".
        assertEquals(1, tip.sponsorList.size());
        assertEquals("Promotion 10%", tip.sponsorList.get(0).Name);
        assertEquals(1, tip.participantList.size());
        assertTrue(tip.participantList.get(0).Name.startsWith("Guest"));
        assertEquals("Event", a.binding.searchField.getText().toString());
    }

    @Test
    public void computesEachShareWithRoundUpAndNegativeTotal() throws Exception {
        signIn("Ann");
        start();
        newBill();
        BillBinding b = a.binding.settingsBinding;
        type(b.total, "100");
        b.tipPercentCheck.performClick();
        type(b.tipsPercent, "15");
        type(b.split, "4");
        // Worked through: tip 15 % of 100 is 15, the promotion takes 10 % of 100, which is 10, so
        // the total is 100 + 15 - 10 = 105, and 105 / 4 people is 26.25 each.
        b.checkBill.performClick();
        assertEquals("15", b.tipsTotal.getText().toString());
        assertEquals("10", b.sponsorsTotal.getText().toString());
        assertEquals("105 $", b.totalSum.getText().toString());
        assertEquals("26.25 $", b.each.getText().toString());
        // Rounding up moves each share to the next whole amount: 26.25 becomes 27.
        b.autoRoundup.performClick();
        assertEquals("27 $", b.each.getText().toString());
        // A sponsor larger than bill and tip: the total goes below zero and is shown so.
        b.autoRoundup.performClick();
        // Sponsor row 0 is the promotion; at 150 % of 100 it takes 150, so the total is 100 + 15 -
        // 150 = -35, and -35 / 4 = -8.75.
        EditText percent = row(a.binding.secondTab.recyclerView, 0).findViewById(R.id.tips_percent);
        type(percent, "150");
        b.checkBill.performClick();
        assertEquals("-35 $", b.totalSum.getText().toString());
        assertEquals("-8.75 $", b.each.getText().toString());
    }

    @Test
    public void participantsAddEditToggleEqualizeLockDeleteUndo() throws Exception {
        signIn("Ann");
        start();
        TipComponentUI tip = newBill();
        type(a.binding.settingsBinding.total, "100");
        ListSectionBinding p = a.binding.firstTab;
        // The add button appends a row to the single guest, giving two participants.
        p.addButton.performClick();
        idle();
        assertEquals(2, tip.participantList.size());
        assertEquals("2", p.countText.getText().toString());
        View r = row(p.recyclerView, 0);
        type(r.findViewById(R.id.name), "Bob");
        assertEquals("Bob", tip.participantList.get(0).Name);
        // Bill 100 less the 10 % promotion: 90 to pay; 30 paid leaves 60, which "Apply" adds to the row.
        ((EditText) r.findViewById(R.id.paidAmount)).setText("30");
        idle();
        waitScreen("Remaining: 60. Add more?");
        snackbarAction("Remaining: 60");
        // The row already had 30, and applying the remaining 60 brings it to the 90 due.
        assertEquals(90, tip.participantList.get(0).PaidAmount, 0.001);
        ((EditText) row(p.recyclerView, 0).findViewById(R.id.paidAmount)).setText("100");
        idle();
        waitScreen("Overpaid: 10");
        // "Fix" takes the excess off this row, and then the bill is settled.
        snackbarAction("Overpaid: 10");
        assertEquals(90, tip.participantList.get(0).PaidAmount, 0.001);
        waitScreen("No need to pay more.");
        // Each of the four controls on row 1 sets one flag of that participant.
        for (int id : new int[]{R.id.invite, R.id.answer, R.id.attendance, R.id.paid}) {
            row(p.recyclerView, 1).findViewById(id).performClick();
        }
        assertTrue(tip.participantList.get(1).Invited && tip.participantList.get(1).Accepted
                && tip.participantList.get(1).Attended && tip.participantList.get(1).Paid);
        // A second tap clears the paid flag, so each control toggles.
        row(p.recyclerView, 1).findViewById(R.id.paid).performClick();
        assertFalse(tip.participantList.get(1).Paid);
        // Lock keeps the amounts, equal split gives each 90 / 2.
        p.resetButton.performClick();
        idle();
        assertTrue(tip.participantList.get(1).PaidFixed);
        assertEquals(90, tip.participantList.get(0).PaidAmount, 0.001);
        p.clearButton.performClick();
        idle();
        assertEquals(45, tip.participantList.get(0).PaidAmount, 0.001);
        assertEquals(45, tip.participantList.get(1).PaidAmount, 0.001);
        // Swipe, delete, undo.
        String name = tip.participantList.get(1).Name;
        // The swipe brings out the row's delete control.
        swipeRight(p.recyclerView, 1);
        row(p.recyclerView, 1).findViewById(R.id.delete).performClick();
        idle();
        assertEquals(1, tip.participantList.size());
        // Undo puts the participant back at the same position, not at the end.
        snackbarAction(name + " removed");
        assertEquals(2, tip.participantList.size());
        assertEquals(name, tip.participantList.get(1).Name);
    }

    @Test
    public void sponsorsAddEditDeleteUndoAndCreator() throws Exception {
        signIn("Ann");
        start();
        TipComponentUI tip = newBill();
        type(a.binding.settingsBinding.total, "200");
        ListSectionBinding s = a.binding.secondTab;
        s.addButton.performClick();
        idle();
        assertEquals(2, tip.sponsorList.size());
        View r = row(s.recyclerView, 1);
        type(r.findViewById(R.id.name), "Shop");
        // This check makes the sponsor give a fixed amount rather than a percent, as the
        // UsePercent assert below shows.
        r.findViewById(R.id.tip_amount_check).performClick();
        idle();
        type(row(s.recyclerView, 1).findViewById(R.id.amount), "5");
        assertEquals("Shop", tip.sponsorList.get(1).Name);
        assertFalse(tip.sponsorList.get(1).UsePercent);
        // 10 % of 200 plus 5.
        assertEquals("25", a.binding.settingsBinding.sponsorsTotal.getText().toString());
        swipeRight(s.recyclerView, 0);
        row(s.recyclerView, 0).findViewById(R.id.delete).performClick();
        idle();
        assertEquals(1, tip.sponsorList.size());
        // With the promotion gone, only the fixed 5 is left.
        assertEquals("5", a.binding.settingsBinding.sponsorsTotal.getText().toString());
        snackbarAction("Promotion 10% removed");
        assertEquals(2, tip.sponsorList.size());
        // Undo brings back 20 + 5.
        assertEquals("25", a.binding.settingsBinding.sponsorsTotal.getText().toString());
        // Creator: "someone" and "me" as the options show them.
        a.binding.menuBinding.radioSecond.performClick();
        idle();
        assertEquals("Someone", a.binding.menuBinding.input.getText().toString());
        a.binding.menuBinding.radioFirst.performClick();
        idle();
        assertEquals("Ann", a.binding.menuBinding.input.getText().toString());
    }

    @Test
    public void saveReloadCloneDeleteAndBackWhileEditing() throws Exception {
        signIn("Ann");
        start();
        TipComponentUI tip = newBill();
        type(a.binding.searchField, "Dinner");
        type(a.binding.settingsBinding.total, "80");
        // Saving finishes on its own time, so the test polls for the file rather than checking at
        // once.
        a.binding.toolbarBinding.third.performClick();
        String id = tip.TipsId;
        waitUntil(() -> file(id).exists());
        // Unsaved edits go on pull to refresh: the saved bill comes back.
        type(a.binding.settingsBinding.total, "55");
        // Pull to refresh reloads the saved bill, which drops the typed 55.
        pullToRefresh(a.binding.refreshLayout);
        idle();
        assertEquals("80", a.binding.settingsBinding.total.getText().toString());
        // Clone: a new TipsId with " - Copied", saved beside the first.
        a.binding.toolbarBinding.first.performClick();
        idle();
        answer(true);
        // The clone gets both a new id and its own file, so the wait covers both.
        waitUntil(() -> !tip.TipsId.equals(id) && file(tip.TipsId).exists());
        assertEquals("Dinner - Copied", tip.EventTitle);
        String copy = tip.TipsId;
        waitUntil(() -> "Dinner - Copied".equals(a.binding.searchField.getText().toString()));
        // The clone is saved beside the original, which stays on disk.
        assertTrue(file(id).exists());
        // Delete the copy.
        a.binding.toolbarBinding.second.performClick();
        idle();
        answer(true);
        waitUntil(() -> !file(copy).exists());
        // After the delete the empty box is shown again, with no bill open.
        assertEquals(View.VISIBLE, a.binding.headerLayout.getVisibility());
        // Back while editing asks to save and close.
        TipComponentUI t2 = newBill();
        type(a.binding.searchField, "Lunch");
        a.onBackPressed();
        idle();
        assertTrue(dialogText(), dialogText().contains("Close editor?"));
        // The green button is taken here, and the test expects the bill saved and the editor
        // closed all the same.
        answer(false);
        String id2 = t2.TipsId;
        waitUntil(() -> file(id2).exists());
        assertEquals(View.VISIBLE, a.binding.headerLayout.getVisibility());
        assertEquals(View.GONE, a.binding.refreshLayout.getVisibility());
    }
}
