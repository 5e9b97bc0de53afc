/*
 * Routes each click on the event screen to one action, chosen by the mode number fixed at
 * construction, so one class serves many buttons. Actions read or edit the activity's partyEvent
 * and, after an edit, call applyEventState(true) to refresh the screen. Longer work goes to
 * EventDeferredAction, either on FrameworkApplication.backgroundExecutor or on a handler from
 * MediaUtils.createMainHandler(). Confirmations go through PopupDialog, with EventDialogCallback
 * or DeleteEventListener handling the buttons. Picker actions set activity.mode before opening
 * connections, and EventResultHandler reads that field to place the picked person.
 */
package app.event.handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.internal.c1_2;
import com.google.android.gms.internal.ads.ms;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.event.components.EventCoreInfo;
import com.galvator.mytreat.ui.event.components.EventWhere;
import com.galvator.mytreat.ui.event.components.PartyEvent;
import com.galvator.mytreat.ui.inbox.ChatActivity;

import org.joda.time.DateTime;

import analytics.AnalyticsLogger;
import camera.ActionBarBinding;
import dialogsupport.FeatureSupport;
import androidx.fragment.app.FragmentManager;
import app.gallery.PhotoGalleryFragment;
import numfmt.NumberAbbreviator;
import app.popup.PopupDialog;
import sharedialog.MessengerDialog;
import sharefeatures.DialogFeature;
import sharemodel.LinkContent;
import sharemodel.LinkContentBuilder;
import text.Strings;
import app.util2.MediaUtils;
import app.util.AppHelper;

public final class EventClickListener implements View.OnClickListener {
    public final EventActivity activity;
    public final int mode;

    public EventClickListener(EventActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DialogFeature feature = null;
        int mode = this.mode;
        EventActivity eventActivity = this.activity;
        switch (mode) {
            case 0: {
                PartyEvent partyEvent = eventActivity.partyEvent;
                // Mode 0 opens the photo gallery over the event's foods folder, and mode 9 does
                // the same for its review folder; both hand the event itself to the fragment.
                String foodDir = AppHelper.getFoodsDir(partyEvent.Uid);
                PhotoGalleryFragment galleryFragment = new PhotoGalleryFragment(foodDir);
                FragmentManager manager = eventActivity.getSupportFragmentManager();
                galleryFragment.partyEvent = partyEvent;
                galleryFragment.show(manager, "GalleryFragment");
                return;
            }
            case 1: {
                EventCoreInfo partyEvent = eventActivity.partyEvent;
                // Mode 1 shares by message. The subject is the event name, then the invited-by
                // label and the host. The body is HTML: the share title, a greeting naming the
                // host, the invitation prompt, and a link whose text and target are both
                // buildShareUrl(), each part ended by a double line break.
                String fmt = String.format("%s | %s %s", partyEvent.Name, eventActivity.getString(R.string.invited_by), partyEvent.Host);
                String str = Strings.escapeHtml("" + String.format("%s<br><br>%s %s.<br><br>", eventActivity.buildShareTitle(), eventActivity.getString(R.string.hello_iam), partyEvent.Host)).append(eventActivity.getString(R.string.please_check_invitation)).append("<br><br>").toString() + "<a href=\"" + eventActivity.buildShareUrl() + "\">" + eventActivity.buildShareUrl() + "</a><br><br>";
                com.facebook.appevents.j_2.D(fmt, str);
                AnalyticsLogger.logEvent("event_share_via", "", "event");
                return;
            }
            case 2: {
                int flag = EventActivity.DEFAULT_FLAG;
                AnalyticsLogger.logEvent("event_share_facebook", "", "event");
                com.facebook.appevents.j_2.k(eventActivity.buildShareUrl(), eventActivity.buildShareTitle());
                return;
            }
            case 3: {
                int flag = EventActivity.DEFAULT_FLAG;
                AnalyticsLogger.logEvent("event_share_messenger", "", "event");
                String buildShareTitle = eventActivity.buildShareTitle();
                String buildShareUrl = eventActivity.buildShareUrl();
                int requestCode = MessengerDialog.requestCode;
                if (LinkContent.class.isAssignableFrom(LinkContent.class)) {
                    feature = DialogFeature.MESSAGE_DIALOG;
                }
                // The Messenger dialog opens on FrameworkApplication's current activity rather
                // than on this one, and only when the message dialog feature is supported;
                // otherwise the share_error text is shown.
                if (feature != null && FeatureSupport.isSupported(feature)) {
                    LinkContentBuilder builder = new LinkContentBuilder();
                    builder.link = Uri.parse(buildShareUrl);
                    builder.text = buildShareTitle;
                    LinkContent content = new LinkContent(builder);
                    Activity currentActivity = FrameworkApplication.getCurrentActivity();
                    new MessengerDialog(currentActivity).show(content);
                } else {
                    String message = MediaUtils.getAppString(R.string.share_error);
                    com.facebook.appevents.j_2.f(FrameworkApplication.getCurrentActivity(), message, R.color.info, R.color.white).k();
                }
                return;
            }
            case 4: {
                int flag = EventActivity.DEFAULT_FLAG;
                // Mode 4 saves; when collectFormInputs() fails, the form state is refreshed, the
                // validation error is shown and nothing is saved.
                if (!eventActivity.collectFormInputs()) {
                    eventActivity.applyEventState(true);
                    com.facebook.appevents.j_2.g(MediaUtils.getAppString(R.string.validation_error)).k();
                } else if (!c1_2.y()) {
                    if (!c1_2.y()) {
                        // The storage prompt reuses activity.helper, and both buttons of
                        // EventDialogCallback mode 1 set it back to null, so the next save click
                        // builds a new dialog.
                        if (eventActivity.helper == null) {
                            eventActivity.helper = new PopupDialog();
                        }
                        eventActivity.helper.showWithListener(eventActivity, eventActivity.getString(R.string.storage_access), eventActivity.getString(R.string.storage_access_des), eventActivity.getString(R.string.allow), eventActivity.getString(R.string.later), new EventDialogCallback(eventActivity, 1));
                    }
                } else if (eventActivity.partyEvent.When.getEndMillis() < new DateTime().getMillis()) {
                    // An event whose end time is before now gets a choice: Clone runs the positive
                    // path of EventDialogCallback mode 0, which clicks the header's first view,
                    // and Save runs its negative path.
                    new PopupDialog().showWithListener(eventActivity, eventActivity.getString(R.string.save_confirmation), eventActivity.getString(R.string.save_confirm_des), eventActivity.getString(R.string.clone), eventActivity.getString(R.string.save), new EventDialogCallback(eventActivity, 0));
                } else {
                    // An event that has not ended yet is saved at once, as the Save button of the
                    // dialog above saves an ended one.
                    new EventDialogCallback(eventActivity, 0).onNegative();
                }
                return;
            }
            case 5: {
                int flag = EventActivity.DEFAULT_FLAG;
                // Mode 5 clones once the form checks out: EventDeferredAction mode 4 prepares and
                // stores the clone on the background executor, then its mode 8 opens the copy in a
                // new EventActivity and closes this one.
                if (!eventActivity.collectFormInputs()) {
                    com.facebook.appevents.j_2.g(MediaUtils.getAppString(R.string.validation_error)).k();
                    return;
                }
                eventActivity.hideProgress();
                FrameworkApplication.backgroundExecutor.execute(new EventDeferredAction(eventActivity, 4));
                return;
            }
            case 6: {
                int flag = EventActivity.DEFAULT_FLAG;
                PopupDialog dialog = new PopupDialog();
                String title = eventActivity.getString(R.string.delete_event);
                EventCoreInfo partyEvent = eventActivity.partyEvent;
                // Public wins over linked when the prompt body is picked, so an event that is both
                // gets the public text; the Delete button goes to DeleteEventListener mode 0.
                dialog.showFlagged(eventActivity, title, eventActivity.getString(partyEvent.Public ? R.string.delete_event_body_public : partyEvent.Linked ? R.string.delete_event_body_link : R.string.delete_event_body), eventActivity.getString(R.string.later), eventActivity.getString(R.string.delete), new DeleteEventListener(eventActivity, 0));
                return;
            }
            case 7: {
                // The clicked view must be the note's EditText, since it is cast without a check;
                // its text becomes the satisfaction note.
                eventActivity.partyEvent.Satisfaction.Note = ((EditText) view).getText().toString();
                eventActivity.applyEventState(true);
                return;
            }
            case 8: {
                int flag = EventActivity.DEFAULT_FLAG;
                AnalyticsLogger.logEvent("event_review_camera", "", "event");
                ActionBarBinding instance = ActionBarBinding.getInstance();
                String[] paths = new String[1];
                // The camera path takes the uid from getOrCreateUid(), whereas the review gallery
                // of mode 9 reads Uid directly; the request is tagged "review" on the shared
                // ActionBarBinding instance before launch.
                String uid = eventActivity.partyEvent.getOrCreateUid();
                instance.requestTag = "review";
                paths[0] = AppHelper.getReviewDir(uid);
                instance.launch(eventActivity.permissionLauncher, paths);
                return;
            }
            case 9: {
                int flag = EventActivity.DEFAULT_FLAG;
                AnalyticsLogger.logEvent("event_review_gallery", "", "event");
                PartyEvent partyEvent = eventActivity.partyEvent;
                String reviewDir = AppHelper.getReviewDir(partyEvent.Uid);
                PhotoGalleryFragment galleryFragment = new PhotoGalleryFragment(reviewDir);
                galleryFragment.partyEvent = partyEvent;
                galleryFragment.show(eventActivity.getSupportFragmentManager(), "GalleryFragment");
                return;
            }
            case 10: {
                int flag = EventActivity.DEFAULT_FLAG;
                TextView textView = (TextView) view;
                // The rating is the number shown on the clicked TextView, so a view reading "4"
                // sets 4 marks, with 3 as the fallback handed to parseIntOrDefault;
                // updateSatisfaction() runs before the state refresh.
                eventActivity.partyEvent.Satisfaction.Marks = NumberAbbreviator.parseIntOrDefault(textView.getText().toString(), 3);
                eventActivity.updateSatisfaction();
                eventActivity.applyEventState(true);
                return;
            }
            case 11: {
                int flag = EventActivity.DEFAULT_FLAG;
                eventActivity.onBackPressed();
                return;
            }
            case 12: {
                PartyEvent partyEvent = eventActivity.partyEvent;
                // Mode 12 quits in one of three ways. A linked or read-only event closes through
                // EventDeferredAction mode 5, which also clears readOnly. An edited event asks
                // Save or Still quit through EventDialogCallback mode 2. An unchanged event closes
                // through mode 6.
                if (partyEvent.Linked || eventActivity.readOnly) {
                    MediaUtils.createMainHandler().post(new EventDeferredAction(eventActivity, 5));
                    return;
                } else if (partyEvent.isDirty()) {
                    new PopupDialog().showWithListener(eventActivity, eventActivity.getString(R.string.quit_event), eventActivity.getString(R.string.quit_event_body_ask), eventActivity.getString(R.string.save), eventActivity.getString(R.string.still_quit), new EventDialogCallback(eventActivity, 2));
                    return;
                } else {
                    MediaUtils.createMainHandler().post(new EventDeferredAction(eventActivity, 6));
                    return;
                }
            }
            case 13: {
                int flag = EventActivity.DEFAULT_FLAG;
                AnalyticsLogger.logEvent("event_who_add", "", "event");
                // activity.mode must hold 2 when the picked result reaches EventResultHandler,
                // which adds the person to the guests for 2 and makes them the venue contact for 3
                // (mode 17).
                eventActivity.mode = 2;
                eventActivity.openConnections();
                eventActivity.applyEventState(true);
                return;
            }
            // Mode 14 acts as a click on the pager's add view.
            case 14: {
                ((TextView) eventActivity.binding.pagerBinding.add).performClick();
                return;
            }
            case 15: {
                int flag = EventActivity.DEFAULT_FLAG;
                // Any exception here is printed and swallowed, and applyEventState(true) then does
                // not run.
                try {
                    AnalyticsLogger.logEvent("event_where_pick_map", "", "event");
                    ms mapPicker = eventActivity.backHandler;
                    mapPicker.h(eventActivity.partyEvent.Where.Location);
                    mapPicker.I();
                    eventActivity.applyEventState(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 16: {
                int flag = EventActivity.DEFAULT_FLAG;
                // If Where.Location is null, its toString() throws, and that exception is caught
                // and printed; otherwise the value passed on is the shop name and the location
                // joined by a space.
                try {
                    AnalyticsLogger.logEvent("event_where_map", "", "event");
                    Object[] args = new Object[2];
                    EventWhere eventWhere = eventActivity.partyEvent.Where;
                    args[0] = eventWhere.ShopName;
                    args[1] = eventWhere.Location.toString();
                    com.facebook.appevents.j_2.w(String.format("%s %s", args));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 17: {
                eventActivity.mode = 3;
                eventActivity.openConnections();
                return;
            }
            case 18: {
                int flag = EventActivity.DEFAULT_FLAG;
                AnalyticsLogger.logEvent("event_chat_with_shop", "", "event");
                // Mode 18 opens a chat with the venue contact's Id and passes one in-app link
                // built from the event uid.
                String[] links = new String[1];
                PartyEvent partyEvent = eventActivity.partyEvent;
                int contactId = partyEvent.Where.Contact.Id;
                links[0] = "mytreat://event/" + partyEvent.Uid;
                ChatActivity.start(contactId, links);
                return;
            }
            case 19: {
                int flag = EventActivity.DEFAULT_FLAG;
                try {
                    String phoneNo = eventActivity.partyEvent.Where.PhoneNo;
                    // ACTION_DIAL only fills the dialer with the number. An exception such as no
                    // dialer app is caught, and the analytics event is logged only after
                    // startActivity returns.
                    Uri fromParts = Uri.fromParts("tel", phoneNo, null);
                    Intent intent = new Intent("android.intent.action.DIAL", fromParts);
                    eventActivity.startActivity(intent);
                    AnalyticsLogger.logEvent("event_call", "", "event");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 20: {
                PartyEvent partyEvent = eventActivity.partyEvent;
                // Mode 20 and the default toggle the venue's Called and Booked flags: the new
                // value is the inverse of the stored one, passed to the view first and then
                // stored.
                boolean isChecked = !partyEvent.Where.Called;
                c1_2.D(view, isChecked);
                partyEvent.Where.Called = isChecked;
                eventActivity.applyEventState(true);
                return;
            }
            // The default branch serves mode 21 and any other number.
            default: {
                PartyEvent partyEvent = eventActivity.partyEvent;
                boolean isChecked = !partyEvent.Where.Booked;
                c1_2.D(view, isChecked);
                partyEvent.Where.Booked = isChecked;
                eventActivity.applyEventState(true);
                return;
            }
        }
    }
}
