/*
 * Handles the action buttons of a tip component, with one TipComponentUI per listener and one
 * action per mode. Modes 0 to 3 edit the sponsor and participant lists in place, and mode 4 builds
 * a share intent for a published tip. Modes 5 to 8 only open confirmation dialogs, each with a
 * numbered TipComponentUI$ class as its listener, and the default branch deletes the tip with no
 * dialog.
 */
package com.galvator.mytreat.velridor.component;

import android.app.Activity;
import android.content.CursorLoader;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.object.TipParticipantItem;
import com.galvator.mytreat.velridor.object.TipSponsorItem;

import velridor.ParticipantAdapter;
import api.ApiEndpoints;
import app.popup.PopupDialog;
import provider.FileProviderUtil;
import app.util2.MediaUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;

/**
 * Click listener for TipComponent actions
 */
public final class TipComponentClickListener implements View.OnClickListener {
    /**
     * 0 to 8 pick a case; any other value deletes the tip at once.
     */
    public final int mode;
    public final com.galvator.mytreat.velridor.component.TipComponentUI ui;

    public TipComponentClickListener(TipComponentUI ui, int mode) {
        this.mode = mode;
        this.ui = ui;
    }

    @Override
    public final void onClick(final View linearLayout) {
        switch (this.mode) {
            case 0: {
                TipComponentUI ui = (TipComponentUI) this.ui;
                // Appends a sponsor entry named Promotion 10%, then recomputes totals through
                // updateSponsorTotals.
                TipSponsorItem item = new TipSponsorItem();
                item.Id = com.facebook.appevents.o_2.z(1, Integer.MAX_VALUE);
                item.Uid = com.bumptech.glide.e_2.n();
                item.Name = "Promotion 10%";
                ui.Sponsors.Items.add(item);
                
                // The adapter may not exist yet; the item is added to the list and the totals are
                // updated either way.
                if (ui.Sponsors.mAdapter != null) {
                    ui.Sponsors.mAdapter.d();
                }
                ui.updateSponsorTotals();
                return;
            }

            case 1: {
                TipComponentUI ui = (TipComponentUI) this.ui;
                // Appends a guest participant and updates the count, with the same adapter null
                // check as mode 0.
                TipParticipantItem item = TipParticipantItem.createGuest();
                ui.Participants.Items.add(item);
                
                if (ui.Participants.mAdapter != null) {
                    ui.Participants.mAdapter.d();
                }
                ui.updateParticipantCount();
                return;
            }

            case 2: {
                ParticipantAdapter pAdapter = ((TipComponentUI) this.ui).Participants.mAdapter;
                // Splits the final bill equally: each participant is marked PaidFixed and given
                // FinalBillTotal divided by the list size, so a total of 90 among 3 participants
                // gives 30 each. An empty list skips the loop, so there is no division by zero.
                for (int i = 0; i < pAdapter.participants.size(); i++) {
                    ((TipParticipantItem) pAdapter.participants.get(i)).PaidFixed = true;
                    ((TipParticipantItem) pAdapter.participants.get(i)).PaidAmount = pAdapter.tipInfo.billPayment.FinalBillTotal / pAdapter.participants.size();
                }
                pAdapter.d();
                return;
            }

            case 3: {
                ParticipantAdapter pAdapter = ((TipComponentUI) this.ui).Participants.mAdapter;
                // Marks every participant PaidFixed but leaves each PaidAmount unchanged.
                for (int i = 0; i < pAdapter.participants.size(); i++) {
                    ((TipParticipantItem) pAdapter.participants.get(i)).PaidFixed = true;
                }
                pAdapter.d();
                return;
            }

            case 4: {
                TipComponentUI ui = (TipComponentUI) this.ui;
                // Sharing needs the tip to be in the cloud; otherwise no intent is built and only
                // the please_publish_event_first string is passed to j_2.g.
                if (ui.IsInCloud) {
                    String tipId = ui.TipsId;
                    String tipTitle = ui.EventTitle;
                    String shareBody = ApiEndpoints.getString(R.string.tip_share_body);
                    WeakReference activityRef = FrameworkApplication.currentActivity;
                    // The body's {link} placeholder becomes the store link, and the share link
                    // template keeps its {tipId} and {tipTitle} placeholders for the step below.
                    shareBody = shareBody.replace("{link}", "https://store.example/store/apps/details?id=com.example.mytreat");
                    String shareLink = "https://tips.example/view/{tipId}/{tipTitle}";
                    try {
                        // Both values are URL-encoded, so a space in the title becomes a plus
                        // sign. The result is assigned only after both encodes succeed, so if
                        // either one throws, neither placeholder is replaced.
                        shareLink = "https://tips.example/view/{tipId}/{tipTitle}"
                                .replace("{tipId}", URLEncoder.encode(tipId, "UTF8"))
                                .replace("{tipTitle}", URLEncoder.encode(tipTitle, "UTF8"));
                    } catch (Exception ex) {
                        // falls back to the link template
                    }
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Share via");
                    // The text extra holds the body, a newline and then the link.
                    intent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + shareLink);
                    // Attaching the image may fail at any step, such as a null cursor, no rows or
                    // a missing path. Any exception drops back to a text/html share holding only
                    // the text.
                    try {
                        Uri uri = ApiEndpoints.getShareImageUri();
                        Activity activity = FrameworkApplication.getCurrentActivity();
                        String[] filePath = {MediaStore.Images.Media.DATA};
                        // Reads the DATA column of the share image URI, takes the file path from
                        // the first row and wraps it in a FileProvider URI for the stream extra;
                        // the finally block closes the cursor even when reading fails.
                        Cursor cursor = new CursorLoader(FrameworkApplication.getCurrentActivity(), uri, filePath, null, null, null).loadInBackground();
                        try {
                            int cindex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            cursor.moveToFirst();
                            intent.putExtra(Intent.EXTRA_STREAM, FileProviderUtil.getUriForFile(activity, new File(cursor.getString(cindex))));
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        // The image type and the read grant are set only after the stream extra
                        // has been attached, so a failure above never leaves an image type with no
                        // image.
                        intent.setType("image/*");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        intent.setType("text/html");
                    }
                    FrameworkApplication.startActivitySafely(Intent.createChooser(intent, ApiEndpoints.getString(R.string.home_share_via)));
                }
                else {
                    com.facebook.appevents.j_2.g(MediaUtils.getAppString(R.string.please_publish_event_first))
                            .k();
                }
                return;
            }

            case 5: {
                TipComponentUI ui = (TipComponentUI) this.ui;
                String msgTitle = MediaUtils.getAppString(R.string.publish_confirmation);
                String msgContent = MediaUtils.getAppString(R.string.publish_confirmation_des);
                // Publish confirmation with later and publish buttons, with TipComponentUI$1 as
                // its listener.
                new PopupDialog().show(msgTitle, msgContent, MediaUtils.getAppString(R.string.later), 
                    MediaUtils.getAppString(R.string.publish), new TipComponentUI$1(ui));
                return;
            }

            case 6: {
                TipComponentUI ui = (TipComponentUI) this.ui;
                // Unpublishing is offered only for a tip already in the cloud; otherwise the
                // already_only_me string goes to j_2.f with the info and white colours.
                if (ui.IsInCloud) {
                    String msgDescription = MediaUtils.getAppString(R.string.unpublish_des);
                    new PopupDialog().show(MediaUtils.getAppString(R.string.only_me), msgDescription, MediaUtils.getAppString(R.string.later), 
                        MediaUtils.getAppString(R.string.only_me), new TipComponentUI$2(ui));	
                }
                else {
                    String content = MediaUtils.getAppString(R.string.already_only_me);
                    com.facebook.appevents.j_2.f(FrameworkApplication.getCurrentActivity(), content, R.color.info, R.color.white).k();
                }
                return;
            }

            case 7: {
                TipComponentUI ui = (TipComponentUI) this.ui;
                String delTitle = MediaUtils.getAppString(R.string.delete_confirmation);
                String delMessage = MediaUtils.getAppString(R.string.delete_tips_confirmation_des);
                // Deletion asks first, with cancel and delete buttons and TipComponentUI$3 as the
                // listener; the default branch deletes with no dialog.
                new PopupDialog().show(delTitle, delMessage, MediaUtils.getAppString(android.R.string.cancel), MediaUtils.getAppString(R.string.delete), new TipComponentUI$3(ui));
                return;
            }

            case 8: {
                TipComponentUI ui = (TipComponentUI) this.ui;
                String cloneTitle = MediaUtils.getAppString(R.string.clone_confirmation);
                String cloneMessage = MediaUtils.getAppString(R.string.clone_confirmation_des);
                // Clone confirmation with cancel and clone buttons, with TipComponentUI$4 as the
                // listener.
                new PopupDialog().show(cloneTitle, cloneMessage, MediaUtils.getAppString(android.R.string.cancel), MediaUtils.getAppString(R.string.clone), new TipComponentUI$4(ui));
                return;
            }

            default:
                ((TipComponentUI) this.ui).deleteTip(true);
                return;
        }
    }
}
