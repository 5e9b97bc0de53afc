/*
 * Receives results for the event screen. onRefresh reloads an event for which isForeignHost()
 * holds. onResult takes either a Boolean outcome whose picture uri sits in ActionBarBinding's
 * shared instance (mode 0) or the person returned by a contact picker (other modes). The picker
 * branch reads activity.mode, set by EventClickListener, to decide whether the person becomes the
 * host, a guest or the venue contact. It then updates the matching views and calls
 * applyEventState(true).
 */
package app.event.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.event.components.EventCoreInfo;
import com.galvator.mytreat.ui.event.components.EventWhere;
import com.galvator.mytreat.ui.event.components.PartyEvent;
import com.galvator.mytreat.ui.event.objects.WhoItem;
import com.galvator.mytreat.ui.gallery.GalleryItem;
import com.galvator.mytreat.ui.inbox.ChatUserObject;

import actions.DispatchCallback;
import api.ApiEndpoints;
import camera.ActionBarBinding;
import app.lifecycle.InsetsMarginApplier;
import refresh.RefreshListener;
import results.ActionListener;
import results.ActionResult;
import sync.SyncRequests;
import app.util.AppHelper;

public final class EventResultHandler implements ActionListener, RefreshListener {
    public final EventActivity activity;
    public final int mode;

    public EventResultHandler(EventActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        EventActivity eventActivity = this.activity;
        EventCoreInfo eventCoreInfo = eventActivity.partyEvent;
        // Only an event that is neither public nor private and for which isForeignHost() is true
        // can be refreshed, and only when it has a uid. In every other case the spinner is
        // stopped, except for an empty uid, which leaves it untouched.
        if (!eventCoreInfo.Public && !eventCoreInfo.isPrivate() && eventCoreInfo.isForeignHost()) {
            if (!eventCoreInfo.Uid.isEmpty()) {
                eventActivity.binding.refreshLayout.setRefreshing(true);
                // The header's third view stays enabled unless the event is both linked and
                // read-only, and the content is hidden while loading.
                eventActivity.hideProgress();
                ((TextView) eventActivity.binding.headerBinding.third)
                        .setEnabled(!eventCoreInfo.Linked || !eventActivity.readOnly);
                eventActivity.binding.contentLayout.setVisibility(8);
                boolean linked = eventCoreInfo.Linked;
                // The server fetch runs only for a linked or read-only event; its result goes to
                // DispatchCallback mode 3 with an InsetsMarginApplier made from the linked flag.
                if (linked || eventActivity.readOnly) {
                    String uid = eventCoreInfo.Uid;
                    InsetsMarginApplier applier = new InsetsMarginApplier(eventActivity, linked, true);
                    SyncRequests.syncFetchEvent(uid, new DispatchCallback(eventActivity, 3, applier));
                }
            }
        } else {
            eventActivity.binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public final void onResult(Object obj) {
        EventActivity eventActivity = this.activity;
        switch (this.mode) {
            case 0: {
                Boolean result = (Boolean) obj;
                int flag = EventActivity.DEFAULT_FLAG;
                if (result) {
                    // The uri is read from the shared ActionBarBinding instance, so that instance
                    // must still hold this result's uri; a uri ending in photo1.jpg adds a
                    // GalleryItem named photo1.jpg.
                    Uri pickedUri = (Uri) ActionBarBinding.getInstance().pendingUri;
                    String lastPathSegment = pickedUri.getLastPathSegment();
                    GalleryItem galleryItem = new GalleryItem(lastPathSegment);
                    eventActivity.partyEvent.Photos.add(galleryItem);
                    pickedUri.getLastPathSegment();
                    String photoUrl = ApiEndpoints.getPhotoUrl(pickedUri);
                    pickedUri.toString();
                    // The upload runs on the background executor with the uri and the URL from
                    // ApiEndpoints.getPhotoUrl, while the photo is already in the event's list.
                    FrameworkApplication.backgroundExecutor.execute(new EventUploadTask(pickedUri, photoUrl, 0));
                    eventActivity.applyEventState(true);
                }
                return;
            }
            default: {
                ActionResult result = (ActionResult) obj;
                int flag = EventActivity.DEFAULT_FLAG;
                int resultCode = result.resultCode;
                PartyEvent partyEvent = eventActivity.partyEvent;
                // Picker mode: 1 = host, 2 = guest, 3 = venue contact
                if (resultCode != -1) {
                    // A result code other than -1 (Activity.RESULT_OK), such as a cancel, fills
                    // the slot with a default. The host becomes the someone label with the default
                    // host id and number 0, the venue contact becomes an empty WhoItem, and the
                    // guest list gets an empty WhoItem added.
                    int pickerMode = eventActivity.mode;
                    if (pickerMode == 1) {
                        partyEvent.Host = eventActivity.getString(R.string.someone);
                        partyEvent.HostId = eventActivity.getString(R.string.default_host_id);
                        partyEvent.HIdNo = 0;
                    } else if (pickerMode == 3) {
                        partyEvent.Where.Contact = new WhoItem();
                    } else if (pickerMode == 2) {
                        partyEvent.Who.addItem(new WhoItem());
                    }
                } else {
                    Intent intent = result.data;
                    if (intent != null) {
                        com.facebook.appevents.o_2.f(intent);
                        BaseBundle extras = intent.getExtras();
                        if (extras != null) {
                            String tag = "";
                            try {
                                // The person arrives as JSON in the chatUser extra; any exception
                                // while reading it lands in the catch, which resets the host to
                                // the creator whatever the picker mode.
                                ChatUserObject chatObj = ChatUserObject.fromJson(extras.getString("chatUser"));
                                int pickerMode = eventActivity.mode;
                                if (pickerMode == 1) {
                                    int userIdNo = chatObj.UserIdNo;
                                    // A person counts as picked only when UserIdNo is above 0;
                                    // with 0 or less the current value is kept.
                                    boolean picked = userIdNo > 0;
                                    if (picked) {
                                        partyEvent.Host = chatObj.Name;
                                        partyEvent.HostId = chatObj.UserId;
                                        partyEvent.HIdNo = userIdNo;
                                    }
                                } else if (pickerMode == 3) {
                                    int userIdNo = chatObj.UserIdNo;
                                    boolean picked = userIdNo > 0;
                                    if (picked) {
                                        WhoItem whoItem = new WhoItem();
                                        whoItem.Id = userIdNo;
                                        whoItem.Name = chatObj.Name;
                                        whoItem.Uid = chatObj.UserId;
                                        // The contact's Tag also becomes the venue phone number,
                                        // and a null Tag leaves both as the empty string.
                                        Object chatTag = chatObj.Tag;
                                        if (chatTag != null) {
                                            tag = String.valueOf(chatTag);
                                        }
                                        whoItem.Tag = tag;
                                        EventWhere eventWhere = partyEvent.Where;
                                        eventWhere.Contact = whoItem;
                                        eventWhere.PhoneNo = tag;
                                    }
                                } else if (pickerMode == 2) {
                                    int userIdNo = chatObj.UserIdNo;
                                    boolean picked = userIdNo > 0;
                                    if (picked) {
                                        WhoItem whoItem = new WhoItem();
                                        whoItem.Id = userIdNo;
                                        whoItem.Name = chatObj.Name;
                                        whoItem.Uid = chatObj.UserId;
                                        partyEvent.Who.addItem(whoItem);
                                    }
                                }
                            } catch (Exception e) {
                                partyEvent.Host = partyEvent.Creator;
                                partyEvent.HostId = partyEvent.CreatorId;
                                partyEvent.HIdNo = partyEvent.CIdNo;
                            }
                        }
                    }
                }
                int pickerMode = eventActivity.mode;
                // Views are refreshed by the same mode: 2 reloads the guest list adapter, 3 fills
                // the contact name and tag fields, and 1 sets the host radio buttons from
                // isHostedByMe() and writes the host name.
                if (pickerMode != 1) {
                    if (pickerMode != 3) {
                        if (pickerMode == 2) {
                            partyEvent.Who.refreshAdapter();
                        }
                    } else {
                        ((EditText) eventActivity.binding.emptyBinding.i).setText(partyEvent.Where.Contact.Name);
                        ((EditText) eventActivity.binding.emptyBinding.m).setText(partyEvent.Where.Contact.Tag);
                        ((TextView) eventActivity.binding.emptyBinding.g).setEnabled(partyEvent.Where.Contact.isValid());
                        // The contact's avatar is requested only for a valid contact, and the same
                        // check enables emptyBinding.g.
                        if (partyEvent.Where.Contact.isValid()) {
                            com.bumptech.glide.m_2 requestBuilder = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.c(eventActivity)
                                    .d(eventActivity).j(ApiEndpoints.getAvatarUrl(partyEvent.Where.Contact.Uid))
                                    .l(R.drawable.ic_add_person_24);
                            requestBuilder.A((ImageView) eventActivity.binding.emptyBinding.c);
                        }
                    }
                } else {
                    ((RadioButton) eventActivity.binding.filterBinding.target).setChecked(partyEvent.isHostedByMe());
                    ((RadioButton) eventActivity.binding.filterBinding.adTypes).setChecked(!partyEvent.isHostedByMe());
                    ((EditText) eventActivity.binding.filterBinding.file).setText(partyEvent.Host);
                    // The host avatar is requested from the avatar URL of HostId into
                    // filterBinding.service.
                    com.bumptech.glide.m_2 requestBuilder = (com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.c(eventActivity)
                            .d(eventActivity).j(ApiEndpoints.getAvatarUrl(partyEvent.HostId))
                            .l(R.drawable.com_facebook_profile_picture_blank_square)).g(AppHelper.getRandomAvatarRes());
                    requestBuilder.A((ImageView) eventActivity.binding.filterBinding.service);
                }
                // Every picker result, whether picked, cancelled or failed, ends in a state
                // refresh.
                eventActivity.applyEventState(true);
                return;
            }
        }
    }
}
