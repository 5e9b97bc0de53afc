/*
 * Routes every click on the event screen to one branch, chosen by the action code fixed at
 * construction, so one listener class serves many controls. Most branches edit fields of the
 * activity's partyEvent, copy the results into views reached through activity.binding, and then
 * call applyEventState(true). Others log an analytics event first, or open a picker, dialog,
 * gallery, chat or the publicity sheet. Only actions 0, 6 and 7 read the clicked view itself; the
 * rest work on the activity's own views. Any code without its own case, 29 or above or a negative
 * one, falls to the food photo branch.
 */
package app.event.handlers;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.f_2;
import com.facebook.appevents.o_2;
import com.google.android.gms.internal.ads.l7_2;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.event.objects.FoodItem;
import com.galvator.mytreat.ui.home.HomeEventObject;
import com.galvator.mytreat.ui.inbox.ChatActivity;

import app.gallery.PhotoGalleryFragment;
import app.popup.ExitToast;
import app.popup.PopupDialog;
import app.privacy.PrivacyLevel;
import app.privacy.PrivacySettings;
import app.connection.ui.ConnectionAdapter;
import app.input.CallbackDispatcher;
import app.ui.LayoutBinding;
import app.util.AppHelper;
import app.util2.MediaUtils;
import datetime.DateUtils;
import numfmt.NumberAbbreviator;
import analytics.AnalyticsLogger;
import camera.ActionBarBinding;
import api.ApiEndpoints;
import listeners.PanelClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Click handler for the event screen; {@code action} selects which control was clicked.
 */
public final class EventActionListener implements View.OnClickListener {
    /**
     * Fixed at construction and selects the branch in onClick; values 0 to 28 have their own case
     * and any other value takes the default one.
     */
    public final int action;

    /**
     * The screen whose partyEvent, binding, launchers and helpers every branch reads or changes.
     */
    public final EventActivity activity;

    public EventActionListener(EventActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Runs exactly one branch per click and keeps nothing between clicks; isChecked is scratch
     * shared by the two tip check boxes.
     */
    @Override
    public final void onClick(final View v) {
        boolean isChecked;

        switch (action) {
            case 0:
                // Action 0 must be attached to an EditText, since the clicked view is cast to one;
                // its text becomes the bill notes exactly as typed.
                activity.partyEvent.BillPayment.Notes = ((EditText) v).getText().toString();
                activity.applyEventState(true);
                break;
            case 1:
                AnalyticsLogger.logEvent("event_bill_check", "", "event");
                activity.updateBillTotals();
                activity.applyEventState(true);
                break;
            case 2:
                AnalyticsLogger.logEvent("event_bill_pay", "", "event");
                // The label is filled from DateUtils.getCurrentDateTime, while BillingDate stores
                // epoch milliseconds from a separate System.currentTimeMillis read.
                activity.binding.contentBinding.billDate.setText(DateUtils.getCurrentDateTime());
                activity.partyEvent.BillPayment.BillingDate =
                        System.currentTimeMillis();
                activity.applyEventState(true);
                break;
            case 3:
                AnalyticsLogger.logEvent("event_bill_camera", "", "event");
                final ActionBarBinding fusedPhotoPicker =
                        ActionBarBinding.getInstance();
                // The tag is set on the instance from getInstance before takePhoto is called,
                // marking this request as a bill photo; the default branch does the same with
                // "food".
                fusedPhotoPicker.requestTag = "bill";
                fusedPhotoPicker.takePhoto(activity.permissionLauncher,
                        AppHelper.getBillDir(activity.partyEvent.getOrCreateUid()));
                break;
            case 4:
                AnalyticsLogger.logEvent("event_bill_gallery", "", "event");
                final String folder = AppHelper.getBillDir(activity.partyEvent.Uid);
                final PhotoGalleryFragment galleryFragment =
                        new PhotoGalleryFragment(folder);
                // The gallery gets the live partyEvent object, not a copy made here.
                galleryFragment.partyEvent = activity.partyEvent;
                galleryFragment.show(activity.getSupportFragmentManager(),
                        "GalleryFragment");
                break;
            case 5:
                // Only when totalFromMenu is checked does the bill total follow the menu: Total
                // becomes the summed food cost and four labels are rewritten; when it is unchecked
                // the click changes nothing.
                if (activity.binding.contentBinding.totalFromMenu.isChecked()) {
                    activity.partyEvent.BillPayment.Total =
                            activity.partyEvent.Foods.getTotalCost();
                    // updateRoundedEach runs after Total changes and before any label is written,
                    // so the labels read values derived from the new total.
                    activity.partyEvent.BillPayment.updateRoundedEach();
                    // totalSum and each are written as the formatted number, a space and the
                    // string from o_2.n(), while total and eachRounded get the bare number.
                    activity.binding.contentBinding.totalSum.setText(String.format("%s %s",
                            NumberAbbreviator.formatPlainDouble(activity.partyEvent.BillPayment.getGrandTotal()),
                            o_2.n()));
                    activity.binding.contentBinding.total.setText(NumberAbbreviator.formatPlainDouble(activity.partyEvent.BillPayment.Total));
                    activity.binding.contentBinding.each.setText(String.format("%s %s",
                            NumberAbbreviator.formatPlainDouble(activity.partyEvent.BillPayment.getEach()),
                            o_2.n()));
                    activity.binding.contentBinding.eachRounded.setText(NumberAbbreviator.formatPlainDouble(activity.partyEvent.BillPayment.RoundedEach));
                    activity.applyEventState(true);
                }
                break;
            case 6:
                // The two tip check boxes act as a pair: checking this one unchecks tipAmountCheck
                // and disables the tips field, and unchecking it does the reverse.
                isChecked = ((CheckBox) v).isChecked();
                activity.binding.contentBinding.tipAmountCheck.setChecked(!isChecked);
                activity.binding.contentBinding.tips.setEnabled(!isChecked);

                // Firing IME_ACTION_DONE on tipsPercent triggers its editor action as if Done had
                // been pressed on the keyboard.
                if (isChecked)
                    activity.binding.contentBinding.tipsPercent.onEditorAction(EditorInfo.IME_ACTION_DONE);
                break;
            case 7:
                // The mirror of action 6: checking this box unchecks tipPercentCheck and enables
                // the tips field.
                isChecked = ((CheckBox) v).isChecked();
                activity.binding.contentBinding.tipPercentCheck.setChecked(!isChecked);
                // Checking sets TipsPercent to 0.0, and unchecking leaves it as it is. A percent
                // of 15.0 therefore becomes 0.0 on check and is still 0.0 after a later uncheck.
                activity.partyEvent.BillPayment.TipsPercent =
                        isChecked ? 0.0 : activity.partyEvent.BillPayment.TipsPercent;
                activity.binding.contentBinding.tips.setEnabled(isChecked);

                // Done is fired on the tips field only when that field has just been enabled.
                if (isChecked)
                    activity.binding.contentBinding.tips.onEditorAction(EditorInfo.IME_ACTION_DONE);

                break;
            case 8:
                // Only when splitPeopleFrom is checked: the split count is taken from the guest
                // list, the bill inputs are read back from their views, derived values are
                // recomputed and every label is rewritten.
                if (activity.binding.contentBinding.splitPeopleFrom.isChecked()) {
                    // The split text is written first so the SplitTo parse below reads it; with 4
                    // guests the field shows "4" and SplitTo becomes 4.
                    activity.binding.contentBinding.split.setText(String.valueOf(activity.partyEvent.Who.getItemCount()));
                    // Each parse is handed the field's current value as its fallback.
                    activity.partyEvent.BillPayment.Total =
                            NumberAbbreviator.parseDoubleOrDefault(activity.binding.contentBinding.total.getText().toString(),
                                    activity.partyEvent.BillPayment.Total);
                    activity.partyEvent.BillPayment.SplitTo =
                            NumberAbbreviator.parseIntOrDefault(activity.binding.contentBinding.split.getText().toString(),
                                    activity.partyEvent.BillPayment.SplitTo);
                    activity.partyEvent.BillPayment.RoundedEach =
                            NumberAbbreviator.parseDoubleOrDefault(activity.binding.contentBinding.eachRounded.getText().toString(),
                                    activity.partyEvent.BillPayment.RoundedEach);
                    activity.partyEvent.BillPayment.Notes = activity.binding.contentBinding.notes.getText().toString();
                    // updateRoundedEach runs only after all four inputs are stored, and its
                    // results feed the labels written next.
                    activity.partyEvent.BillPayment.updateRoundedEach();
                    activity.binding.contentBinding.total.setText(NumberAbbreviator.formatPlainDouble(activity.partyEvent.BillPayment.Total));
                    activity.binding.contentBinding.totalSum.setText(String.format("%s %s",
                            NumberAbbreviator.formatPlainDouble(activity.partyEvent.BillPayment.getGrandTotal()),
                            o_2.n()));
                    activity.binding.contentBinding.each.setText(String.format("%s %s",
                            NumberAbbreviator.formatPlainDouble(activity.partyEvent.BillPayment.getEach()),
                            o_2.n()));
                    activity.binding.contentBinding.eachRounded.setText(NumberAbbreviator.formatPlainDouble(activity.partyEvent.BillPayment.RoundedEach));
                    activity.applyEventState(true);
                }
                break;
            case 9:
                // Calendar.get(1), get(2) and get(5) are YEAR, MONTH and DAY_OF_MONTH. MONTH is
                // zero-based, the same form DatePickerDialog takes, so no adjustment is needed.
                final Calendar cal =
                        new GregorianCalendar();
                cal.setTimeInMillis(activity.partyEvent.When.Date);
                // Listener code 1 goes with the start date from When.Date; action 10 passes code 0
                // with When.DateTo.
                new DatePickerDialog(activity, new EventDateSetListener(activity, 1), cal.get(1),
                        cal.get(2), cal.get(5)).show();
                break;
            case 10:
                final Calendar cal3 =
                        new GregorianCalendar();
                cal3.setTimeInMillis(activity.partyEvent.When.DateTo);
                new DatePickerDialog(activity, new EventDateSetListener(activity, 0),
                        cal3.get(1), cal3.get(2), cal3.get(5)).show();
                break;
            case 11:
                // The start time string is split on ':' into hour and minute, with 18 and 30
                // passed as fallbacks; "20:15" opens the picker at 20:15, and the final true asks
                // for a 24-hour clock.
                new TimePickerDialog(activity, new EventTimeSetListener(activity, 1),
                        NumberAbbreviator.parseIntOrDefault(
                                activity.partyEvent.When.getStartTime().split(":")[0],
                                18),
                        NumberAbbreviator.parseIntOrDefault(activity.partyEvent.When.getStartTime().split(":")[1],
                                30),
                        true).show();
                break;
            case 12:
                // Same as action 11 for the end time, with listener code 0.
                new TimePickerDialog(activity, new EventTimeSetListener(activity, 0),
                        NumberAbbreviator.parseIntOrDefault(
                                activity.partyEvent.When.getEndTime().split(":")[0],
                                18),
                        NumberAbbreviator.parseIntOrDefault(activity.partyEvent.When.getEndTime().split(":")[1],
                                30),
                        true).show();
                break;
            case 13:
                // The reminder flag copies the checked state of footerBinding.b, not of the
                // clicked view.
                activity.partyEvent.When.setReminderEnabled(((CheckBox) activity.binding.footerBinding.b).isChecked());
                activity.applyEventState(true);
                break;
            case 14:
                // Action 14 makes the event not public and action 15 makes it public. Each acts
                // only when the state actually changes, and swaps the filled and outlined styles
                // between footerBinding.o and footerBinding.g.
                if (activity.partyEvent.Public) {
                    activity.partyEvent.Public = false;
                    ((TextView) activity.binding.footerBinding.o).setBackgroundResource(R.drawable.selector_rounded_primary_to_dark);
                    ((TextView) activity.binding.footerBinding.o).setTextColor(ApiEndpoints.getColorStateList(R.color.csl_white_white));
                    ((TextView) activity.binding.footerBinding.g).setBackgroundResource(R.drawable.selector_rounded_outline_dark_to_graysemi);
                    ((TextView) activity.binding.footerBinding.g).setTextColor(ApiEndpoints.getColorStateList(R.color.csl_dark_dark));
                }
                break;
            case 15:
                if (!activity.partyEvent.Public) {
                    activity.partyEvent.Public = true;
                    ((TextView) activity.binding.footerBinding.o).setBackgroundResource(R.drawable.selector_rounded_outline_dark_to_graysemi);
                    ((TextView) activity.binding.footerBinding.o).setTextColor(ApiEndpoints.getColorStateList(R.color.csl_dark_dark));
                    ((TextView) activity.binding.footerBinding.g).setBackgroundResource(R.drawable.selector_rounded_primary_to_dark);
                    ((TextView) activity.binding.footerBinding.g).setTextColor(ApiEndpoints.getColorStateList(R.color.csl_white_white));
                }
                break;
            case 16:
                // The favorite flag is flipped, then pushed to the activity, the toolbar icon's
                // selected state and the applied event state, in that order.
                activity.partyEvent.Favorite = !activity.partyEvent.Favorite;
                activity.setFavorite(activity.partyEvent.Favorite);
                ((ImageView) activity.binding.toolbarBinding.fav).setSelected(activity.partyEvent.Favorite);
                activity.applyEventState(true);
                // When HostId equals the value from o_2.t() and isCreatedByMe holds, the branch
                // ends here; otherwise it goes on to link a home copy of the event.
                if (activity.partyEvent.HostId.equals(o_2.t())
                        && activity.partyEvent.isCreatedByMe()) {
                    break;
                }
                // Only a Uid that AnalyticsLogger.isEmpty reports as not empty leads to linking;
                // any other case just shows the unlink message.
                final HomeEventObject eventObject = activity.partyEvent.toHomeEventObject();
                if (!AnalyticsLogger.isEmpty(eventObject.Uid)) {
                    try {
                        // An unlinked copy is made private, marked linked and saved, while a copy
                        // that is already linked is left alone. A failing save is only printed, so
                        // the linked message appears either way.
                        if (!eventObject.Linked) {
                            eventObject.Public = false;
                            eventObject.Linked = true;
                            eventObject.saveToFile();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ExitToast.getInstance(FrameworkApplication.getCurrentActivity()).showMessage(activity.getString(R.string.event_linked));
                    break;
                }
                ExitToast.getInstance(FrameworkApplication.getCurrentActivity()).showMessage(activity.getString(R.string.unlink));
                break;
            case 17:
                // Runs only when the filterBinding.target radio is checked: host name, id and id
                // number are copied from the creator, and the host photo is loaded after the state
                // is applied.
                if (((RadioButton) activity.binding.filterBinding.target).isChecked()) {
                    activity.partyEvent.Host = activity.partyEvent.Creator;
                    ((EditText) activity.binding.filterBinding.file).setText(activity.partyEvent.Host);
                    activity.partyEvent.HostId = activity.partyEvent.CreatorId;
                    activity.partyEvent.HIdNo = activity.partyEvent.CIdNo;
                    activity.applyEventState(true);
                    activity.loadHostPhoto();
                }
                break;
            case 18:
                // When adTypes is checked, the host becomes the placeholder "Someone" with the
                // default_host_id string and id number 0. Mode 1 and openConnections run whether
                // or not it is checked.
                if (((RadioButton) activity.binding.filterBinding.adTypes).isChecked()) {
                    activity.partyEvent.Host = "Someone";
                    activity.partyEvent.HostId = activity.getString(R.string.default_host_id);
                    activity.partyEvent.HIdNo = 0;
                    ((EditText) activity.binding.filterBinding.file).setText(activity.partyEvent.Host);
                    activity.applyEventState(true);
                }
                activity.mode = 1;
                activity.openConnections();
                // return has the same effect as break here, since nothing follows the switch.
                return;
            case 19:
                AnalyticsLogger.logEvent("event_share_chat_with_host", "", "event");
                ChatActivity.start(activity.partyEvent.HIdNo, "mytreat://user/" + activity.partyEvent.HostId + "/" + activity.partyEvent.HIdNo);
                break;
            case 20:
                AnalyticsLogger.logEvent("live_share_chat_with_creator", "", "live");
                ChatActivity.start(activity.partyEvent.CIdNo, "mytreat://event/" + activity.partyEvent.Uid);
                break;
            case 21:
                // Inflate the publicity picker and show it over the whole screen
                final RelativeLayout friendGroupView = activity.binding.rootView;
                // Not public gives ONLY_ME whatever GroupShare says; public with GroupShare gives
                // GROUP, and public without it gives PUBLIC.
                final PrivacyLevel level = !activity.partyEvent.Public ? PrivacyLevel.ONLY_ME : activity.partyEvent.GroupShare ? PrivacyLevel.GROUP : PrivacyLevel.PUBLIC;
                final l7_2 sheetHelper = activity.sheetHelper;
                // Inflated with no parent and attachToRoot false; the layout is added to rootView
                // further down.
                final View root = LayoutInflater.from(friendGroupView.getContext()).inflate(R.layout.publicity, null, false);
                // id always holds the resource of the lookup being tried, so if one comes back
                // null the exception below names that view.
                int id = R.id.addMember;
                final TextView addMember = (TextView) f_2.h(R.id.addMember, root);
                if (addMember != null) {
                    id = R.id.box_group;
                    final RelativeLayout binding2 = (RelativeLayout) f_2.h(R.id.box_group, root);
                    if (binding2 != null) {
                        id = R.id.des;
                        final TextView des3 = (TextView) f_2.h(R.id.des, root);
                        if (des3 != null) {
                            id = R.id.done;
                            final TextView btnSaveRecipe2 = (TextView) f_2.h(R.id.done, root);
                            if (btnSaveRecipe2 != null) {
                                id = R.id.members;
                                final RecyclerView mediaSelectionState2 = (RecyclerView) f_2.h(R.id.members, root);
                                if (mediaSelectionState2 != null) {
                                    id = R.id.options;
                                    final RecyclerView friendsPhoto2 = (RecyclerView) f_2.h(R.id.options, root);
                                    if (friendsPhoto2 != null) {
                                        id = R.id.title;
                                        final TextView isMe2 = (TextView) f_2.h(R.id.title, root);
                                        if (isMe2 != null) {
                                            // Reached only when all seven views are found; the
                                            // bound layout is stored on sheetHelper for the steps
                                            // that follow.
                                            final LayoutBinding layoutBinding = new LayoutBinding((ConstraintLayout) root, addMember, binding2, des3, btnSaveRecipe2, mediaSelectionState2, friendsPhoto2, isMe2, 18);
                                            sheetHelper.a = layoutBinding;
                                            ((TextView) layoutBinding.factory).setOnClickListener(new PanelClickListener(sheetHelper, 3, friendGroupView));
                                            // The level is stored before the rows are built,
                                            // because each row's selected flag is computed by
                                            // comparing with it.
                                            sheetHelper.h = level;
                                            // The list is emptied and the three rows are added
                                            // again on each opening, so their selection follows
                                            // the current level and no row appears twice.
                                            ((ArrayList) sheetHelper.e_3).clear();
                                            if (((ArrayList) sheetHelper.e_3).size() == 0) {
                                                ((ArrayList) sheetHelper.e_3).add(new PrivacySettings(PrivacyLevel.ONLY_ME,
                                                        (PrivacyLevel) sheetHelper.h == PrivacyLevel.ONLY_ME,
                                                        R.drawable.ic_lock_v24,
                                                        R.drawable.ic_lock_v16,
                                                        MediaUtils.getAppString(R.string.only_me),
                                                        MediaUtils.getAppString(R.string.onlyme_des)));
                                                ((ArrayList) sheetHelper.e_3).add(new PrivacySettings(PrivacyLevel.PUBLIC,
                                                        (PrivacyLevel) sheetHelper.h == PrivacyLevel.PUBLIC,
                                                        R.drawable.ic_public,
                                                        R.drawable.ic_public_v16,
                                                        MediaUtils.getAppString(R.string.text_public),
                                                        MediaUtils.getAppString(R.string.public_des)));
                                                ((ArrayList) sheetHelper.e_3).add(new PrivacySettings(PrivacyLevel.GROUP,
                                                        (PrivacyLevel) sheetHelper.h == PrivacyLevel.GROUP,
                                                        R.drawable.ic_group,
                                                        R.drawable.ic_groups_16,
                                                        MediaUtils.getAppString(R.string.group),
                                                        MediaUtils.getAppString(R.string.group_des)));
                                            }
                                            // The adapter is created only while sheetHelper.f is
                                            // null, over the same list object and with a
                                            // CallbackDispatcher of code 22. Later openings reuse
                                            // it.
                                            if ((ConnectionAdapter) sheetHelper.f == null) {
                                                sheetHelper.f = new ConnectionAdapter(2, (ArrayList) sheetHelper.e_3);
                                                ((ConnectionAdapter) sheetHelper.f).currentUser = new CallbackDispatcher(22, sheetHelper);
                                            }
                                            ((RecyclerView) ((LayoutBinding) sheetHelper.a).header).setAdapter((ConnectionAdapter) sheetHelper.f);
                                            final ConnectionAdapter b = (ConnectionAdapter) sheetHelper.f;
                                            // Both modes end in notifyDataSetChanged, so the
                                            // refilled rows are shown.
                                            switch (b.mode) {
                                                default:
                                                    b.notifyDataSetChanged();
                                                    break;
                                                case 1:
                                                    b.notifyDataSetChanged();
                                                    break;
                                            }
                                            try {
                                                // A view that rootView already holds is taken off
                                                // before it is added again. A failure in either step
                                                // is printed and does not stop the other.
                                                friendGroupView.removeView(((LayoutBinding) sheetHelper.a).getRootView());
                                            } catch (Exception e2) {
                                                e2.printStackTrace();
                                            }
                                            try {
                                                // -1, -1 is MATCH_PARENT both ways, so the sheet
                                                // covers the whole rootView.
                                                friendGroupView.addView(((LayoutBinding) sheetHelper.a).getRootView(), new ViewGroup.LayoutParams(-1, -1));
                                                ((LayoutBinding) sheetHelper.a).getRootView().setVisibility(View.VISIBLE);
                                            } catch (Exception e3) {
                                                e3.printStackTrace();
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required view is missing from the inflated layout; the
                // message carries the resource name of the id that failed.
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(
                                root.getResources().getResourceName(id)));
            case 22:
                // Actions 22 and 23 both call toggleNavigation.
                activity.toggleNavigation();
                break;
            case 23:
                activity.toggleNavigation();
                break;
            case 24:
                // GONE hides contentLayout and also frees its layout space.
                activity.binding.contentLayout.setVisibility(View.GONE);
                break;
            case 25:
                // Opens the picker for the folder keyed by getOrCreateUid.
                ActionBarBinding.getInstance()
                        .openPicker(activity.permissionLauncher, activity.partyEvent.getOrCreateUid());
                break;
            case 26:
                final String eventId = activity.partyEvent.Uid;
                final PhotoGalleryFragment galleryFragment2 =
                        new PhotoGalleryFragment("-");
                galleryFragment2.folderFilter = eventId;
                galleryFragment2.partyEvent = activity.partyEvent;
                galleryFragment2.show(activity.getSupportFragmentManager(),
                        "GalleryFragment");
                break;
            case 27:
                // Only a linked event offers to disconnect; the dialog's buttons are later and
                // disconnect, and it answers through EventDialogCallback code 3.
                if (activity.partyEvent.Linked) {
                    new PopupDialog().showWithListener(activity,
                            activity.getString(R.string.disconnect) + "?",
                            activity.getString(R.string.disconnect_des),
                            activity.getString(R.string.later),
                            activity.getString(R.string.disconnect),
                            new EventDialogCallback(activity, 3));
                }
                break;
            case 28:
                AnalyticsLogger.logEvent("event_food_add", "", "event");
                // A new empty FoodItem is added through the food adapter before the state is
                // applied.
                activity.partyEvent.Foods.addItemToAdapter(new FoodItem());
                activity.applyEventState(true);
                break;
            default:
                // Any code not matched above, 29 and up or negative, takes a food photo into the
                // foods folder of getOrCreateUid, tagged "food".
                final ActionBarBinding foodPhotoPicker = ActionBarBinding.getInstance();
                final String foodUid = activity.partyEvent.getOrCreateUid();
                foodPhotoPicker.requestTag = "food";
                foodPhotoPicker.takePhoto(activity.permissionLauncher, AppHelper.getFoodsDir(foodUid));
                break;
        }

    }
}
