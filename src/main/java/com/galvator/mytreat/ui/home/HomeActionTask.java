/*
 * Carries out a confirmed choice on the home screen. onPositive acts on the stored action code,
 * and onNegative does nothing. Code 2 links the fragment's selected event into the home list: it
 * adds the event to the adapter, saves it and highlights it. Code 3 passes request code 103 and
 * the camera permission name to c1_2.c, and any other code does nothing. The task keeps only the
 * action code and the fragment, and reads and changes state owned by the fragment and its adapter.
 */
package com.galvator.mytreat.ui.home;

import analytics.AnalyticsLogger;

import com.facebook.internal.c1_2;
import com.galvator.mytreat.R;

import java.util.ArrayList;

import callbacks.ChangeCallback;

import app.util2.MediaUtils;

import app.popup.ExitToast;

public final class HomeActionTask extends MediaUtils {

    /**
     * Chooses the branch in onPositive: 2 links the selected event, 3 passes on the camera
     * permission, and any other value does nothing.
     */
    public final int action;
    public final HomeFragment fragment;

    @Override
    public final void onNegative() {
    }

    @Override
    public final void onPositive() {
        int action=this.action;
        HomeFragment fragment=this.fragment;
        switch(action) {
            case 2:
            {
                // Runs only for a selected event with a non-empty Uid; otherwise the confirmation
                // is ignored and nothing is logged.
                if (fragment.selectedEvent!=null&&!fragment.selectedEvent.Uid.isEmpty()) {
                    AnalyticsLogger.logEvent("link_event", "home");
                    try {
                        // Public is cleared on the selected event before the duplicate check, so
                        // it stays cleared in memory even when the link is refused, though only
                        // the linking branch saves the event.
                        fragment.selectedEvent.Public=false;
                        HomeEventObject homeInfo=fragment.selectedEvent.toHomeEventObject();
                        // An event created by this user, or one that already has a valid Uid,
                        // counts as already present, so the user gets the already_existed message
                        // and nothing is added.
                        if (homeInfo.isCreatedByMe()||homeInfo.hasValidUid()) {
                            ExitToast.getInstance(fragment.R()).showMessage(fragment.q(R.string.already_existed));
                        } else {
                            homeInfo.Public=false;
                            fragment.selectedEvent.Linked=true;
                            fragment.selectedEvent.saveToStorage();
                            homeInfo.Linked=true;
                            EventListAdapter adapter=fragment.adapter;
                            ArrayList arrayList=adapter.events;
                            // The new entry goes at the end, so the index passed next is the last
                            // one: with three events before, the list holds four and 3 is passed.
                            arrayList.add(homeInfo);
                            adapter.f(arrayList.size()-1);
                            adapter.applyChange(1,homeInfo);
                            ChangeCallback eventDeleteListener2=adapter.externalCallback;
                            if (eventDeleteListener2!=null) {
                                eventDeleteListener2.hideProgress();
                            }
                        }
                        // Runs in both branches, so either the existing event or the newly added
                        // one is highlighted by its Uid.
                        fragment.highlightEvent(homeInfo.Uid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 3:
            {
                c1_2.c(103, "android.permission.CAMERA");
                return;
            }
            default:
            {
                return;
            }
        }
    }

    public HomeActionTask(HomeFragment fragment2, int action) {
        this.action = action;
        this.fragment = fragment2;
    }
}
