/*
 * Change callback that routes event-list changes into either an EventListAdapter (kind 0) or a
 * HomeFragment (any other kind). The adapter variant edits the adapter's own list and forwards
 * each change to its externalCallback and the new item count to its resultListener. The fragment
 * variant updates the fragment's adapter, shows an undo snackbar after a removal, and shows or
 * hides the fragment's view d depending on the event count.
 */
package com.galvator.mytreat.ui.home;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.t_2;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import app.util2.MediaUtils;

import snackbar.SnackbarBuilder;
import android.view.ViewGroup;

/**
 * Serves two targets. Kind 0 wraps a EventListAdapter and any other kind a HomeFragment. The
 * target must match the kind or the casts throw.
 */
public final class HomeEventCallback extends callbacks.ChangeCallback {
    public final int kind;
    public final Object target;

    public HomeEventCallback(int kind, Object target) {
        super(10);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void hideProgress() {
        switch (kind) {
            // Only kind 1 hides d; every other kind leaves it unchanged.
            case 1:
                ((RelativeLayout)((HomeFragment)target).binding.d).setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onItemChanged(int position, HomeEventObject e) {
        switch (kind) {
            case 0: {
                EventListAdapter adapter = (EventListAdapter)target;
                callbacks.ChangeCallback callback = adapter.externalCallback;
                // The external callback is told first, and the count goes to setLoading
                // afterwards.
                if (callback != null) {
                    callback.onItemChanged(position, e);
                }
                HomeResultListener listener = adapter.resultListener;
                if (listener != null) {
                    listener.setLoading(adapter.getEventCount());
                }
                return;
            }
            default: {
                HomeFragment fragment = (HomeFragment)target;
                int getEventCount = fragment.adapter.getEventCount();
                if (com.facebook.appevents.o_2.a(position, 0, getEventCount)) {
                    EventListAdapter adapter = fragment.adapter;
                    adapter.events.set(position, e);
                    adapter.notifyItemChanged(position);
                    adapter.applyChange(2, e);
                    fragment.adapter.notifyItemChanged(position);
                }
                return;
            }
        }
    }

    @Override
    public final void onDeleteCancelled(int position) {
        switch (kind) {
            case 0: {
                EventListAdapter adapter = (EventListAdapter)target;
                ((HomeEventObject) adapter.events.get(position)).ShowDeleteConfirmation = false;
                adapter.notifyItemChanged(position);
                callbacks.ChangeCallback callback = adapter.externalCallback;
                if (callback != null) {
                    callback.onDeleteCancelled(position);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onItemRemoved(int position) {
        switch (kind) {
            case 0: {
                EventListAdapter adapter = (EventListAdapter)target;
                // The event is kept in newEventTemplate before it is removed, so the fragment
                // variant can name it in the snackbar and the undo action can find it. Its brief
                // file is archived, not deleted, and only then is it removed from events and the
                // row notified.
                adapter.newEventTemplate = adapter.getEvent(position);
                adapter.applyChange(-1, adapter.newEventTemplate);
                adapter.getEvent(position).archiveFile();
                adapter.events.remove(position);
                adapter.notifyItemRemoved(position);
                callbacks.ChangeCallback callback1 = adapter.externalCallback;
                if (callback1 != null) {
                    callback1.onItemRemoved(position);
                }
                HomeResultListener listener = adapter.resultListener;
                if (listener != null) {
                    listener.setLoading(adapter.getEventCount());
                }
                return;
            }
            default: {
                HomeFragment fragment = (HomeFragment)target;
                EventListAdapter adapter = fragment.adapter;
                // An empty Uid in newEventTemplate means no removed event is recorded, so no
                // snackbar is shown. The visibility of d is still updated.
                if (!adapter.newEventTemplate.Uid.isEmpty()) {
                    // For example, Name "Party" becomes "Party" followed by the localized removed
                    // text.
                    String s = adapter.newEventTemplate.Name + MediaUtils.getAppString(R.string.removed);
                    SnackbarBuilder snackbar =
                        SnackbarBuilder.make(FrameworkApplication.getCurrentActivity().findViewById(android.R.id.content), s, 0);
                    ColorStateList valueOf = ColorStateList.valueOf(api.ApiEndpoints.getColor(R.color.danger_drk));
                    ViewGroup view = (ViewGroup) snackbar.view;
                    view.setBackgroundTintList(valueOf);
                    int color = api.ApiEndpoints.getColor(R.color.white);
                    ((SnackbarContentLayout)view.getChildAt(0)).getMessageView().setTextColor(color);
                    t_2 undoListener = new t_2(21, adapter);
                    // The undo label is read through the snackbar's context, and the t_2 built
                    // with the adapter receives the tap.
                    snackbar.setAction(snackbar.context.getText(R.string.undo), undoListener);
                    snackbar.setActionTextColor(Color.YELLOW);
                    snackbar.show();
                }
                ((RelativeLayout)fragment.binding.d)
                    .setVisibility(fragment.adapter.getEventCount() > 0 ? View.GONE : View.VISIBLE);
                return;
            }
        }
    }
}
