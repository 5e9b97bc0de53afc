package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.exoplayer.ExoPlayerRecyclerView;
import com.galvator.mytreat.ui.connections.ConnectionActivity;
import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.event.components.EventFoodsUI;
import com.galvator.mytreat.ui.event.components.EventWhoUI;
import com.galvator.mytreat.ui.follow.FollowActivity;
import com.galvator.mytreat.ui.gallery.PhotoViewerActivity;
import com.galvator.mytreat.ui.home.EventListAdapter;
import com.galvator.mytreat.ui.home.EventViewHolder;
import com.galvator.mytreat.ui.home.HomeEventObject;
import com.galvator.mytreat.ui.home.HomeLookupCallback;
import com.galvator.mytreat.ui.scanner.ScannerActivity;
import com.galvator.mytreat.velridor.TipCalculatorNewActivity;

import actions.DispatchCallback;
import ads.HomeCardController;
import app.chat.ChatUserFragment;
import app.chat.NotificationsFragment;
import app.gallery.PreviewViewHolder;
import app.notify.NotificationPayload;
import callbacks.Callback;
import com.facebook.internal.c1_2;
import listeners.ClickListener;
import notification.NotificationDialog;
import velridor.TipSummaryHolder;

import java.lang.ref.WeakReference;

/**
 * The click listener of many screens, chosen by kind; target is what it acts on.
 * 11 closes a notification dialog; 12 turns a feed video's sound on or off; 13 opens the tip of
 * a tip-list row; 14 runs the payment suggestion of a participant snackbar; 15 and 28 open the
 * app's system settings, where its permissions are; 16 deletes the local copy of an event whose
 * server copy is gone and closes the editor; 17 and 18 put back the food or guest just removed
 * (undo); 19 closes the followers screen; 20 shows the event photos from the tapped preview; 21
 * puts back the home event just removed (undo); 22 deletes the local copy of a home event whose
 * server copy is gone; 23 opens the connections to pick someone to chat with; 24 shows the
 * tapped notification; 25 runs the live search; 27 asks for the next missing permission of the
 * home permission card, or takes the card away once they are granted; 29 restarts the scanner preview.
 */
public final class t_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public t_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 11: {
                NotificationDialog dialog = (NotificationDialog) target;
                if (dialog.dialog != null) {
                    dialog.dialog.dismiss();
                }
                return;
            }
            case 12:
                ExoPlayerRecyclerView.toggleVolume((ExoPlayerRecyclerView) target);
                return;
            case 13: {
                Activity activity = FrameworkApplication.getCurrentActivity();
                TipSummaryHolder holder = (TipSummaryHolder) target;
                if (activity instanceof TipCalculatorNewActivity && holder.item != null) {
                    ((TipCalculatorNewActivity) activity).openTip(holder.item.Detail);
                }
                return;
            }
            case 14:
                ((Callback) target).onComplete();
                return;
            case 15:
            case 28: {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", view.getContext().getPackageName(), null));
                view.getContext().startActivity(intent);
                return;
            }
            case 16: {
                EventActivity activity = (EventActivity) ((DispatchCallback) target).target;
                activity.partyEvent.deleteLocal();
                activity.finish();
                return;
            }
            case 17:
                EventFoodsUI.addPendingItem((EventFoodsUI) target);
                return;
            case 18:
                EventWhoUI.addPendingItem((EventWhoUI) target);
                return;
            case 19:
                ((FollowActivity) target).finish();
                return;
            case 20: {
                PreviewViewHolder holder = (PreviewViewHolder) target;
                PhotoViewerActivity viewer = new PhotoViewerActivity();
                viewer.buildItemUrls(holder.adapter.items);
                viewer.showAt = holder.d();
                viewer.startViewerActivity();
                return;
            }
            case 21: {
                EventListAdapter adapter = (EventListAdapter) target;
                HomeEventObject event = adapter.newEventTemplate;
                event.restoreFromArchive();
                adapter.originalEvents.add(event);
                adapter.events.add(event);
                adapter.resort();
                adapter.d();
                return;
            }
            case 22: {
                EventViewHolder holder = (EventViewHolder) ((HomeLookupCallback) target).target;
                int position = holder.d();
                holder.event.archiveFile();
                if (holder.deleteListener != null) {
                    holder.deleteListener.onItemRemoved(position);
                }
                return;
            }
            case 23: {
                ChatUserFragment fragment = (ChatUserFragment) target;
                Intent intent = new Intent(fragment.requireContext(), ConnectionActivity.class);
                // The signed-in user's connections, as EventActivity.openConnections asks for them.
                intent.putExtra("userid", com.facebook.appevents.o_2.t());
                intent.putExtra("idno", com.facebook.appevents.o_2.m());
                intent.putExtra("forChat", true);
                fragment.launcher.launch(intent);
                return;
            }
            case 24: {
                NotificationsFragment fragment = (NotificationsFragment) target;
                NotificationPayload payload = (NotificationPayload) view.getTag();
                if (payload == null) {
                    return;
                }
                payload.seen = 1;
                fragment.adapter.d();
                NotificationDialog dialog = new NotificationDialog();
                dialog.contextRef = new WeakReference<>(fragment.requireActivity());
                dialog.bind(payload);
                dialog.show2(new ClickListener(fragment.requireActivity(), 23, payload));
                return;
            }
            case 25: {
                EditText field = findEditText((View) view.getParent());
                if (field != null) {
                    field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                }
                return;
            }
            case 27: {
                HomeCardController controller = (HomeCardController) target;
                Activity activity = FrameworkApplication.getCurrentActivity();
                // With the permissions the app needs all granted, Next takes the card away.
                if (HomeCardController.arePermissionsGranted()) {
                    ((ViewGroup) controller.view).removeView(((app.alarm.Bindings) controller.binding).getRoot());
                } else if (!c1_2.y()) {
                    c1_2.c(104, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                } else if (!c1_2.w()) {
                    c1_2.c(103, "android.permission.CAMERA");
                } else if (!c1_2.x()) {
                    activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + activity.getPackageName())));
                } else if (c1_2.v()) {
                    activity.startActivity(new Intent(Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS,
                            Uri.parse("package:" + activity.getPackageName())));
                }
                controller.refreshPermissionStates();
                return;
            }
            case 29:
                ((ScannerActivity) target).scannerController.startPreview();
                return;
            default:
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
