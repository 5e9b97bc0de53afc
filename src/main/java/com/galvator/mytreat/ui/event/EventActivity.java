/*
 * Drives one screen for creating, editing or viewing a party event, all held in a single
 * PartyEvent model. onCreate inflates the layout, looks up every required view inside the section
 * that owns it, and combines the section binding objects into one AdLayoutBinding; later methods
 * reach views only through that object. The first onStart runs a one-time setup guarded by
 * isInitialized: it builds a ten-entry jump bar, attaches numbered handler objects as listeners
 * and fills the fields from the model. It then reads the intent extras and either starts
 * EventInitTask on a background executor or fetches the event through SyncRequests. populateViews
 * copies the model into the views, collectFormInputs copies edited fields back and reports whether
 * name and host are filled, and updateBillTotals recalculates the bill section. onBackPressed
 * works through a fixed priority of overlays, panels and unsaved changes before leaving the
 * screen.
 */
package com.galvator.mytreat.ui.event;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import actionbar.ActionBarBinding;
import actions.DispatchCallback;
import base.BaseActivity;
import app.callbacks2.DispatchingListener;
import connection.ConnectionBinding;
import contracts.ActivityContract;
import androidx.activity.result.contract.ActivityResultContracts;
import datetime.DateUtils;
import api.ApiEndpoints;
import app.binding.AdLayoutBinding;
import eventbinding.BillBinding;
import favorites.ShareBinding;
import app.event.handlers.DeleteEventListener;
import app.event.handlers.EventActionListener;
import app.event.handlers.EventClickListener;
import app.event.handlers.EventDeferredAction;
import app.event.handlers.EventEditorActionListener;
import app.event.handlers.EventFocusListener;
import app.event.handlers.EventInitTask;
import app.event.handlers.EventResultHandler;
import app.event.handlers.EventSaveCallback;
import app.event.handlers.EventUiRefresher;
import handlers.EventViewListener;
import handlers.PhoneEditorListener;
import app.event.handlers.ScrollToViewListener;
import app.util.AppHelper;
import imaging.ImageRequest;
import intro.AppIntroBinding;
import results.ResultLauncher;
import analytics.AnalyticsLogger;
import app.util2.MediaUtils;
import numfmt.NumberAbbreviator;
import app.ui.LayoutBinding;
import app.popup.PopupDialog;
import app.privacy.PrivacySettings;
import app.db.schema.CsiReporter;
import satisfaction.SatisfactionBinding;
import app.user.db.ViewBindings;
import androidx.core.widget.TextViewCompat;
import sync.SyncRequests;
import text.Strings;
import tips.TipCheckListener;
import titles.TitleBinding;

import com.bumptech.glide.m_2;
import com.facebook.appevents.o_2;
import com.facebook.internal.c1_2;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.b60;
import com.google.android.gms.internal.ads.c60;
import com.google.android.gms.internal.ads.l7_2;
import com.google.android.gms.internal.ads.ms;
import com.google.android.material.divider.MaterialDivider;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.connections.ConnectionActivity;
import com.galvator.mytreat.ui.event.components.PartyEvent;
import com.galvator.mytreat.ui.event.objects.FoodItem;
import com.galvator.mytreat.ui.event.objects.WhoItem;

/**
 * Result launchers and helper objects are final fields built in the constructor, so they exist
 * before any lifecycle callback runs. The view binding is created later, in onCreate, so no method
 * that touches binding may be called before onCreate has completed.
 */
public class EventActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Null until onCreate has found every required view and assigned it; the other methods
     * dereference it without a null check, so they depend on onCreate having finished first.
     */
    public AdLayoutBinding binding;
    /**
     * The one model instance shared by the methods: populateViews and the onStart setup read from
     * it, while collectFormInputs and updateBillTotals write edited values back into it. Because
     * the field is final, a loaded event has to be applied to this object in place; the reference
     * itself cannot be replaced.
     */
    public final PartyEvent partyEvent = new PartyEvent();

    /**
     * readOnly is reset to false in onStart and then taken from the "readOnly" extra, but only
     * when a non-empty event id is present. While it is false and the event is not linked, the
     * toolbar shows the publicity picker and loadEventPhoto takes its editable branch.
     */
    public boolean isBusy = false, readOnly = false;
    public PopupDialog helper;
    /**
     * Registered with the platform TakePicture contract; its result is delivered to
     * EventResultHandler case 0, which is bound to this activity.
     */
    public final ResultLauncher permissionLauncher;
    /**
     * False until the first onStart has finished wiring the screen. Later onStart calls skip the
     * whole setup, so listeners are not attached a second time and the guest and food lists are
     * not cleared again.
     */
    public boolean isInitialized;
    /**
     * In the constructor its field g is set to EventResultHandler case 1. populateViews points its
     * field j at the model, and onBackPressed treats its field a as a LayoutBinding whose root,
     * when visible, is hidden and detached before any other Back handling.
     */
    public final l7_2 sheetHelper;
    /**
     * Created with argument 7. onStart attaches it to the root layout, and onBackPressed consults
     * it through y() and w() once no overlay is showing and the content panel is hidden.
     */
    public final ms backHandler;

    public int mode;
    /**
     * Registered with ActivityContract. openConnections launches it, and the result arrives at
     * EventResultHandler case 2.
     */
    public final ResultLauncher connectionLauncher;

    /**
     * Builds the extras for a brand-new event: IsCreating is true, and IsModifying, readOnly and
     * linked are false. With a non-empty uid, the load test in onStart passes on both of its
     * clauses, so the event is set up by EventInitTask on the background executor and is not
     * fetched through SyncRequests.
     */
    public static Bundle createArgs(String uid) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("IsModifying", false);
        arguments.putBoolean("IsCreating", true);
        arguments.putString("eventId", uid);
        arguments.putBoolean("readOnly", false);
        arguments.putBoolean("linked", false);
        return arguments;
    }

    /**
     * Starts this screen directly, to view an existing event. IsModifying and readOnly are true
     * and linked is false, so the load test in onStart is (true && false) || false, which is
     * false. The event is therefore fetched through SyncRequests.syncFetchEvent instead of the
     * local initialisation task.
     */
    public static void openReadOnly(String uid) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("IsModifying", true);
        arguments.putBoolean("IsCreating", false);
        arguments.putString("eventId", uid);
        arguments.putBoolean("readOnly", true);
        arguments.putBoolean("linked", false);
        FrameworkApplication.startActivityWithBundle(arguments, EventActivity.class);
    }

    /**
     * Extras for editing an existing event. With isChecked false, the load test in onStart passes
     * on its first clause and the event is initialised locally. With isChecked true, and
     * IsModifying also true, neither clause holds, so the linked event is fetched remotely.
     * onStart also calls this for a route id of exactly 36 characters.
     */
    public static Bundle modifyArgs(String uid, boolean isChecked) {

        Bundle arguments = new Bundle();
        arguments.putBoolean("IsModifying", true);
        arguments.putBoolean("IsCreating", false);
        arguments.putString("eventId", uid);
        arguments.putBoolean("readOnly", false);
        arguments.putBoolean("linked", isChecked);
        return arguments;
    }

    /**
     * Sets the text colour from the dark colour resource and passes the same resource to o_2.H.
     * onStart uses this helper for the section titles so they share one style.
     */
    public static void applyDarkStyle(TextView textView) {
        textView.setTextColor(ApiEndpoints.getColor(R.color.dark));
        o_2.H(textView, R.color.dark);
    }

    /**
     * The three EventResultHandler instances get the case numbers 0, 1 and 2. This lets one
     * handler class serve the picture-taking launcher, the sheet helper and the connection
     * launcher. Registering during construction places the launchers ahead of every lifecycle
     * callback.
     */
    public EventActivity() {
        permissionLauncher = registerForResult(new EventResultHandler(this, 0), new ActivityResultContracts.TakePicture());
        isInitialized = false;

        l7_2 sheetHelper1 = new l7_2();
        sheetHelper1.g = new EventResultHandler(this, 1);
        sheetHelper = sheetHelper1;

        backHandler = new ms(7);
        mode = 1;
        connectionLauncher = registerForResult(new EventResultHandler(this, 2), new ActivityContract());
    }

    /**
     * Recomputes the bill section from its text fields. When total-from-menu is checked, the total
     * field is first overwritten with the menu cost. When split-by-people is checked, the split
     * field first gets the guest count. The fields are then parsed back into BillPayment,
     * updateRoundedEach runs, and the bill fields are rewritten from the model so the display
     * matches the recalculated values. The method ends by marking the event dirty, which changes
     * what the Back key does.
     */
    public final void updateBillTotals() {
        boolean isChecked = binding.contentBinding.totalFromMenu.isChecked();
        var partyEvent1 = partyEvent;
        // If Foods.getTotalCost() returns 20.0, the total field reads "20.0" before the parse
        // below stores it into Total. Any amount the user had typed is discarded.
        if (isChecked) {
            binding.contentBinding.total.setText(String.valueOf(partyEvent1.Foods.getTotalCost()));
        }
        // With five people in Who, the split field becomes "5" and SplitTo is then parsed as 5,
        // overriding a typed split count.
        if (binding.contentBinding.splitPeopleFrom.isChecked()) {
            binding.contentBinding.split.setText(String.valueOf(partyEvent1.Who.getItemCount()));
        }
        // Each parse passes the current model value as its default argument, so whenever that
        // default is used the model keeps what it already held instead of taking zero.
        partyEvent1.BillPayment.Total = NumberAbbreviator.parseDoubleOrDefault(binding.contentBinding.total.getText().toString(), partyEvent1.BillPayment.Total);
        partyEvent1.BillPayment.SplitTo = NumberAbbreviator.parseIntOrDefault(binding.contentBinding.split.getText().toString(), partyEvent1.BillPayment.SplitTo);
        // RoundedEach is taken from the field before updateRoundedEach runs, so the rounded amount
        // the user typed is part of the state that call starts from.
        partyEvent1.BillPayment.RoundedEach = NumberAbbreviator.parseDoubleOrDefault(binding.contentBinding.eachRounded.getText().toString(), partyEvent1.BillPayment.RoundedEach);

        // Runs after Total, SplitTo and RoundedEach are stored, so it works on the values just
        // parsed. The fields below are written only after it has run, so they show its result.
        partyEvent1.BillPayment.updateRoundedEach();

        // The grand total and the per-person amount get a space and the o_2.n() value appended.
        // Total, tips and rounded amounts are written as bare formatted numbers, which are the
        // same fields the parses above read back on the next pass.
        binding.contentBinding.totalSum.setText(String.format("%s %s", NumberAbbreviator.formatPlainDouble(partyEvent1.BillPayment.getGrandTotal()), o_2.n()));
        binding.contentBinding.total.setText(NumberAbbreviator.formatPlainDouble(partyEvent1.BillPayment.Total));
        binding.contentBinding.tips.setText(NumberAbbreviator.formatPlainDouble(partyEvent1.BillPayment.TipsAmount));
        binding.contentBinding.tipsTotal.setText(NumberAbbreviator.formatPlainDouble(partyEvent1.BillPayment.calculateTips()));
        binding.contentBinding.each.setText(String.format("%s %s", NumberAbbreviator.formatPlainDouble(partyEvent1.BillPayment.getEach()), o_2.n()));
        binding.contentBinding.eachRounded.setText(NumberAbbreviator.formatPlainDouble(partyEvent1.BillPayment.RoundedEach));

        // A billing date of zero or less counts as unset and leaves the date field's previous text
        // untouched.
        if (partyEvent1.BillPayment.BillingDate > 0)
            binding.contentBinding.billDate.setText(DateUtils.formatDateTime(partyEvent1.BillPayment.BillingDate));
        // Passing true marks the model dirty, so the next Back press with no overlay or panel
        // showing clicks the right panel's first button instead of closing.
        applyEventState(true);
    }

    /**
     * Changes only the icon's tint and image. The selected flag, which collectFormInputs reads as
     * the favourite value, is set separately; populateViews does this right after calling here.
     */
    public final void setFavorite(boolean isFavorite) {
        int color = isFavorite ? R.color.danger : R.color.android_black;
        int image = isFavorite ? R.drawable.ic_fav_filled : R.drawable.ic_fav_border;
        c1_2.O((ImageView) binding.toolbarBinding.fav, color);
        ((ImageView) binding.toolbarBinding.fav).setImageResource(image);
    }

    /**
     * Posts the progress bar's hide call to a main-thread handler from MediaUtils with a 50 ms
     * delay instead of hiding it at once.
     */
    public final void hideLoadingDelayed() {
        MediaUtils.createMainHandler().postDelayed(binding.progressBar::hide, 50L);
    }

    /**
     * Joins the event name, the date-time text from When and the host with " | ", for example
     * "Dinner | <date text> | Host". buildShareUrl encodes the result as the des parameter.
     */
    public final String buildShareTitle() {
        return String.format("%s | %s | %s", this.partyEvent.Name,
                this.partyEvent.When.getDateTimeText(),
                this.partyEvent.Host);
    }

    /**
     * Builds the link as SHARE_BASE_URL, the uid from getOrCreateUid and ".html?", followed by the
     * name, des and thumb parameters. Each value goes through Uri.encode, so a name such as "Team
     * lunch" becomes "Team%20lunch", and an "&" or "|" inside a value cannot split the query.
     * thumb is AVATAR_BASE_URL followed by HostId, and is encoded as one value.
     */
    public final String buildShareUrl() {
        String share = ApiEndpoints.SHARE_BASE_URL;
        StringBuilder builder = Strings.builderOf(share + this.partyEvent.getOrCreateUid() + ".html?");
        builder.append(String.format("name=%s&des=%s&thumb=%s",
                Uri.encode(this.partyEvent.Name),
                Uri.encode(this.buildShareTitle()),
                Uri.encode(ApiEndpoints.AVATAR_BASE_URL + this.partyEvent.HostId)));
        // Uri.encode has already escaped whitespace in the parameter values, so this removal can
        // only affect spaces, tabs or line breaks in the unencoded part: the base URL and the uid.
        return builder.toString().replaceAll("[\\s\\n\\r\\t]", "");
    }

    /**
     * Opens ConnectionActivity with userid from o_2.t(), idno from o_2.m() and forChat set to
     * false. Because it goes through connectionLauncher rather than a plain start, the result
     * comes back to EventResultHandler case 2.
     */
    public final void openConnections() {
        Intent intent = new Intent();
        intent.setClass(FrameworkApplication.getContext(), ConnectionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("userid", o_2.t());
        bundle.putInt("idno", o_2.m());
        bundle.putBoolean("forChat", false);
        intent.putExtras(bundle);
        connectionLauncher.launch(intent);
    }

    /**
     * Copies the whole model into the views, and writes defaults into the model where it is empty:
     * an empty name, an empty guest list and an empty food list are filled before display. It then
     * refreshes counters, bill fields, units and sharing state, restricts the photo, menu-config
     * and host controls to the event's creator, and schedules the progress bar to hide.
     */
    public final void populateViews() {
        var partyEvent = this.partyEvent;
        var navigationHelper = sheetHelper;
        // j is assigned before deferred action 7 is posted, so the helper already refers to this
        // model when that action runs.
        if (navigationHelper != null)
            navigationHelper.j = partyEvent;
        // Posted to the main-thread handler instead of running inline; the view filling below
        // continues straight away.
        MediaUtils.createMainHandler().post(new EventDeferredAction(this, 7));
        hideProgress();
        loadEventPhoto();
        loadHostPhoto();

        // Loads the reservation contact's avatar into its image view. The user-name line that
        // follows shows o_2.v() while the event is editable and not linked, and the stored Host
        // otherwise; onStart applies the same rule.
        com.bumptech.glide.o_2 requestManager = com.bumptech.glide.b_2.c(this).d(this);
        String contactUid = partyEvent.Where.Contact.Uid;
        ((m_2) requestManager.j(ApiEndpoints.avatarUrl(contactUid)).l(R.drawable.ic_add_person_24)).A((ImageView) binding.emptyBinding.c);
        ((TextView) binding.toolbarBinding.userName).setText(!readOnly && !partyEvent.Linked ? o_2.v() : partyEvent.Host);
        String eventName = partyEvent.Name;
        // An empty name is replaced in the model itself with the localized "my event" string. The
        // toolbar field written next then holds a non-empty name, which collectFormInputs later
        // reads back.
        if (eventName.isEmpty())
            partyEvent.Name = getString(R.string.my_event);

        ((EditText) binding.toolbarBinding.value).setText(partyEvent.Name);
        // setFavorite paints the icon, and the setSelected call that follows stores the state.
        // collectFormInputs reads Favorite back from isSelected, so both steps are needed to keep
        // the value across a save.
        setFavorite(partyEvent.Favorite);

        ((ImageView) binding.toolbarBinding.fav).setSelected(partyEvent.Favorite);

        ((RadioButton) binding.filterBinding.target).setChecked(partyEvent.isHostedByMe());

        ((RadioButton) binding.filterBinding.adTypes).setChecked(!partyEvent.isHostedByMe());

        ((EditText) binding.filterBinding.file).setText(partyEvent.Host);

        ((TextView) binding.filterBinding.helper).setVisibility(partyEvent.isHostedByMe() ? View.GONE : View.VISIBLE);

        ((TextView) binding.toolbarBinding.chatNow).setVisibility(partyEvent.isCreatedByMe() ? View.GONE : View.VISIBLE);

        // The publicity picker is visible only for an editable, unlinked event, which is the same
        // test used for the user-name line.
        int publicityVisibility = !this.readOnly && !partyEvent.Linked ? View.VISIBLE : View.GONE;
        ((TextView) binding.toolbarBinding.publicity).setVisibility(publicityVisibility);

        // The drawable set here is replaced in each branch below. Public with GroupShare gives the
        // "group" text and groups icon; Public without GroupShare gives "public" and the public
        // icon; not Public gives "only me" and the lock icon. The trailing more-down icon is kept
        // in all three cases.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds((TextView) binding.toolbarBinding.publicity, (partyEvent.Public ? R.drawable.ic_public_v16 : R.drawable.ic_lock_v16), 0, R.drawable.ic_more_down_v16, 0);
        // GroupShare is consulted only inside the Public branch, so a private event shows "only
        // me" whatever GroupShare holds.
        if (partyEvent.Public) {
            if (partyEvent.GroupShare) {
                ((TextView) binding.toolbarBinding.publicity).setText(R.string.group);
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds((TextView) binding.toolbarBinding.publicity, R.drawable.ic_groups_16, 0, R.drawable.ic_more_down_v16, 0);

            } else {
                ((TextView) binding.toolbarBinding.publicity).setText(R.string.text_public);
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds((TextView) binding.toolbarBinding.publicity, R.drawable.ic_public_v16, 0, R.drawable.ic_more_down_v16, 0);

            }
        } else {
            ((TextView) binding.toolbarBinding.publicity).setText(R.string.only_me);
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds((TextView) binding.toolbarBinding.publicity, R.drawable.ic_lock_v16, 0, R.drawable.ic_more_down_v16, 0);
        }

        ((TextView) binding.footerBinding.c).setText(DateUtils.formatRelativeDate(partyEvent.When.Date));
        ((TextView) binding.footerBinding.j).setText(partyEvent.When.getStartTime());
        ((TextView) binding.footerBinding.d).setText(DateUtils.formatRelativeDate(partyEvent.When.DateTo));
        ((TextView) binding.footerBinding.k).setText(partyEvent.When.getEndTime());

        ((EditText) binding.footerBinding.i).setText(String.valueOf(partyEvent.When.Reminder));

        ((CheckBox) binding.footerBinding.b).setChecked(partyEvent.When.isReminderEnabled());

        ((EditText) binding.leftPanel.second).setText(partyEvent.Why);

        ((EditText) binding.drawerBinding.oldPasswordField).setText(partyEvent.Where.ShopName);
        ((TextView) binding.drawerBinding.cancelButton).setText(partyEvent.Where.Location.toString());

        ((TextView) binding.drawerBinding.newPasswordField).setEnabled(!partyEvent.isForeignHost());

        ((TextView) binding.emptyBinding.g).setEnabled(partyEvent.Where.Contact.isValid());

        ((EditText) binding.emptyBinding.i).setText(partyEvent.Where.Contact.Name);
        ((EditText) binding.emptyBinding.m).setText(partyEvent.Where.Contact.Tag);
        // Reloads the contact avatar only when Where.Contact.isValid() is true; the same test
        // enables the contact-related view just above.
        if (partyEvent.Where.Contact.isValid()) {
            requestManager = com.bumptech.glide.b_2.c(this).d(this);
            contactUid = partyEvent.Where.Contact.Uid;
            ((m_2) requestManager.j(ApiEndpoints.avatarUrl(contactUid)).l(R.drawable.ic_add_person_24)).A((ImageView) binding.emptyBinding.c);
        }
        ((EditText) binding.emptyBinding.m).setText(partyEvent.Where.PhoneNo);

        // The Called and Booked flags of Where are handed to c1_2.C together with their
        // reservation status views.
        c1_2.C((TextView) binding.emptyBinding.e, partyEvent.Where.Called);
        c1_2.C((TextView) binding.emptyBinding.o, partyEvent.Where.Booked);
        // Refreshes the guest and food counters and their section titles; each title follows the
        // preference precedence described at updateGuestCount and updateFoodCount.
        updateGuestCount();
        updateFoodCount();

        // The tip mode follows TipsPercent. Exactly 0.0 checks the amount box, and anything above
        // 0.0 checks the percent box. For example, 10.0 checks only the percent box, while a
        // negative value leaves both boxes unchecked.
        binding.contentBinding.tipAmountCheck.setChecked(partyEvent.BillPayment.TipsPercent == 0.0D);
        binding.contentBinding.tips.setText(NumberAbbreviator.formatPlainDouble(partyEvent.BillPayment.TipsAmount));
        binding.contentBinding.tipPercentCheck.setChecked(partyEvent.BillPayment.TipsPercent > 0.0D);
        // TipsPercent is shown through String.valueOf, so 10.0 appears as "10.0", while the money
        // amounts go through NumberAbbreviator.formatPlainDouble.
        binding.contentBinding.tipsPercent.setText(String.valueOf(partyEvent.BillPayment.TipsPercent));
        binding.contentBinding.tipsTotal.setText(NumberAbbreviator.formatPlainDouble(partyEvent.BillPayment.calculateTips()));
        binding.contentBinding.total.setText(NumberAbbreviator.formatPlainDouble(partyEvent.BillPayment.Total));
        binding.contentBinding.totalSum.setText(String.format("%s %s", NumberAbbreviator.formatPlainDouble(partyEvent.BillPayment.getGrandTotal()), o_2.n()));
        binding.contentBinding.split.setText(String.valueOf(partyEvent.BillPayment.SplitTo));
        binding.contentBinding.each.setText(String.format("%s %s", NumberAbbreviator.formatPlainDouble(partyEvent.BillPayment.getEach()), o_2.n()));
        binding.contentBinding.eachRounded.setText(NumberAbbreviator.formatPlainDouble(partyEvent.BillPayment.RoundedEach));
        if (partyEvent.BillPayment.BillingDate > 0) {
            binding.contentBinding.billDate.setText(DateUtils.formatDateTime(partyEvent.BillPayment.BillingDate));
        }
        // Bill notes and the satisfaction note are copied as plain text; collectFormInputs reads
        // both back.
        binding.contentBinding.notes.setText(partyEvent.BillPayment.Notes);
        ((EditText) binding.tabsBinding.more).setText(partyEvent.Satisfaction.Note);

        // Marks the vote view that matches Satisfaction.Marks.
        updateSatisfaction();

        // Makes sure there is at least one guest, the creator built from CIdNo, CreatorId and
        // Creator, so the guest list is never shown empty; setupWho applies the same rule.
        if (partyEvent.Who.getItemCount() == 0) {
            WhoItem who = new WhoItem(partyEvent.CIdNo, partyEvent.CreatorId, partyEvent.Creator);
            partyEvent.Who.addItem(who);
        }
        // A menu with no items gets one default FoodItem; setupFoods instead seeds FoodItem(0)
        // when it clears the list.
        if (partyEvent.Foods.getItemCount() == 0) {
            FoodItem food = new FoodItem();
            partyEvent.Foods.addItem(food);
        }

        ((ImageView) binding.pagerBinding.add).setVisibility(partyEvent.isForeignHost() ? View.INVISIBLE : View.VISIBLE);
        ((ImageView) binding.listBinding.service).setVisibility(partyEvent.isForeignHost() ? View.INVISIBLE : View.VISIBLE);

        // Runs after the default rows have been added, so the adapters are refreshed with them
        // included.
        partyEvent.refreshAdapters();

        ((TextView) binding.footerBinding.m).setVisibility(partyEvent.Linked && !partyEvent.Public ? View.VISIBLE : View.GONE);

        ((TextView) binding.footerBinding.n).setVisibility(partyEvent.Linked && !partyEvent.Public ? View.VISIBLE : View.GONE);

        ((TextView) binding.dialogBinding.email).setEnabled(partyEvent.Public || partyEvent.Linked);

        ((TextView) binding.dialogBinding.share).setEnabled(partyEvent.Public || partyEvent.Linked);

        ((TextView) binding.dialogBinding.shareMessenger).setEnabled(partyEvent.Public || partyEvent.Linked);

        ((TextView) binding.dialogBinding.shareQrCode).setEnabled(partyEvent.Public || partyEvent.Linked);

        // The same o_2.n() value labels the currency field and the four unit labels for each,
        // tips, tips total and total.
        binding.contentBinding.currency.setText(o_2.n());

        binding.contentBinding.eachUnit.setText(o_2.n());
        binding.contentBinding.tipsUnit.setText(o_2.n());
        binding.contentBinding.tipsTotalUnit.setText(o_2.n());
        binding.contentBinding.totalUnit.setText(o_2.n());
        boolean canEdit;
        // Photo buttons, menu config and the host radios and host name field are enabled only when
        // isCreatedByMe is true. For anyone else they are shown but disabled.
        canEdit = partyEvent.isCreatedByMe();
        // logAndSave is called after the views have been filled and before the enable flags below
        // are applied.
        partyEvent.logAndSave();
        o_2.t();
        ((TextView) binding.toolbarBinding.camera).setEnabled(canEdit);
        binding.contentBinding.camera.setEnabled(canEdit);
        ((ImageView) binding.listBinding.config).setEnabled(canEdit);
        ((ImageView) binding.tabsBinding.camera).setEnabled(canEdit);
        ((RadioButton) binding.filterBinding.target).setEnabled(canEdit);
        ((RadioButton) binding.filterBinding.adTypes).setEnabled(canEdit);
        ((EditText) binding.filterBinding.file).setEnabled(canEdit);
        // The progress bar is hidden with the 50 ms delay once everything above has been set.
        hideLoadingDelayed();
    }

    /**
     * Highlights the vote view whose position equals Satisfaction.Marks and passes false for the
     * others through c1_2.D. With Marks 3, only voteThree gets true. With Marks 0, or any value
     * above 5, no view is highlighted.
     */
    public final void updateSatisfaction() {
        TextView voteOne = (TextView) binding.tabsBinding.voteOne;
        TextView vote2 = (TextView) binding.tabsBinding.voteTwo;

        TextView voteThree = (TextView) binding.tabsBinding.voteThree;

        TextView voteFour = (TextView) binding.tabsBinding.voteFour;

        TextView voteFive = (TextView) binding.tabsBinding.voteFive;

        // The array runs from one to five, so index i stands for mark i + 1. The satisfaction
        // binding received these views in a different argument order, so the mapping rests on the
        // field names read here, not on constructor order.
        TextView[] voteViews = new TextView[]{voteOne, vote2, voteThree, voteFour, voteFive};

        // The loop covers exactly five positions, which matches the five vote views; a Marks value
        // outside 1..5 highlights nothing.
        for (int i = 0; i < 5; i++) {
            boolean isMarked = partyEvent.Satisfaction.Marks == i + 1;
            c1_2.D(voteViews[i], isMarked);
        }
    }

    /**
     * Forwards the flag to setDirty; onBackPressed reads it back through isDirty, and
     * updateBillTotals passes true after every recalculation.
     */
    public final void applyEventState(boolean dirty) {
        partyEvent.setDirty(dirty);
    }

    /**
     * With shouldClear set, the food list is emptied and restarted with a single FoodItem(0);
     * without it, existing items are kept as they are. It then wires the menu title editor (case
     * 11), binds the list to its RecyclerView with an EventViewListener, hooks the three header
     * buttons and refreshes the counter and title.
     */
    public final void setupFoods(boolean shouldClear) {
        PartyEvent events = partyEvent;

        // onStart passes true, so the first setup discards whatever the model held and shows one
        // starting row.
        if (shouldClear) {
            events.Foods.clearItems();
            FoodItem food = new FoodItem(0);
            events.Foods.addItem(food);
        }

        ((EditText) binding.listBinding.target).setOnEditorActionListener(new EventEditorActionListener(this, 11));
        var viewListener = new EventViewListener(this);
        // The Foods list receives its RecyclerView and the view listener here; list changes after
        // this point show up through that binding.
        events.Foods.setup((RecyclerView) binding.listBinding.executor, viewListener);

        ((ImageView) binding.listBinding.service).setOnClickListener(new EventActionListener(this, 28));
        ((ImageView) binding.listBinding.config).setOnClickListener(new EventActionListener(this, 29));
        ((ImageView) binding.listBinding.file).setOnClickListener(new EventClickListener(this, 0));

        // Called after setup so the counter reflects the list just bound, including the seeded
        // row.
        updateFoodCount();
    }

    /**
     * Binds the guest list to its RecyclerView and header. When shouldClear is set, the list is
     * emptied first; then an empty list gets the creator as its first guest. Unlike setupFoods,
     * this default is also added when shouldClear is false and the list happens to be empty.
     */
    public final void setupWho(boolean shouldClear) {

        PartyEvent party = partyEvent;

        // onStart passes true, so the first setup drops any existing guests before the creator is
        // re-added below.
        if (shouldClear) {
            party.Who.clearItems();
        }

        // The creator row is built from CIdNo, CreatorId and Creator, as in populateViews.
        if (party.Who.getItemCount() == 0) {
            WhoItem who = new WhoItem(party.CIdNo, party.CreatorId, party.Creator);
            party.Who.addItem(who);
        }

        ((EditText) binding.pagerBinding.title).setOnEditorActionListener(new EventEditorActionListener(this, 12));
        // The list is given the whole event before setup attaches it to its RecyclerView.
        party.Who.setEventInfo(party);

        // DispatchingListener case 25 and DeleteEventListener case 1 are the two callbacks passed
        // to the guest list's setup.
        var callback = new DispatchingListener(25, this);
        var viewListener = new DeleteEventListener(this, 1);
        party.Who.setup((RecyclerView) binding.pagerBinding.list, callback, viewListener);

        // Counters and title are refreshed before the add button's click handler (case 13) is
        // attached.
        updateGuestCount();
        ((ImageView) binding.pagerBinding.add).setOnClickListener(new EventClickListener(this, 13));
    }

    public final void hideProgress() {
        binding.progressBar.show();
    }

    /**
     * Flips the content panel between VISIBLE and GONE, then posts deferred action 3 to a
     * main-thread handler. The action is posted after the visibility change, so it runs after the
     * panel has been switched.
     */
    public final void toggleNavigation() {

        RelativeLayout content = binding.contentLayout;
        // Any state other than VISIBLE, including INVISIBLE, is switched to VISIBLE.
        content.setVisibility(content.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

        // onBackPressed also hides this panel, as its second priority after the sheet overlay.
        var runnable = new EventDeferredAction(this, 3);
        MediaUtils.createMainHandler().post(runnable);
    }

    /**
     * Chooses the avatar for the toolbar's avatarOther view. For an editable, unlinked event, the
     * request uses the default avatar URI when AppHelper.getStoredAvatar() counts as empty under
     * AnalyticsLogger.isEmpty, and AVATAR_BASE_URL joined with o_2.t() otherwise. For a read-only
     * or linked event, it uses getHostAvatarUrl. Both requests then get the same blank-profile
     * placeholder and AppHelper.getAvatarSignature() before being handed to the view.
     */
    public final void loadEventPhoto() {

        m_2 request;
        // onStart calls this before the extras set readOnly and Linked, so the first load takes
        // the editable branch; populateViews calls it again once the event is known.
        if (!readOnly && !partyEvent.Linked) {

            com.bumptech.glide.o_2 requestManager = com.bumptech.glide.b_2.c(this).d(this);

            Uri empty = Uri.EMPTY;

            AppHelper.getStringPref("ak", AppHelper.getStoredAvatar());

            Uri eventPhotoUri;
            // The stored-avatar check decides between the default URI and the URL built from
            // o_2.t().
            if (AnalyticsLogger.isEmpty(AppHelper.getStoredAvatar())) {
                eventPhotoUri = ApiEndpoints.defaultAvatarUri();
            } else {
                eventPhotoUri = Uri.parse(AnalyticsLogger.concat(ApiEndpoints.AVATAR_BASE_URL, o_2.t()));
            }
            eventPhotoUri.toString();
            request = requestManager.j(eventPhotoUri);
        } else {
            // The read-only or linked branch builds its request from the host avatar URL held by
            // the model.
            request = com.bumptech.glide.b_2.c(this).d(this).l(partyEvent.getHostAvatarUrl());
        }
        // The placeholder drawable and the avatar signature are applied in the same chain for both
        // branches.
        m_2 glideRequest = ((m_2) ((m_2) ((m_2) request.b()).l(R.drawable.com_facebook_profile_picture_blank_square)).g(AppHelper.getAvatarSignature()));
        glideRequest.A((ImageView) binding.toolbarBinding.avatarOther);
    }

    /**
     * Loads the avatar for HostId into the host section's image view, whatever the values of
     * readOnly and Linked, with the same placeholder and signature as loadEventPhoto.
     */
    public final void loadHostPhoto() {

        // ApiEndpoints.avatarUrl builds the address from HostId, so an event whose HostId is still
        // empty gets whatever URL that id yields.
        m_2 hostRequest = ((m_2) ((m_2) com.bumptech.glide.b_2.c(this).d(this).j(ApiEndpoints.avatarUrl(partyEvent.HostId)).l(R.drawable.com_facebook_profile_picture_blank_square)).g(AppHelper.getAvatarSignature()));
        hostRequest.A((ImageView) binding.filterBinding.service);
    }

    /**
     * Shows the food count and picks the menu title by precedence. When "bbfusertext" is true
     * (default false), the stored "bbfdrink" text is used, with the localized "food & drinks"
     * string as its default. Otherwise, when "bbfusertextbyevent" is true (default true), the
     * event's own TextMenu is shown. Otherwise the localized string is used. With both preferences
     * at their defaults, the middle branch applies and TextMenu is shown.
     */
    public final void updateFoodCount() {
        ((TextView) binding.listBinding.writeToFile).setText(String.valueOf(partyEvent.Foods.getItemCount()));

        // The application-wide custom text takes priority over the per-event title, so a set
        // "bbfusertext" hides TextMenu even for events that have one.
        if (AppHelper.getBooleanPref("bbfusertext", false)) {
            EditText editText = (EditText) binding.listBinding.target;
            String foodText = AppHelper.getStringPref("bbfdrink", MediaUtils.getAppString(R.string.food_n_drinks));
            editText.setText(foodText);
        } else if (AppHelper.getBooleanPref("bbfusertextbyevent", true)) {
            EditText menuTitle = (EditText) binding.listBinding.target;
            String textMenu = partyEvent.TextMenu;
            menuTitle.setText(textMenu);
        } else {
            ((EditText) binding.listBinding.target).setText(R.string.food_n_drinks);
        }
    }

    /**
     * Shows getAcceptedCount in the go counter and getItemCount in the total counter, for example
     * "3" of "5". It then picks the guest title by the same precedence as updateFoodCount, using
     * the "bbf" preference and the event's TextWho.
     */
    public final void updateGuestCount() {
        ((TextView) binding.pagerBinding.go).setText(String.valueOf(partyEvent.Who.getAcceptedCount()));
        ((TextView) binding.pagerBinding.total).setText(String.valueOf(partyEvent.Who.getItemCount()));

        // The same "bbfusertext" preference controls both the guest and the menu titles, so
        // switching it changes both sections together.
        if (AppHelper.getBooleanPref("bbfusertext", false)) {
            EditText guestText = (EditText) binding.pagerBinding.title;
            String result = AppHelper.getStringPref("bbf", MediaUtils.getAppString(R.string.guests));
            guestText.setText(result);
        } else if (AppHelper.getBooleanPref("bbfusertextbyevent", true)) {
            EditText whoTitle = (EditText) binding.pagerBinding.title;
            String textWho = partyEvent.TextWho;
            whoTitle.setText(textWho);
        } else {
            ((EditText) binding.pagerBinding.title).setText(R.string.guests);
        }
    }

    /**
     * Copies the editable fields back into the model, the reverse of populateViews, and returns
     * true only when both Name and Host contain something other than whitespace. The model is
     * updated before the check, so a false result still leaves the typed values stored. Bill
     * fields use the current model value as their parse default, while the reminder uses a fixed
     * 30.
     */
    public final boolean collectFormInputs() {

        var eventName = ((EditText) binding.toolbarBinding.value).getText().toString();

        var partyEvent1 = partyEvent;
        partyEvent1.Name = eventName;
        // Favorite comes from the icon's selected state, which populateViews sets with
        // setSelected.
        partyEvent1.Favorite = ((ImageView) binding.toolbarBinding.fav).isSelected();

        partyEvent1.Why = ((EditText) binding.leftPanel.second).getText().toString();
        partyEvent1.Host = ((EditText) binding.filterBinding.file).getText().toString();

        // An event without a host id is assigned to its creator, copying both CreatorId into
        // HostId and CIdNo into HIdNo; a non-empty HostId is kept.
        if (partyEvent1.HostId.isEmpty()) {
            partyEvent1.HostId = partyEvent1.CreatorId;
            partyEvent1.HIdNo = partyEvent1.CIdNo;
        }

        partyEvent1.When.setReminderEnabled(((CheckBox) binding.footerBinding.b).isChecked());

        // The reminder's parse default is the constant 30, not the previous Reminder value as with
        // the bill fields below, so an unusable entry resets it to 30 minutes' worth of whatever
        // unit When uses.
        var defaultValue = 30;
        // Strings.textOf reads the reminder field's text before parsing.
        int reminder = NumberAbbreviator.parseIntOrDefault(Strings.textOf((EditText) binding.footerBinding.i), defaultValue);

        partyEvent1.When.Reminder = reminder;

        partyEvent1.Where.ShopName = ((EditText) binding.drawerBinding.oldPasswordField).getText().toString();
        partyEvent1.Where.Note = ((EditText) binding.emptyBinding.k).getText().toString();

        partyEvent1.Where.Contact.Name = ((EditText) binding.emptyBinding.i).getText().toString();

        // Total, tips total, tip amount and tip percent are parsed first, and calculateTips is
        // called once all four are stored, before the split and rounding fields are read.
        partyEvent1.BillPayment.Total = NumberAbbreviator.parseDoubleOrDefault(binding.contentBinding.total.getText().toString(), partyEvent1.BillPayment.Total);
        partyEvent1.BillPayment.Tips = NumberAbbreviator.parseDoubleOrDefault(binding.contentBinding.tipsTotal.getText().toString(), partyEvent1.BillPayment.Tips);
        partyEvent1.BillPayment.TipsAmount = NumberAbbreviator.parseDoubleOrDefault(binding.contentBinding.tips.getText().toString(), partyEvent1.BillPayment.TipsAmount);
        partyEvent1.BillPayment.TipsPercent = NumberAbbreviator.parseDoubleOrDefault(binding.contentBinding.tipsPercent.getText().toString(), partyEvent1.BillPayment.TipsPercent);
        // The return value of calculateTips is not used here; the call runs with the tip values
        // just stored.
        partyEvent1.BillPayment.calculateTips();

        // SplitTo and RoundedEach fall back to their current model values, as in updateBillTotals.
        partyEvent1.BillPayment.SplitTo = NumberAbbreviator.parseIntOrDefault(binding.contentBinding.split.getText().toString(), partyEvent1.BillPayment.SplitTo);
        partyEvent1.BillPayment.RoundedEach = NumberAbbreviator.parseDoubleOrDefault(binding.contentBinding.eachRounded.getText().toString(), partyEvent1.BillPayment.RoundedEach);
        partyEvent1.BillPayment.Notes = binding.contentBinding.notes.getText().toString();

        partyEvent1.Satisfaction.Note = ((EditText) binding.tabsBinding.more).getText().toString();

        // Both checks use trim, so a name of "Dinner" with a host of "   " returns false, as does
        // an empty name with any host.
        return !partyEvent1.Name.trim().isEmpty() && !partyEvent1.Host.trim().isEmpty();
    }

    /**
     * Back is handled by a fixed priority that stops at the first matching step. A visible sheet
     * overlay is hidden and detached. Otherwise a visible content panel is hidden. Otherwise the
     * back handler takes the press when y() is true. Otherwise a dirty event clicks the right
     * panel's first button. Only when none of these apply does the default Back behaviour run.
     */
    @Override
    public final void onBackPressed() {
        var overlay = sheetHelper;
        if (overlay != null) {
            // Field a is cast to LayoutBinding; a null value, or a root that is not VISIBLE, falls
            // through to the next step.
            Object binding1 = overlay.a;

            LayoutBinding layoutBindingBase = (LayoutBinding) binding1;
            // Only a VISIBLE root counts; a root that is INVISIBLE or GONE lets the press
            // continue.
            if (layoutBindingBase != null && layoutBindingBase.getRootView().getVisibility() == View.VISIBLE) {

                // A failure while hiding or detaching is printed and swallowed, and the method
                // still returns, so this press does not reach the later steps.
                try {
                    ((LayoutBinding) overlay.a).getRootView().setVisibility(View.GONE);

                    ((ViewGroup) ((LayoutBinding) overlay.a).getRootView().getParent()).removeView(((LayoutBinding) overlay.a).getRootView());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
        // Hiding the content panel consumes the press; a second press continues to the back
        // handler and the dirty check.
        if (binding.contentLayout.getVisibility() == View.VISIBLE) {
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            var back = backHandler;
            // When y() is false and the event is dirty, callOnClick runs the EventClickListener
            // case 12 that onStart attached, instead of leaving the screen.
            if (back.y()) {
                back.w();

            } else if (partyEvent.isDirty()) {
                ((TextView) binding.rightPanel.first).callOnClick();

            } else {
                // Reached only when no overlay, panel or back-handler state took the press and the
                // model is not dirty.
                super.onBackPressed();
            }
        }
    }

    /**
     * Binds the layout by hand. The layout is inflated, each required view is looked up by id, the
     * views are grouped into section binding objects, and those are combined into one
     * AdLayoutBinding that becomes the content view. A lookup that returns null leaves the
     * labelled block at once and ends in a NullPointerException naming that id. A layout without
     * one of these views therefore fails here, before any other method can touch binding.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base class's onCreate runs before the layout is inflated and bound.
        super.onCreate(savedInstanceState);

        // Inflated without a parent and without attaching; setContentView at the end installs the
        // root.
        View inflatedLayout = LayoutInflater.from(this).inflate(R.layout.activity_event, null, false);

        // viewId is updated before each lookup, starting with R.id.actions, so after a break it
        // holds the id of the view that was not found.
        int viewId = R.id.actions;

        // Every required view is looked up in turn; the first missing one ends in the exception below.
        missingView:
        {
            // Each lookup passes an id together with the view it belongs under. Section ids go
            // with the inflated root, and child ids such as title, camera, view, avatar, add,
            // list, total or chatNow go with their own section view. That is why the same id can
            // appear in several sections and still be paired with a different parent each time.
            View actionsView = com.bumptech.glide.f_2.h(R.id.actions, inflatedLayout);
            if (actionsView == null) break missingView;

            viewId = R.id.clone;
            TextView cloneText = (TextView) com.bumptech.glide.f_2.h(R.id.clone, actionsView);
            if (cloneText == null) break missingView;

            viewId = R.id.delete;
            TextView deleteText = (TextView) com.bumptech.glide.f_2.h(R.id.delete, actionsView);
            if (deleteText == null) break missingView;

            viewId = R.id.save;
            TextView saveText = (TextView) com.bumptech.glide.f_2.h(R.id.save, actionsView);
            if (saveText == null) break missingView;

            // The actions grid and its clone, delete and save text views form the first section
            // binding.
            ActionBarBinding actionsBinding = new ActionBarBinding((GridLayout) actionsView, cloneText, deleteText, saveText);

            viewId = R.id.adLarge;
            AdView adLarge = (AdView) com.bumptech.glide.f_2.h(R.id.adLarge, inflatedLayout);
            if (adLarge == null) break missingView;

            viewId = R.id.adViewMainBanner;
            AdView bannerView = (AdView) com.bumptech.glide.f_2.h(R.id.adViewMainBanner, inflatedLayout);
            if (bannerView == null) break missingView;

            viewId = R.id.adViewMainBannerFood;
            AdView foodBannerView = (AdView) com.bumptech.glide.f_2.h(R.id.adViewMainBannerFood, inflatedLayout);
            if (foodBannerView == null) break missingView;

            viewId = R.id.event_bill;
            View billView = com.bumptech.glide.f_2.h(R.id.event_bill, inflatedLayout);
            if (billView == null) break missingView;

            viewId = R.id.billDate;
            TextView billDateText = (TextView) com.bumptech.glide.f_2.h(R.id.billDate, billView);
            if (billDateText == null) break missingView;

            viewId = R.id.billDateTitle;
            TextView billDateTitle = (TextView) com.bumptech.glide.f_2.h(R.id.billDateTitle, billView);
            if (billDateTitle == null) break missingView;

            viewId = R.id.camera;
            ImageView cameraView = (ImageView) com.bumptech.glide.f_2.h(R.id.camera, billView);
            if (cameraView == null) break missingView;

            viewId = R.id.check_auto_roundup;
            CheckBox autoRoundup = (CheckBox) com.bumptech.glide.f_2.h(R.id.check_auto_roundup, billView);
            if (autoRoundup == null) break missingView;

            viewId = R.id.checkBill;
            TextView checkBillText = (TextView) com.bumptech.glide.f_2.h(R.id.checkBill, billView);
            if (checkBillText == null) break missingView;

            viewId = R.id.currency;
            EditText currencyEdit = (EditText) com.bumptech.glide.f_2.h(R.id.currency, billView);
            if (currencyEdit == null) break missingView;

            viewId = R.id.divider_1;
            MaterialDivider billDivider1 = (MaterialDivider) com.bumptech.glide.f_2.h(R.id.divider_1, billView);
            if (billDivider1 == null) break missingView;

            viewId = R.id.divider_2;
            MaterialDivider billDivider2 = (MaterialDivider) com.bumptech.glide.f_2.h(R.id.divider_2, billView);
            if (billDivider2 == null) break missingView;

            viewId = R.id.each;
            TextView perPersonText = (TextView) com.bumptech.glide.f_2.h(R.id.each, billView);
            if (perPersonText == null) break missingView;

            viewId = R.id.eachRounded;
            EditText perPersonRoundedEdit = (EditText) com.bumptech.glide.f_2.h(R.id.eachRounded, billView);
            if (perPersonRoundedEdit == null) break missingView;

            viewId = R.id.each_title;
            TextView perPersonTitle = (TextView) com.bumptech.glide.f_2.h(R.id.each_title, billView);
            if (perPersonTitle == null) break missingView;

            viewId = R.id.each_unit;
            TextView perPersonUnit = (TextView) com.bumptech.glide.f_2.h(R.id.each_unit, billView);
            if (perPersonUnit == null) break missingView;

            viewId = R.id.final_title;
            TextView finalTitle = (TextView) com.bumptech.glide.f_2.h(R.id.final_title, billView);
            if (finalTitle == null) break missingView;

            viewId = R.id.notes;
            EditText notesEdit = (EditText) com.bumptech.glide.f_2.h(R.id.notes, billView);
            if (notesEdit == null) break missingView;

            viewId = R.id.notes_title;
            TextView notesTitle = (TextView) com.bumptech.glide.f_2.h(R.id.notes_title, billView);
            if (notesTitle == null) break missingView;

            viewId = R.id.pay;
            TextView payButton = (TextView) com.bumptech.glide.f_2.h(R.id.pay, billView);
            if (payButton == null) break missingView;

            viewId = R.id.split;
            EditText splitEdit = (EditText) com.bumptech.glide.f_2.h(R.id.split, billView);
            if (splitEdit == null) break missingView;

            viewId = R.id.split_people_from;
            CheckBox splitFrom = (CheckBox) com.bumptech.glide.f_2.h(R.id.split_people_from, billView);
            if (splitFrom == null) break missingView;

            viewId = R.id.split_title;
            TextView splitTitle = (TextView) com.bumptech.glide.f_2.h(R.id.split_title, billView);
            if (splitTitle == null) break missingView;

            viewId = R.id.split_title_people;
            TextView splitTitlePeople = (TextView) com.bumptech.glide.f_2.h(R.id.split_title_people, billView);
            if (splitTitlePeople == null) break missingView;

            viewId = R.id.tip_amount_check;
            CheckBox tipAmountCheck = (CheckBox) com.bumptech.glide.f_2.h(R.id.tip_amount_check, billView);
            if (tipAmountCheck == null) break missingView;

            viewId = R.id.tip_percent_check;
            CheckBox tipPercentCheck = (CheckBox) com.bumptech.glide.f_2.h(R.id.tip_percent_check, billView);
            if (tipPercentCheck == null) break missingView;

            viewId = R.id.tips;
            EditText tipsEdit = (EditText) com.bumptech.glide.f_2.h(R.id.tips, billView);
            if (tipsEdit == null) break missingView;

            viewId = R.id.tips_info_box;
            LinearLayout tipsInfoBox = (LinearLayout) com.bumptech.glide.f_2.h(R.id.tips_info_box, billView);
            if (tipsInfoBox == null) break missingView;

            viewId = R.id.tips_percent;
            EditText tipsPercentEdit = (EditText) com.bumptech.glide.f_2.h(R.id.tips_percent, billView);
            if (tipsPercentEdit == null) break missingView;

            viewId = R.id.tips_title;
            TextView tipsTitle = (TextView) com.bumptech.glide.f_2.h(R.id.tips_title, billView);
            if (tipsTitle == null) break missingView;

            viewId = R.id.tips_total;
            EditText tipsTotalEdit = (EditText) com.bumptech.glide.f_2.h(R.id.tips_total, billView);
            if (tipsTotalEdit == null) break missingView;

            viewId = R.id.tips_total_box;
            RelativeLayout tipsTotalBox = (RelativeLayout) com.bumptech.glide.f_2.h(R.id.tips_total_box, billView);
            if (tipsTotalBox == null) break missingView;

            viewId = R.id.tips_total_title;
            TextView tipsTotalTitle = (TextView) com.bumptech.glide.f_2.h(R.id.tips_total_title, billView);
            if (tipsTotalTitle == null) break missingView;

            viewId = R.id.tips_total_unit;
            TextView tipsTotalUnit = (TextView) com.bumptech.glide.f_2.h(R.id.tips_total_unit, billView);
            if (tipsTotalUnit == null) break missingView;

            viewId = R.id.tips_unit;
            TextView tipsUnit = (TextView) com.bumptech.glide.f_2.h(R.id.tips_unit, billView);
            if (tipsUnit == null) break missingView;

            viewId = R.id.title;
            TextView billTitle = (TextView) com.bumptech.glide.f_2.h(R.id.title, billView);
            if (billTitle == null) break missingView;

            viewId = R.id.total;
            EditText totalEdit = (EditText) com.bumptech.glide.f_2.h(R.id.total, billView);
            if (totalEdit == null) break missingView;

            viewId = R.id.total_from_menu;
            CheckBox totalFromMenu = (CheckBox) com.bumptech.glide.f_2.h(R.id.total_from_menu, billView);
            if (totalFromMenu == null) break missingView;

            viewId = R.id.total_sum;
            TextView totalSum = (TextView) com.bumptech.glide.f_2.h(R.id.total_sum, billView);
            if (totalSum == null) break missingView;

            viewId = R.id.total_title;
            TextView totalTitle = (TextView) com.bumptech.glide.f_2.h(R.id.total_title, billView);
            if (totalTitle == null) break missingView;

            viewId = R.id.total_unit;
            TextView totalUnit = (TextView) com.bumptech.glide.f_2.h(R.id.total_unit, billView);
            if (totalUnit == null) break missingView;

            viewId = R.id.view;
            ImageView billViewImage = (ImageView) com.bumptech.glide.f_2.h(R.id.view, billView);
            if (billViewImage == null) break missingView;

            // The bill views go into the constructor in this order. The dividers, title labels,
            // tips info box and tips total box are looked up above and checked for presence, but
            // are not passed on.
            BillBinding billBinding = new BillBinding((RelativeLayout) billView, billDateText,
                    cameraView, autoRoundup, checkBillText, currencyEdit,
                    perPersonText, perPersonRoundedEdit, perPersonUnit, notesEdit,
                    payButton, splitEdit, splitFrom, tipAmountCheck,
                    tipPercentCheck, tipsEdit, tipsPercentEdit, tipsTotalEdit,
                    tipsTotalUnit, tipsUnit, billTitle, totalEdit,
                    totalFromMenu, totalSum, totalUnit, billViewImage);

            viewId = R.id.event_host;
            View hostView = com.bumptech.glide.f_2.h(R.id.event_host, inflatedLayout);
            if (hostView == null) break missingView;

            viewId = R.id.avatar;
            ImageView hostAvatar = (ImageView) com.bumptech.glide.f_2.h(R.id.avatar, hostView);
            if (hostAvatar == null) break missingView;

            viewId = R.id.cardAvatar;
            CardView hostAvatarCard = (CardView) com.bumptech.glide.f_2.h(R.id.cardAvatar, hostView);
            if (hostAvatarCard == null) break missingView;

            viewId = R.id.chatNow;
            TextView hostChatNow = (TextView) com.bumptech.glide.f_2.h(R.id.chatNow, hostView);
            if (hostChatNow == null) break missingView;

            viewId = R.id.host_group;
            RadioGroup hostGroup = (RadioGroup) com.bumptech.glide.f_2.h(R.id.host_group, hostView);
            if (hostGroup == null) break missingView;

            viewId = R.id.host_me;
            RadioButton hostMe = (RadioButton) com.bumptech.glide.f_2.h(R.id.host_me, hostView);
            if (hostMe == null) break missingView;

            viewId = R.id.host_other;
            RadioButton hostOther = (RadioButton) com.bumptech.glide.f_2.h(R.id.host_other, hostView);
            if (hostOther == null) break missingView;

            viewId = R.id.title;
            TextView hostTitle = (TextView) com.bumptech.glide.f_2.h(R.id.title, hostView);
            if (hostTitle == null) break missingView;

            viewId = R.id.value;
            EditText hostValueEdit = (EditText) com.bumptech.glide.f_2.h(R.id.value, hostView);
            if (hostValueEdit == null) break missingView;

            // The host and menu sections both use CsiReporter and differ in their views and in the
            // trailing argument, 10 here and 9 for the menu.
            CsiReporter hostBinding = new CsiReporter((RelativeLayout) hostView, hostAvatar,
                    hostAvatarCard, hostChatNow, hostGroup, hostMe,
                    hostOther, hostTitle, hostValueEdit, 10);

            viewId = R.id.event_menu;
            View menuView = com.bumptech.glide.f_2.h(R.id.event_menu, inflatedLayout);
            if (menuView == null) break missingView;

            viewId = R.id.add;
            ImageView menuAdd = (ImageView) com.bumptech.glide.f_2.h(R.id.add, menuView);
            if (menuAdd == null) break missingView;

            viewId = R.id.camera;
            ImageView menuCamera = (ImageView) com.bumptech.glide.f_2.h(R.id.camera, menuView);
            if (menuCamera == null) break missingView;

            viewId = R.id.header;
            RelativeLayout menuHeader = (RelativeLayout) com.bumptech.glide.f_2.h(R.id.header, menuView);
            if (menuHeader == null) break missingView;

            viewId = R.id.list;
            RecyclerView menuList = (RecyclerView) com.bumptech.glide.f_2.h(R.id.list, menuView);
            if (menuList == null) break missingView;

            viewId = R.id.title;
            EditText menuTitleEdit = (EditText) com.bumptech.glide.f_2.h(R.id.title, menuView);
            if (menuTitleEdit == null) break missingView;

            viewId = R.id.title__;
            TextView menuTitleText = (TextView) com.bumptech.glide.f_2.h(R.id.title__, menuView);
            if (menuTitleText == null) break missingView;

            viewId = R.id.total;
            TextView nfcTotal = (TextView) com.bumptech.glide.f_2.h(R.id.total, menuView);
            if (nfcTotal == null) break missingView;

            viewId = R.id.view;
            ImageView menuViewImage = (ImageView) com.bumptech.glide.f_2.h(R.id.view, menuView);
            if (menuViewImage == null) break missingView;

            // The menu section's add, camera, header, list, title and total views are bound
            // together with the menu root.
            CsiReporter bestColor = new CsiReporter((RelativeLayout) menuView, menuAdd, menuCamera, menuHeader,
                    menuList, menuTitleEdit, menuTitleText, nfcTotal, menuViewImage, 9);

            viewId = R.id.event_name;
            View eventNameView = com.bumptech.glide.f_2.h(R.id.event_name, inflatedLayout);
            if (eventNameView == null) break missingView;

            viewId = R.id.avatar_other;
            ImageView eventAvatar = (ImageView) com.bumptech.glide.f_2.h(R.id.avatar_other, eventNameView);
            if (eventAvatar == null) break missingView;

            viewId = R.id.camera;
            TextView eventCameraText = (TextView) com.bumptech.glide.f_2.h(R.id.camera, eventNameView);
            if (eventCameraText == null) break missingView;

            viewId = R.id.cardAvatar;
            CardView eventAvatarCard = (CardView) com.bumptech.glide.f_2.h(R.id.cardAvatar, eventNameView);
            if (eventAvatarCard == null) break missingView;

            viewId = R.id.chatNow;
            TextView eventChatNow = (TextView) com.bumptech.glide.f_2.h(R.id.chatNow, eventNameView);
            if (eventChatNow == null) break missingView;

            viewId = R.id.fav;
            ImageView eventFav = (ImageView) com.bumptech.glide.f_2.h(R.id.fav, eventNameView);
            if (eventFav == null) break missingView;

            viewId = R.id.name_header;
            RelativeLayout eventNameHeader = (RelativeLayout) com.bumptech.glide.f_2.h(R.id.name_header, eventNameView);
            if (eventNameHeader == null) break missingView;

            viewId = R.id.publicity;
            TextView eventPublicity = (TextView) com.bumptech.glide.f_2.h(R.id.publicity, eventNameView);
            if (eventPublicity == null) break missingView;

            viewId = R.id.user_name;
            TextView eventUserName = (TextView) com.bumptech.glide.f_2.h(R.id.user_name, eventNameView);
            if (eventUserName == null) break missingView;

            viewId = R.id.value;
            EditText eventValue = (EditText) com.bumptech.glide.f_2.h(R.id.value, eventNameView);
            if (eventValue == null) break missingView;

            viewId = R.id.view_gallery;
            TextView eventViewGallery = (TextView) com.bumptech.glide.f_2.h(R.id.view_gallery, eventNameView);
            if (eventViewGallery == null) break missingView;

            viewId = R.id.view_qrCode;
            TextView eventViewQr = (TextView) com.bumptech.glide.f_2.h(R.id.view_qrCode, eventNameView);
            if (eventViewQr == null) break missingView;

            // The name section, with avatar, camera, favourite, publicity, user name, value,
            // gallery and QR views, becomes one ConnectionBinding.
            ConnectionBinding eventBinding = new ConnectionBinding((RelativeLayout) eventNameView, eventAvatar,
                    eventCameraText, eventAvatarCard, eventChatNow, eventFav,
                    eventNameHeader, eventPublicity, eventUserName, eventValue,
                    eventViewGallery, eventViewQr);

            viewId = R.id.event_reservation;
            View eventReservationView = com.bumptech.glide.f_2.h(R.id.event_reservation, inflatedLayout);
            if (eventReservationView == null) break missingView;

            viewId = R.id.avatar;
            ImageView reservationAvatar = (ImageView) com.bumptech.glide.f_2.h(R.id.avatar, eventReservationView);
            if (reservationAvatar == null) break missingView;

            viewId = R.id.call;
            TextView reservationCall = (TextView) com.bumptech.glide.f_2.h(R.id.call, eventReservationView);
            if (reservationCall == null) break missingView;

            viewId = R.id.called;
            TextView reservationCalled = (TextView) com.bumptech.glide.f_2.h(R.id.called, eventReservationView);
            if (reservationCalled == null) break missingView;

            viewId = R.id.cardAvatar;
            CardView reservationAvatarCard = (CardView) com.bumptech.glide.f_2.h(R.id.cardAvatar, eventReservationView);
            if (reservationAvatarCard == null) break missingView;

            viewId = R.id.chatNow;
            TextView reservationChatNow = (TextView) com.bumptech.glide.f_2.h(R.id.chatNow, eventReservationView);
            if (reservationChatNow == null) break missingView;

            viewId = R.id.contactInfo;
            RelativeLayout reservationContactInfo = (RelativeLayout) com.bumptech.glide.f_2.h(R.id.contactInfo, eventReservationView);
            if (reservationContactInfo == null) break missingView;

            viewId = R.id.contactName;
            EditText reservationContactName = (EditText) com.bumptech.glide.f_2.h(R.id.contactName, eventReservationView);
            if (reservationContactName == null) break missingView;

            viewId = R.id.contactNameTitle;
            TextView reservationContactNameTitle = (TextView) com.bumptech.glide.f_2.h(R.id.contactNameTitle, eventReservationView);
            if (reservationContactNameTitle == null) break missingView;

            viewId = R.id.note;
            EditText reservationNote = (EditText) com.bumptech.glide.f_2.h(R.id.note, eventReservationView);
            if (reservationNote == null) break missingView;

            viewId = R.id.note_text;
            TextView reservationNoteText = (TextView) com.bumptech.glide.f_2.h(R.id.note_text, eventReservationView);
            if (reservationNoteText == null) break missingView;

            viewId = R.id.phoneNo;
            EditText reservationPhoneNo = (EditText) com.bumptech.glide.f_2.h(R.id.phoneNo, eventReservationView);
            if (reservationPhoneNo == null) break missingView;

            viewId = R.id.phoneNoTitle;
            TextView reservationPhoneNoTitle = (TextView) com.bumptech.glide.f_2.h(R.id.phoneNoTitle, eventReservationView);
            if (reservationPhoneNoTitle == null) break missingView;

            viewId = R.id.status;
            TextView reservationStatus = (TextView) com.bumptech.glide.f_2.h(R.id.status, eventReservationView);
            if (reservationStatus == null) break missingView;

            viewId = R.id.statusTitle;
            TextView reservationStatusTitle = (TextView) com.bumptech.glide.f_2.h(R.id.statusTitle, eventReservationView);
            if (reservationStatusTitle == null) break missingView;

            viewId = R.id.title;
            TextView reservationTitle = (TextView) com.bumptech.glide.f_2.h(R.id.title, eventReservationView);
            if (reservationTitle == null) break missingView;

            // The reservation section's fifteen child views are passed in this order with 1 as the
            // last argument.
            c60 reservationBinding = new c60((RelativeLayout) eventReservationView,
                    reservationAvatar, reservationCall, reservationCalled, reservationAvatarCard, reservationChatNow,
                    reservationContactInfo, reservationContactName, reservationContactNameTitle, reservationNote,
                    reservationNoteText, reservationPhoneNo, reservationPhoneNoTitle, reservationStatus,
                    reservationStatusTitle, reservationTitle, 1);

            viewId = R.id.event_satisfaction;
            View eventSatisfactionView = com.bumptech.glide.f_2.h(R.id.event_satisfaction, inflatedLayout);
            if (eventSatisfactionView == null) break missingView;

            viewId = R.id.camera;
            ImageView satisfactionCamera = (ImageView) com.bumptech.glide.f_2.h(R.id.camera, eventSatisfactionView);
            if (satisfactionCamera == null) break missingView;

            viewId = R.id.more;
            EditText satisfactionMore = (EditText) com.bumptech.glide.f_2.h(R.id.more, eventSatisfactionView);
            if (satisfactionMore == null) break missingView;

            viewId = R.id.more_title;
            TextView satisfactionMoreTitle = (TextView) com.bumptech.glide.f_2.h(R.id.more_title, eventSatisfactionView);
            if (satisfactionMoreTitle == null) break missingView;

            viewId = R.id.rate_title;
            TextView satisfactionRateTitle = (TextView) com.bumptech.glide.f_2.h(R.id.rate_title, eventSatisfactionView);
            if (satisfactionRateTitle == null) break missingView;

            viewId = R.id.rates;
            LinearLayout satisfactionRates = (LinearLayout) com.bumptech.glide.f_2.h(R.id.rates, eventSatisfactionView);
            if (satisfactionRates == null) break missingView;

            viewId = R.id.title;
            TextView satisfactionTitle2 = (TextView) com.bumptech.glide.f_2.h(R.id.title, eventSatisfactionView);
            if (satisfactionTitle2 == null) break missingView;

            viewId = R.id.view;
            ImageView satisfactionView = (ImageView) com.bumptech.glide.f_2.h(R.id.view, eventSatisfactionView);
            if (satisfactionView == null) break missingView;

            viewId = R.id.vote_five;
            TextView voteFive = (TextView) com.bumptech.glide.f_2.h(R.id.vote_five, eventSatisfactionView);
            if (voteFive == null) break missingView;

            viewId = R.id.vote_four;
            TextView voteFour = (TextView) com.bumptech.glide.f_2.h(R.id.vote_four, eventSatisfactionView);
            if (voteFour == null) break missingView;

            viewId = R.id.vote_one;
            TextView voteOne = (TextView) com.bumptech.glide.f_2.h(R.id.vote_one, eventSatisfactionView);
            if (voteOne == null) break missingView;

            viewId = R.id.vote_three;
            TextView voteThree = (TextView) com.bumptech.glide.f_2.h(R.id.vote_three, eventSatisfactionView);
            if (voteThree == null) break missingView;

            viewId = R.id.vote_two;
            TextView voteTwo = (TextView) com.bumptech.glide.f_2.h(R.id.vote_two, eventSatisfactionView);
            if (voteTwo == null) break missingView;

            // The five vote views are passed as five, four, one, three, two; updateSatisfaction
            // reads them back by field name.
            SatisfactionBinding satisfactionBinding = new SatisfactionBinding((RelativeLayout) eventSatisfactionView,
                    satisfactionCamera, satisfactionMore, satisfactionMoreTitle, satisfactionRateTitle,
                    satisfactionRates, satisfactionTitle2, satisfactionView, voteFive,
                    voteFour, voteOne, voteThree, voteTwo, 1);

            viewId = R.id.event_when;
            View eventWhenView = com.bumptech.glide.f_2.h(R.id.event_when, inflatedLayout);
            if (eventWhenView == null) break missingView;

            viewId = R.id.check;
            CheckBox whenCheck = (CheckBox) com.bumptech.glide.f_2.h(R.id.check, eventWhenView);
            if (whenCheck == null) break missingView;

            viewId = R.id.date;
            TextView whenDate = (TextView) com.bumptech.glide.f_2.h(R.id.date, eventWhenView);
            if (whenDate == null) break missingView;

            viewId = R.id.dateTo;
            TextView whenDateTo = (TextView) com.bumptech.glide.f_2.h(R.id.dateTo, eventWhenView);
            if (whenDateTo == null) break missingView;

            viewId = R.id.datetime;
            RelativeLayout whenDateTime = (RelativeLayout) com.bumptech.glide.f_2.h(R.id.datetime, eventWhenView);
            if (whenDateTime == null) break missingView;

            viewId = R.id.datetimeTo;
            RelativeLayout whenDateTimeTo = (RelativeLayout) com.bumptech.glide.f_2.h(R.id.datetimeTo, eventWhenView);
            if (whenDateTimeTo == null) break missingView;

            viewId = R.id.publish;
            TextView whenPublish = (TextView) com.bumptech.glide.f_2.h(R.id.publish, eventWhenView);
            if (whenPublish == null) break missingView;

            viewId = R.id.publish_info;
            TextView whenPublishInfo = (TextView) com.bumptech.glide.f_2.h(R.id.publish_info, eventWhenView);
            if (whenPublishInfo == null) break missingView;

            viewId = R.id.reminder;
            EditText whenReminder = (EditText) com.bumptech.glide.f_2.h(R.id.reminder, eventWhenView);
            if (whenReminder == null) break missingView;

            viewId = R.id.time;
            TextView whenTime = (TextView) com.bumptech.glide.f_2.h(R.id.time, eventWhenView);
            if (whenTime == null) break missingView;

            viewId = R.id.timeTo;
            TextView whenTimeTo = (TextView) com.bumptech.glide.f_2.h(R.id.timeTo, eventWhenView);
            if (whenTimeTo == null) break missingView;

            viewId = R.id.title;
            TextView whenTitle = (TextView) com.bumptech.glide.f_2.h(R.id.title, eventWhenView);
            if (whenTitle == null) break missingView;

            viewId = R.id.unlink;
            TextView whenUnlink = (TextView) com.bumptech.glide.f_2.h(R.id.unlink, eventWhenView);
            if (whenUnlink == null) break missingView;

            viewId = R.id.unlink_info;
            TextView whenUnlinkInfo = (TextView) com.bumptech.glide.f_2.h(R.id.unlink_info, eventWhenView);
            if (whenUnlinkInfo == null) break missingView;

            viewId = R.id.unpublish;
            TextView whenUnpublish = (TextView) com.bumptech.glide.f_2.h(R.id.unpublish, eventWhenView);
            if (whenUnpublish == null) break missingView;

            // The When section gathers the reminder check box, the date and time views, the
            // reminder field and the publish and unlink views.
            b60 whenBinding = new b60((RelativeLayout) eventWhenView, whenCheck,
                    whenDate, whenDateTo, whenDateTime, whenDateTimeTo,
                    whenPublish, whenPublishInfo, whenReminder, whenTime,
                    whenTimeTo, whenTitle, whenUnlink, whenUnlinkInfo,
                    whenUnpublish);

            viewId = R.id.event_where;
            View eventWhereView = com.bumptech.glide.f_2.h(R.id.event_where, inflatedLayout);
            if (eventWhereView == null) break missingView;

            viewId = R.id.location;
            TextView whereLocation = (TextView) com.bumptech.glide.f_2.h(R.id.location, eventWhereView);
            if (whereLocation == null) break missingView;

            viewId = R.id.map;
            TextView whereMap = (TextView) com.bumptech.glide.f_2.h(R.id.map, eventWhereView);
            if (whereMap == null) break missingView;

            viewId = R.id.pickLocation;
            TextView wherePickLocation = (TextView) com.bumptech.glide.f_2.h(R.id.pickLocation, eventWhereView);
            if (wherePickLocation == null) break missingView;

            viewId = R.id.shop;
            EditText whereShop = (EditText) com.bumptech.glide.f_2.h(R.id.shop, eventWhereView);
            if (whereShop == null) break missingView;

            viewId = R.id.title;
            TextView whereTitle = (TextView) com.bumptech.glide.f_2.h(R.id.title, eventWhereView);
            if (whereTitle == null) break missingView;

            // The Where section's location, map, pick-location, shop and title views are bound
            // with 5 as the last argument.
            ViewBindings whereBinding = new ViewBindings((RelativeLayout) eventWhereView, whereLocation,
                    whereMap, wherePickLocation, whereShop, whereTitle, 5);

            viewId = R.id.event_who;
            View eventWhoView = com.bumptech.glide.f_2.h(R.id.event_who, inflatedLayout);
            if (eventWhoView == null) break missingView;

            viewId = R.id.add;
            ImageView whoAdd = (ImageView) com.bumptech.glide.f_2.h(R.id.add, eventWhoView);
            if (whoAdd == null) break missingView;

            viewId = R.id.go;
            TextView whoGo = (TextView) com.bumptech.glide.f_2.h(R.id.go, eventWhoView);
            if (whoGo == null) break missingView;

            viewId = R.id.header;
            RelativeLayout whoHeader = (RelativeLayout) com.bumptech.glide.f_2.h(R.id.header, eventWhoView);
            if (whoHeader == null) break missingView;

            viewId = R.id.list;
            RecyclerView whoList = (RecyclerView) com.bumptech.glide.f_2.h(R.id.list, eventWhoView);
            if (whoList == null) break missingView;

            viewId = R.id.title;
            EditText whoTitle = (EditText) com.bumptech.glide.f_2.h(R.id.title, eventWhoView);
            if (whoTitle == null) break missingView;

            viewId = R.id.total;
            TextView whoTotal = (TextView) com.bumptech.glide.f_2.h(R.id.total, eventWhoView);
            if (whoTotal == null) break missingView;

            // The guest section's add button, go counter, header, list, title and total counter
            // are bound with 12 as the last argument.
            AppIntroBinding whoBinding = new AppIntroBinding((RelativeLayout) eventWhoView, whoAdd,
                    whoGo, whoHeader, whoList, whoTitle,
                    whoTotal, 12);

            viewId = R.id.event_why;
            View eventWhyView = com.bumptech.glide.f_2.h(R.id.event_why, inflatedLayout);
            if (eventWhyView == null) break missingView;

            viewId = R.id.title;
            TextView whyTitle = (TextView) com.bumptech.glide.f_2.h(R.id.title, eventWhyView);
            if (whyTitle == null) break missingView;

            viewId = R.id.value;
            EditText whyValueEdit = (EditText) com.bumptech.glide.f_2.h(R.id.value, eventWhyView);
            if (whyValueEdit == null) break missingView;

            // The Why section and the header below both use TitleBinding, one with a
            // RelativeLayout root and the other with a ConstraintLayout root; a root of any other
            // type fails at these casts with ClassCastException.
            TitleBinding whyBinding = new TitleBinding((RelativeLayout) eventWhyView, whyTitle, whyValueEdit, 20, 0);

            viewId = R.id.header;
            View headerView = com.bumptech.glide.f_2.h(R.id.header, inflatedLayout);
            if (headerView == null) break missingView;

            viewId = R.id.done;
            TextView headerDone = (TextView) com.bumptech.glide.f_2.h(R.id.done, headerView);
            if (headerDone == null) break missingView;

            viewId = R.id.title;
            TextView headerTitle = (TextView) com.bumptech.glide.f_2.h(R.id.title, headerView);
            if (headerTitle == null) break missingView;

            // The header holds a done button and a title.
            TitleBinding headerBinding = new TitleBinding((ConstraintLayout) headerView, headerDone, headerTitle, 19, 0);

            viewId = R.id.loading;
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) com.bumptech.glide.f_2.h(R.id.loading, inflatedLayout);
            if (progressBar == null) break missingView;

            viewId = R.id.qrView;
            ImageView qrView = (ImageView) com.bumptech.glide.f_2.h(R.id.qrView, inflatedLayout);
            if (qrView == null) break missingView;

            viewId = R.id.qrcodeBox;
            RelativeLayout qrCodeBox = (RelativeLayout) com.bumptech.glide.f_2.h(R.id.qrcodeBox, inflatedLayout);
            if (qrCodeBox == null) break missingView;

            viewId = R.id.scrollView;
            ScrollView scrollView = (ScrollView) com.bumptech.glide.f_2.h(R.id.scrollView, inflatedLayout);
            if (scrollView == null) break missingView;

            viewId = R.id.shares;
            View sharesView = com.bumptech.glide.f_2.h(R.id.shares, inflatedLayout);
            if (sharesView == null) break missingView;

            viewId = R.id.email;
            TextView shareEmail = (TextView) com.bumptech.glide.f_2.h(R.id.email, sharesView);
            if (shareEmail == null) break missingView;

            viewId = R.id.share;
            TextView shareText = (TextView) com.bumptech.glide.f_2.h(R.id.share, sharesView);
            if (shareText == null) break missingView;

            viewId = R.id.share_messenger;
            TextView shareMessenger = (TextView) com.bumptech.glide.f_2.h(R.id.share_messenger, sharesView);
            if (shareMessenger == null) break missingView;

            viewId = R.id.share_qr_code;
            TextView shareQrCode = (TextView) com.bumptech.glide.f_2.h(R.id.share_qr_code, sharesView);
            if (shareQrCode == null) break missingView;

            viewId = R.id.title;
            TextView sharesTitle = (TextView) com.bumptech.glide.f_2.h(R.id.title, sharesView);
            if (sharesTitle == null) break missingView;

            ShareBinding shareBinding = new ShareBinding((RelativeLayout) sharesView, shareEmail,
                    shareText, shareMessenger, shareQrCode, sharesTitle, 5);

            viewId = R.id.swipeToRefresh;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) com.bumptech.glide.f_2.h(R.id.swipeToRefresh, inflatedLayout);
            if (refreshLayout == null) break missingView;

            viewId = R.id.top_navigation;
            HorizontalScrollView horizontalScroll = (HorizontalScrollView) com.bumptech.glide.f_2.h(R.id.top_navigation, inflatedLayout);
            if (horizontalScroll == null) break missingView;

            viewId = R.id.top_navigation_bar;
            LinearLayout topNavigationBar = (LinearLayout) com.bumptech.glide.f_2.h(R.id.top_navigation_bar, inflatedLayout);
            if (topNavigationBar == null) break missingView;

            // The section bindings, the three ad views, the progress bar, the QR views, the scroll
            // view, the share section, the refresh layout and the top navigation bar are combined
            // here; later view access goes through this object's fields.
            binding = new AdLayoutBinding((RelativeLayout) inflatedLayout, actionsBinding, adLarge,
                    bannerView, foodBannerView, billBinding, hostBinding, bestColor,
                    eventBinding, reservationBinding, satisfactionBinding, whenBinding,
                    whereBinding, whoBinding, whyBinding, headerBinding, progressBar,
                    qrView, qrCodeBox, scrollView, shareBinding, refreshLayout, topNavigationBar);

            // Installs the inflated root as the content view only after every lookup has
            // succeeded.
            setContentView(binding.rootView);

            // setCurrentActivity is called here, in onResume, and whenever the window gains focus.
            FrameworkApplication.setCurrentActivity(this);
            return;
        }

        // Reached only through a break above. getResourceName returns the full "package:type/name"
        // form, for example "com.galvator.mytreat:id/split" when the split field is absent.
        String resourceName = inflatedLayout.getResources().getResourceName(viewId);
        // The exception message joins the fixed text and the resource name, so the crash names the
        // exact view that could not be found.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * One-time setup on the first start after onCreate; isInitialized stops it repeating on later
     * starts. It fills and wires the views, builds the jump bar and sets up the guest and food
     * lists with clearing. Only after that does it read the intent extras to load or create the
     * event, so the listeners are already in place when loaded data is applied.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // Everything up to the end of the method sits inside this guard, including the handling of
        // the intent extras.
        if (!isInitialized) {
            // Called before the deferred actions are posted and before the fields are filled.
            hideProgress();

            Handler mHandler = MediaUtils.createMainHandler();
            // Deferred actions 0, 1 and 2 are each posted with the same 100 ms delay on handlers
            // from MediaUtils.createMainHandler.
            mHandler.postDelayed(new EventDeferredAction(this, 0), 100L);
            MediaUtils.createMainHandler().postDelayed(new EventDeferredAction(this, 1), 100L);
            MediaUtils.createMainHandler().postDelayed(new EventDeferredAction(this, 2), 100L);

            // Labels for the jump bar; index i here names views[i] below, so both arrays must keep
            // the same ten-entry order, from title through reviews.
            String[] viewNames = new String[]{
                    getString(R.string.title_capital),
                    getString(R.string.when_capital),
                    getString(R.string.host_capital),
                    getString(R.string.reason_capital),
                    getString(R.string.where_capital),
                    getString(R.string.reservation_capital),
                    getString(R.string.guests_capital),
                    getString(R.string.menu_capital),
                    getString(R.string.bill_payment_capital),
                    getString(R.string.reviews_capital)
            };

            // Fixed at ten slots to match viewNames; a slot left null would be handed to its
            // ScrollToViewListener as a null target.
            View[] views = new View[10];

            // The title and When sections come straight from the toolbar and footer bindings.
            views[0] = (RelativeLayout) binding.toolbarBinding.root;
            views[1] = (RelativeLayout) binding.footerBinding.a;

            CsiReporter hostSection = binding.filterBinding;
            RelativeLayout hostLayout;
            // Both branches take the host section root, so the jump target for "host" is the same
            // for any kind value; the switches for Why, Where, reservation and menu below work the
            // same way.
            switch (hostSection.kind) {
                case 9:
                    hostLayout = (RelativeLayout) hostSection.context;
                    break;
                default:
                    hostLayout = (RelativeLayout) hostSection.context;
                    break;
            }
            views[2] = hostLayout;

            TitleBinding whySection = binding.leftPanel;
            RelativeLayout whyLayout;
            switch (whySection.kind) {
                case 20:
                    whyLayout = (RelativeLayout) whySection.root;
                    break;
                default:
                    whyLayout = (RelativeLayout) whySection.root;
                    break;
            }
            views[3] = whyLayout;

            ViewBindings whereSection = binding.drawerBinding;
            int whereKind = whereSection.variant;
            Object whereRoot = whereSection.root;
            RelativeLayout whereLayout;
            switch (whereKind) {
                case 4:
                    whereLayout = (RelativeLayout) whereRoot;
                    break;
                default:
                    whereLayout = (RelativeLayout) whereRoot;
                    break;
            }
            views[4] = whereLayout;

            c60 reservationSection = binding.emptyBinding;
            int reservationKind = reservationSection.a;
            Object reservationRoot = reservationSection.b;
            RelativeLayout reservationLayout;
            switch (reservationKind) {
                case 1:
                    reservationLayout = (RelativeLayout) reservationRoot;
                    break;
                default:
                    reservationLayout = (RelativeLayout) reservationRoot;
                    break;
            }
            views[5] = reservationLayout;

            // The guest section's root comes from its binding's getRoot.
            views[6] = binding.pagerBinding.getRoot();

            CsiReporter menuSection = binding.listBinding;
            RelativeLayout menuLayout;
            switch (menuSection.kind) {
                case 9:
                    menuLayout = (RelativeLayout) menuSection.context;
                    break;
                default:
                    menuLayout = (RelativeLayout) menuSection.context;
                    break;
            }
            views[7] = menuLayout;
            // The bill and reviews roots complete the ten targets.
            views[8] = binding.contentBinding.rootView;
            views[9] = binding.tabsBinding.getRoot();

            // One navigation item is inflated for each of the ten sections. Its root is cast to
            // TextView, so the item layout must have a TextView root or the cast throws
            // ClassCastException. Each ScrollToViewListener gets the shared views array and its
            // own index; for example, the entry labelled with the guests string gets index 6.
            for (int index = 0; index < 10; index++) {
                View layout = LayoutInflater.from(this).inflate(R.layout.event_nav_item, null, false);
                // A null root fails with "rootView" before the cast.
                if (layout == null) {
                    throw new NullPointerException("rootView");
                }

                // The inflated root is itself the TextView that serves as the label and the click
                // target.
                TextView rootView = (TextView) layout;

                rootView.setText(viewNames[index]);

                rootView.setOnClickListener(new ScrollToViewListener(this, views, index));

                // Items are appended to bottomLayout in index order, so the bar reads from title
                // to reviews.
                binding.bottomLayout.addView(rootView);
            }

            ((TextView) binding.rightPanel.second).setOnClickListener(new EventClickListener(this, 11));
            ((TextView) binding.rightPanel.first).setOnClickListener(new EventClickListener(this, 12));
            // The two right-panel buttons above use EventClickListener cases 11 and 12;
            // onBackPressed clicks the first one (case 12) when the event is dirty.
            // Pull-to-refresh goes to EventResultHandler case 4.
            binding.refreshLayout.setOnRefreshListener(new EventResultHandler(this, 4));

            // The user-name rule matches populateViews; on the first start readOnly and Linked are
            // still false, so o_2.v() is shown until an event is loaded.
            PartyEvent event = partyEvent;
            TextView userNameText = (TextView) binding.toolbarBinding.userName;
            // readOnly and Linked are still at their initial values here, because the extras are
            // processed at the end of this method.
            userNameText.setText(!readOnly && !event.Linked ? o_2.v() : event.Host);

            ((EditText) binding.toolbarBinding.value).setHint(R.string.name_hint);
            ((EditText) binding.toolbarBinding.value).setText(event.Name);
            ((EditText) binding.toolbarBinding.value).setOnEditorActionListener(new EventEditorActionListener(this, 8));
            ((TextView) binding.toolbarBinding.userName).setOnEditorActionListener(new EventEditorActionListener(this, 10));
            ((TextView) binding.toolbarBinding.chatNow).setOnClickListener(new EventActionListener(this, 20));
            ((TextView) binding.toolbarBinding.publicity).setVisibility(!readOnly && !event.Linked ? View.VISIBLE : View.GONE);
            ((TextView) binding.toolbarBinding.publicity).setOnClickListener(new EventActionListener(this, 21));
            ((TextView) binding.toolbarBinding.viewQrCode).setOnClickListener(new EventActionListener(this, 22));
            ((TextView) binding.dialogBinding.shareQrCode).setOnClickListener(new EventActionListener(this, 23));
            // A tap on the content panel itself goes to EventActionListener case 24.
            binding.contentLayout.setOnClickListener(new EventActionListener(this, 24));

            o_2.E((TextView) binding.toolbarBinding.camera, R.color.c_info);
            ((TextView) binding.toolbarBinding.camera).setOnClickListener(new EventActionListener(this, 25));

            o_2.H((TextView) binding.toolbarBinding.viewGallery, R.color.c_info);
            ((TextView) binding.toolbarBinding.viewGallery).setOnClickListener(new EventActionListener(this, 26));

            ((TextView) binding.footerBinding.m).setOnClickListener(new EventActionListener(this, 27));
            ((TextView) binding.footerBinding.o).setOnClickListener(new EventActionListener(this, 14));
            ((TextView) binding.footerBinding.g).setOnClickListener(new EventActionListener(this, 15));

            // Paints the favourite icon from the model before the click handler (case 16) is
            // attached.
            this.setFavorite(event.Favorite);
            ((ImageView) binding.toolbarBinding.fav).setOnClickListener(new EventActionListener(this, 16));

            ((TextView) binding.filterBinding.writeToFile).setText(R.string.host);
            ((EditText) binding.filterBinding.file).setText(event.Host.isEmpty() ? o_2.v() : event.Host);
            ((RadioButton) binding.filterBinding.target).setChecked(event.isHostedByMe());
            ((RadioButton) binding.filterBinding.adTypes).setChecked(!event.isHostedByMe());
            ((EditText) binding.filterBinding.file).setOnEditorActionListener(new EventEditorActionListener(this, 9));
            ((RadioButton) binding.filterBinding.target).setOnClickListener(new EventActionListener(this, 17));
            ((RadioButton) binding.filterBinding.adTypes).setOnClickListener(new EventActionListener(this, 18));
            ((TextView) binding.filterBinding.helper).setOnClickListener(new EventActionListener(this, 19));

            // Both avatars are loaded with the current readOnly and Linked values; populateViews
            // loads them again after the event arrives.
            this.loadEventPhoto();
            this.loadHostPhoto();

            ((EditText) binding.drawerBinding.oldPasswordField).setText(event.Where.ShopName);
            ((EditText) binding.drawerBinding.oldPasswordField).setOnEditorActionListener(new EventEditorActionListener(this, 13));
            ((TextView) binding.drawerBinding.cancelButton).setText(event.Where.Location.toString());
            ((TextView) binding.drawerBinding.cancelButton).setOnClickListener(new EventClickListener(this, 14));

            // The back handler is attached to the root layout, given an EventViewListener as K,
            // and then f() is called, in that order; onBackPressed consults it afterwards.
            RelativeLayout rootLayout = binding.rootView;
            ms back = backHandler;
            // Attaching with e() happens before K is set.
            back.e(rootLayout);
            back.K = new EventViewListener(this);
            // f() runs once both the root and K are in place.
            back.f();

            ((TextView) binding.drawerBinding.newPasswordField).setOnClickListener(new EventClickListener(this, 15));
            ((TextView) binding.drawerBinding.changeButton).setOnClickListener(new EventClickListener(this, 16));
            ((CardView) binding.emptyBinding.f).setOnClickListener(new EventClickListener(this, 17));
            ((EditText) binding.emptyBinding.i).setText(event.Where.Contact.Name);
            ((EditText) binding.emptyBinding.i).setOnEditorActionListener(new PhoneEditorListener(this, 0));
            ((TextView) binding.emptyBinding.g).setEnabled(event.Where.Contact.isValid());
            ((TextView) binding.emptyBinding.g).setOnClickListener(new EventClickListener(this, 18));
            ((EditText) binding.emptyBinding.m).setText(event.Where.PhoneNo);
            ((EditText) binding.emptyBinding.m).setOnEditorActionListener(new PhoneEditorListener(this, 1));
            ((TextView) binding.emptyBinding.d).setOnClickListener(new EventClickListener(this, 19));
            // The Called and Booked status views are passed to c1_2.D here, and each gets its own
            // click handler (cases 20 and 21).
            c1_2.D((TextView) binding.emptyBinding.e, event.Where.Called);
            ((TextView) binding.emptyBinding.e).setOnClickListener(new EventClickListener(this, 20));
            c1_2.D((TextView) binding.emptyBinding.o, event.Where.Booked);
            ((TextView) binding.emptyBinding.o).setOnClickListener(new EventClickListener(this, 21));
            ((EditText) binding.emptyBinding.k).setOnEditorActionListener(new EventEditorActionListener(this, 14));
            ((EditText) binding.emptyBinding.k).setOnFocusChangeListener(new EventFocusListener(this, 2));

            ((TextView) binding.leftPanel.first).setText(R.string.why);
            ((EditText) binding.leftPanel.second).setHint(R.string.why_hint);
            ((EditText) binding.leftPanel.second).setText(event.Why);
            ((EditText) binding.leftPanel.second).setOnEditorActionListener(new EventEditorActionListener(this, 15));

            ((TextView) binding.footerBinding.c).setText(DateUtils.formatRelativeDate(event.When.Date));
            ((TextView) binding.footerBinding.c).setOnClickListener(new EventActionListener(this, 9));
            ((TextView) binding.footerBinding.d).setText(DateUtils.formatRelativeDate(event.When.DateTo));
            ((TextView) binding.footerBinding.d).setOnClickListener(new EventActionListener(this, 10));
            ((TextView) binding.footerBinding.j).setText(event.When.getStartTime());
            ((TextView) binding.footerBinding.j).setOnClickListener(new EventActionListener(this, 11));
            ((TextView) binding.footerBinding.k).setText(event.When.getEndTime());
            ((TextView) binding.footerBinding.k).setOnClickListener(new EventActionListener(this, 12));
            ((CheckBox) binding.footerBinding.b).setChecked(event.When.isReminderEnabled());
            ((CheckBox) binding.footerBinding.b).setOnClickListener(new EventActionListener(this, 13));
            // Reminder minutes are shown as a plain integer; collectFormInputs reads this field
            // back with 30 as its default.
            EditText reminderInput = (EditText) binding.footerBinding.i;
            reminderInput.setText(String.valueOf(event.When.Reminder));
            // Editor action case 7 handles the reminder field.
            reminderInput.setOnEditorActionListener(new EventEditorActionListener(this, 7));

            // Both lists are cleared and reseeded: the creator becomes the only guest and the menu
            // gets a single FoodItem(0). An event loaded afterwards replaces these defaults
            // through populateViews.
            setupWho(true);
            // Menu setup comes after the guest setup; both end by refreshing their counters and
            // titles.
            setupFoods(true);

            // The currency field gets the same o_2.n() value that is appended to the grand total
            // and the per-person amount; editor action case 0 handles changes to it.
            String currencyCode = o_2.n();
            binding.contentBinding.currency.setText(currencyCode);
            binding.contentBinding.currency.setOnEditorActionListener(new EventEditorActionListener(this, 0));
            // The grand total uses the same "amount, space, o_2.n()" format as updateBillTotals
            // and populateViews.
            binding.contentBinding.totalSum.setText(String.format("%s %s", NumberAbbreviator.formatPlainDouble(event.BillPayment.getGrandTotal()), o_2.n()));
            binding.contentBinding.totalFromMenu.setOnClickListener(new EventActionListener(this, 5));
            // The total, tips, split and rounded fields each pass through o_2.N before being
            // filled and given their editor actions (cases 2, 4, 5 and 6).
            o_2.N(binding.contentBinding.total);
            binding.contentBinding.total.setText(NumberAbbreviator.formatPlainDouble(event.BillPayment.Total));
            binding.contentBinding.total.setOnEditorActionListener(new EventEditorActionListener(this, 2));
            binding.contentBinding.tipsPercent.setText(String.valueOf(event.BillPayment.TipsPercent));
            binding.contentBinding.tipPercentCheck.setOnClickListener(new EventActionListener(this, 6));
            binding.contentBinding.tipsPercent.setOnEditorActionListener(new EventEditorActionListener(this, 3));
            binding.contentBinding.tipAmountCheck.setOnClickListener(new EventActionListener(this, 7));
            o_2.N(binding.contentBinding.tips);
            binding.contentBinding.tips.setText(NumberAbbreviator.formatPlainDouble(event.BillPayment.TipsAmount));
            binding.contentBinding.tips.setOnEditorActionListener(new EventEditorActionListener(this, 4));
            o_2.N(binding.contentBinding.split);
            // SplitTo is shown as a plain integer, so a split of 4 reads "4".
            binding.contentBinding.split.setText(String.valueOf(event.BillPayment.SplitTo));
            binding.contentBinding.split.setOnEditorActionListener(new EventEditorActionListener(this, 5));
            binding.contentBinding.splitPeopleFrom.setOnClickListener(new EventActionListener(this, 8));
            o_2.N(binding.contentBinding.eachRounded);
            binding.contentBinding.eachRounded.setText(NumberAbbreviator.formatPlainDouble(event.BillPayment.RoundedEach));
            binding.contentBinding.eachRounded.setOnEditorActionListener(new EventEditorActionListener(this, 6));
            // The bill notes field has three handlers: editor action case 1, focus case 0 and
            // click case 0.
            binding.contentBinding.notes.setText(event.BillPayment.Notes);
            binding.contentBinding.notes.setOnEditorActionListener(new EventEditorActionListener(this, 1));
            binding.contentBinding.notes.setOnFocusChangeListener(new EventFocusListener(this, 0));
            binding.contentBinding.notes.setOnClickListener(new EventActionListener(this, 0));
            binding.contentBinding.checkBill.setOnClickListener(new EventActionListener(this, 1));
            binding.contentBinding.pay.setOnClickListener(new EventActionListener(this, 2));

            // Only a positive billing date is shown; zero leaves the field as laid out.
            long billingDate = event.BillPayment.BillingDate;
            if (billingDate > 0L) {
                binding.contentBinding.billDate.setText(DateUtils.formatDateTime(billingDate));
            }

            binding.contentBinding.camera.setOnClickListener(new EventActionListener(this, 3));
            binding.contentBinding.view.setOnClickListener(new EventActionListener(this, 4));
            // Auto round-up reacts to checked-state changes through TipCheckListener 2, while the
            // other bill check boxes use click listeners.
            binding.contentBinding.checkAutoRoundup.setOnCheckedChangeListener(new TipCheckListener(2, this));
            // Same tip-mode rule as populateViews: a TipsPercent of exactly 0.0 checks the amount
            // box and anything above 0.0 checks the percent box.
            binding.contentBinding.tipAmountCheck.setChecked(event.BillPayment.TipsPercent == 0.0);
            binding.contentBinding.tipPercentCheck.setChecked(event.BillPayment.TipsPercent > 0.0);
            binding.contentBinding.currency.setText(o_2.n());
            binding.contentBinding.eachUnit.setText(o_2.n());
            binding.contentBinding.tipsUnit.setText(o_2.n());
            binding.contentBinding.tipsTotalUnit.setText(o_2.n());
            binding.contentBinding.totalUnit.setText(o_2.n());

            ((EditText) binding.tabsBinding.more).setText(event.Satisfaction.Note);
            ((EditText) binding.tabsBinding.more).setOnFocusChangeListener(new EventFocusListener(this, 1));
            ((EditText) binding.tabsBinding.more).setOnClickListener(new EventClickListener(this, 7));
            ((ImageView) binding.tabsBinding.camera).setOnClickListener(new EventClickListener(this, 8));
            ((ImageView) binding.tabsBinding.view).setOnClickListener(new EventClickListener(this, 9));
            // One listener instance serves all five rating views.
            EventClickListener ratingClickListener = new EventClickListener(this, 10);
            TextView[] ratingViews = new TextView[]{
                    (TextView) binding.tabsBinding.voteOne,
                    (TextView) binding.tabsBinding.voteTwo,
                    (TextView) binding.tabsBinding.voteThree,
                    (TextView) binding.tabsBinding.voteFour,
                    (TextView) binding.tabsBinding.voteFive
            };
            // Attaches the shared listener to the five views in order, one to five.
            for (int rateIndex = 0; rateIndex < 5; rateIndex++) {
                TextView rating = ratingViews[rateIndex];
                rating.setOnClickListener(ratingClickListener);
            }

            // Highlights the stored mark once the rating views have their listener.
            updateSatisfaction();

            ((TextView) binding.dialogBinding.email).setOnClickListener(new EventClickListener(this, 1));
            ((TextView) binding.dialogBinding.share).setOnClickListener(new EventClickListener(this, 2));
            ((TextView) binding.dialogBinding.shareMessenger).setOnClickListener(new EventClickListener(this, 3));
            ((TextView) binding.headerBinding.third).setEnabled(!event.Linked);
            ((TextView) binding.headerBinding.third).setOnClickListener(new EventClickListener(this, 4));
            ((TextView) binding.headerBinding.first).setOnClickListener(new EventClickListener(this, 5));
            ((TextView) binding.headerBinding.second).setOnClickListener(new EventClickListener(this, 6));

            // Section titles are given the dark style, and section icons are tinted per section:
            // info for guests, success for the menu buttons, primary for the bill camera and view,
            // and info_drk for the reviews buttons.
            applyDarkStyle((TextView) binding.footerBinding.l);
            applyDarkStyle((TextView) binding.filterBinding.writeToFile);
            applyDarkStyle((TextView) binding.leftPanel.first);
            applyDarkStyle((TextView) binding.drawerBinding.usernameField);
            applyDarkStyle((TextView) binding.emptyBinding.q);
            applyDarkStyle((EditText) binding.pagerBinding.title);
            // The guest add button takes the info colour, unlike the menu buttons below.
            c1_2.O((ImageView) binding.pagerBinding.add, R.color.info);
            applyDarkStyle((EditText) binding.listBinding.target);
            c1_2.O((ImageView) binding.listBinding.service, R.color.success);
            c1_2.O((ImageView) binding.listBinding.config, R.color.success);
            c1_2.O((ImageView) binding.listBinding.file, R.color.success);
            applyDarkStyle(binding.contentBinding.title);
            c1_2.O(binding.contentBinding.camera, R.color.primary);
            c1_2.O(binding.contentBinding.view, R.color.primary);
            applyDarkStyle((TextView) binding.tabsBinding.title);
            c1_2.O((ImageView) binding.tabsBinding.camera, R.color.info_drk);
            c1_2.O((ImageView) binding.tabsBinding.view, R.color.info_drk);
            // Hides the progress bar after the 50 ms delay once the static setup is done.
            hideLoadingDelayed();
            // Set before the extras are read, so this setup does not run again on later starts,
            // whatever the loading step below does.
            isInitialized = true;

            // The extras bundle may be replaced below when a "target" route is present.
            Bundle argumentsBundle = getIntent().getExtras();

            // A "target" extra replaces the bundle. The route is split on "/" and the first
            // segment, trimmed, chooses between editing and creating. For example, "<36-character
            // id>/details" edits that id; "new" is 3 characters long and creates a new event; and
            // "/" splits into no segments at all, which also creates one.
            if (argumentsBundle != null && argumentsBundle.containsKey("target")) {

                String routePath = argumentsBundle.getString("target");
                // split drops trailing empty strings, so a route made only of slashes gives an
                // empty array.
                String[] pathSegments = routePath.split("/");
                pathSegments.toString();

                // An empty array goes to the create branch at the bottom.
                if (pathSegments.length > 0) {

                    String eventUid = pathSegments[0].trim();

                    // Only a first segment exactly 36 characters long is treated as an existing
                    // event id.
                    if (eventUid.length() == 36) {
                        // linked is true when AppHelper.getLinkedEvent for that id is not empty
                        // under AnalyticsLogger.isEmpty, which decides between the local and the
                        // remote load path below.
                        argumentsBundle = EventActivity.modifyArgs(eventUid, !AnalyticsLogger.isEmpty(AppHelper.getLinkedEvent(eventUid)));
                    } else {
                        // A segment of any other length creates a new event using the value of
                        // com.bumptech.glide.e_2.n() as its id.
                        argumentsBundle = EventActivity.createArgs(com.bumptech.glide.e_2.n());
                    }
                } else {
                    // Same creation path for a route with no segments.
                    argumentsBundle = EventActivity.createArgs(com.bumptech.glide.e_2.n());
                }
            }

            // Without extras and without a "target", nothing is loaded and the screen keeps the
            // defaults filled during setup.
            if (argumentsBundle != null) {

                // Reads back the five keys written by createArgs, modifyArgs and openReadOnly,
                // with "" as the default for eventId.
                String eventId = o_2.s(argumentsBundle, "eventId", "");
                boolean readOnlyMode = o_2.j(argumentsBundle, "readOnly");
                boolean isLinked = o_2.j(argumentsBundle, "linked");
                boolean isModifying = o_2.j(argumentsBundle, "IsModifying");
                boolean edited = o_2.j(argumentsBundle, "IsCreating");
                // Reset before the id check, so an empty id leaves the screen editable.
                readOnly = false;

                // An empty id starts no load, leaves the refresh spinner off and keeps the content
                // panel as it was.
                if (!eventId.isEmpty()) {

                    // The refresh spinner and the progress bar are shown while the event loads.
                    binding.refreshLayout.setRefreshing(true);
                    hideProgress();
                    // readOnly and Linked are set from the extras here, and header button third is
                    // enabled unless the event is both linked and opened read-only.
                    readOnly = readOnlyMode;
                    partyEvent.Linked = isLinked;
                    ((TextView) binding.headerBinding.third).setEnabled(!isLinked || !readOnlyMode);
                    // The content panel is hidden during the load.
                    binding.contentLayout.setVisibility(View.GONE);

                    // Java evaluates this as (!isLinked && !readOnly) || !isModifying. Extras from
                    // createArgs, or from modifyArgs with linked false, take the local path;
                    // openReadOnly, and modifyArgs with linked true, go to the remote fetch.
                    if (!isLinked && !readOnly || !isModifying) {
                        // True only when modifying an event that is already Public or Linked;
                        // Linked was just set from the extras, so a linked edit that reaches this
                        // branch counts here.
                        boolean stateChanged = isModifying && (partyEvent.Public || partyEvent.Linked);
                        // EventUiRefresher case 2 is posted to the main-thread handler before the
                        // background task is started.
                        MediaUtils.createMainHandler().post(new EventUiRefresher(this, stateChanged, 2));
                        // EventInitTask gets the id and both mode flags and runs on
                        // FrameworkApplication.backgroundExecutor instead of the calling thread.
                        FrameworkApplication.backgroundExecutor.execute(new EventInitTask(this, eventId, isModifying, edited));
                    } else {
                        // Uid is set before the fetch, so the model already carries the requested
                        // id while the result is pending.
                        partyEvent.Uid = eventId;
                        EventSaveCallback callback = new EventSaveCallback(this, eventId, isLinked, isModifying);
                        // EventSaveCallback keeps the id and both flags and is wrapped in
                        // DispatchCallback case 3, which is passed to the fetch.
                        SyncRequests.syncFetchEvent(eventId, new DispatchCallback(this, 3, callback));
                    }
                }
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * The activity registers itself as current again each time it resumes, as it also does in
     * onCreate and on window focus.
     */
    @Override
    public final void onResume() {
        super.onResume();
        FrameworkApplication.setCurrentActivity(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Only gaining focus re-registers the activity; losing focus changes nothing here.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            FrameworkApplication.setCurrentActivity(this);
        }
    }

}
