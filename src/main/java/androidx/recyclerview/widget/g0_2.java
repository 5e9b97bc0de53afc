package androidx.recyclerview.widget;

import actions.DispatchCallback;

import app.input.CallbackDispatcher;
import app.popup.DialogCallback;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.ui.home.EventDeleteTask;
import com.galvator.mytreat.ui.home.HomeFragment;
import com.galvator.mytreat.ui.home.HomeLookupCallback;

import events.Listener;

import picker.EventPickerListener;

import sync.SyncRequests;

import ui.selection.EventFilter;

/**
 * Home screen callback. Around an EventCardHolder it answers the delete dialog of a card (the
 * negative button deletes). Around a HomeFragment it follows the search box (EventPickerListener)
 * and handles a scanned code (Listener): a user is looked up, an event fetched, anything else is
 * reported as not a MyTreat event.
 */
public final class g0_2 implements DialogCallback, Listener, EventPickerListener {
    public final Object J;

    public g0_2(Object target) {
        this.J = target;
    }

    @Override
    public final void onPositive() {
        // "Later": the card keeps its actions row until cancel or delete.
    }

    @Override
    public final void onNegative() {
        FrameworkApplication.backgroundExecutor.execute(new EventDeleteTask(this, 0));
    }

    @Override
    public final void onSearchChanged() {
        // A typed search replaces the tab filter.
        ((HomeFragment) J).applyTabColors(EventFilter.NONE);
    }

    @Override
    public final void onChanged() {
        ((HomeFragment) J).scheduleHideLoading();
    }

    @Override
    public final void onUser(int idNo, String userId) {
        SyncRequests.fetchUserInfo(idNo, new HomeLookupCallback(1, J), userId);
    }

    @Override
    public final void onEvent(String uid) {
        SyncRequests.syncFetchEvent(uid, new DispatchCallback(J, 5, new CallbackDispatcher(17, this)));
    }

    @Override
    public final void onTip(String tipId) {
        ((HomeFragment) J).showInvalidQrDialog();
    }

    @Override
    public final void onInvalid() {
        ((HomeFragment) J).showInvalidQrDialog();
    }
}
