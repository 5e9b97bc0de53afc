/*
 * Drives the tip-editing screen. It extends TipInfoCore and wires a ProfileScreenBinding to four
 * helpers: the creator picker, the bill-payment settings tab, the sponsors list and the
 * participants list. The helpers get a back reference plus the same billPayment, sponsorList and
 * participantList objects, so edits in any tab change this tip directly. setupUI runs once per
 * isInitializedOnce cycle, and refreshUI clears the flag to rebuild. List events call
 * updateTotals, which round-trips the settings tab and recomputes the sponsors total and split
 * count.
 */
package com.galvator.mytreat.velridor.component;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import actions.VelriDorCallbacks;
import annotations.Exclude;
import app.binding.ProfileScreenBinding;
import app.util2.MediaUtils;
import velridor.TipSupporterListener;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.object.TipInfoCore;
import com.galvator.mytreat.velridor.object.TipParticipantItem;
import com.galvator.mytreat.velridor.object.TipSponsorItem;
import com.galvator.mytreat.ui.user.UserInfo;
import callbacks.Callback;
import numfmt.NumberAbbreviator;
import velridor.ParticipantAdapter;
import velridor.SponsorActionListener;
import velridor.TipSupporterAdapter;

public class TipComponentUI extends TipInfoCore {
    /**
     * Screen binding; null until bindUI, and most methods reach views through it, so it must be
     * bound first.
     */
    @Exclude
    ProfileScreenBinding UI;
    /**
     * Creator picker; setupUI gives it the menu binding and this object.
     */
    TipCreatorUI tipCreatorUI = new TipCreatorUI();
    /**
     * Settings-tab helper; its isInitializeAll flag keeps setupUI from attaching the tab's
     * listeners twice.
     */
    public TipBillPaymentUI BillPayment = new TipBillPaymentUI();
    /**
     * Sponsors helper; its mAdapter is created once and afterwards only re-pointed at sponsorList.
     */
    public TipSponsorUI Sponsors = new TipSponsorUI();
    public TipParticipantUI Participants = new TipParticipantUI();

    /**
     * Read by updateCreatorName when CreatorId matches o_2.t(), so it must be set through
     * setUserInfo before then or that read fails on null.
     */
    @Exclude
    UserInfo userInfo;
    /**
     * Called by TipComponentUI$3 after it starts removing the tip; may be null.
     */
    Callback onEventDeleted;

    /**
     * Makes repeated setupUI calls do nothing until refreshUI clears it.
     */
    boolean isInitializedOnce = false;

    /**
     * Runs setupUI(false), so a tip not in the cloud gets a new TipsId instead of loading from
     * file; pull-to-refresh later goes through refreshUI, which does load from file.
     */
    public final void bindUI(ProfileScreenBinding binding) {
        this.UI = binding;
        this.setupUI(false);
        binding.refreshLayout.setOnRefreshListener(() -> refreshUI(binding));
    }

    /**
     * Returns the tip to defaults: empty strings, "$" currency, zero amounts, SplitTo 1 rather
     * than 0, and CreatorId from o_2.t(). Both lists are cleared in place, and the adapters see
     * this because setupUI gave them these same lists.
     */
    public final void resetTip() {
        CreatorId = com.facebook.appevents.o_2.t();
        TipsId = "";
        EventTitle = "";

        CurrencyUnit = "$";
        AutomaticallyRoundUp = false;
        IsInCloud = false;
        Shares = "";

        billPayment.BillTotal = 0;
        billPayment.SponsorsTotal = 0;
        billPayment.UsePercent = false;
        billPayment.TipsPercent = 0;
        billPayment.TipsAmount = 0;
        billPayment.TipsFinal = 0;
        billPayment.Unit = "$";
        billPayment.FinalBillTotal = 0;
        billPayment.UseParticipantList = false;
        billPayment.EachHasToPay = 0;
        billPayment.SplitTo = 1;
        billPayment.TipDate = "";

        participantList.clear();
        sponsorList.clear();
    }

    public final void createNewTip(UserInfo... arg) {
        if (arg.length > 0) {
            UserInfo userInfo = arg[0];
        }

        // resetTip must come before the ids are set, because it blanks TipsId.
        resetTip();
        this.TipsId = com.bumptech.glide.e_2.n();
        this.CreatorId = com.facebook.appevents.o_2.t();
        this.EventTitle = String.format("%s", MediaUtils.getAppString(R.string.event));

        // Runs after CreatorId is set so that the name matches it.
        updateCreatorName();

        refreshUI(UI);
        MediaUtils.createMainHandler().post(new com.facebook.appevents.c_2(17));
    }

    /**
     * Forces a rebuild. Clearing isInitializedOnce lets setupUI run again, now with
     * isRetrieveFromFile true. updateHeader then repaints, and the pull-to-refresh spinner is
     * stopped.
     */
    public final void refreshUI(ProfileScreenBinding binding) {
        isInitializedOnce = false;
        setupUI(true);
        updateHeader();
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Wires every view to this tip. For a tip not in the cloud, false assigns a new TipsId and
     * true calls loadFromFile; a cloud tip keeps its state either way. Each listener class takes a
     * mode number that picks its action; for example, TipBillPaymentClickListener modes 3, 4 and 5
     * go on the percent, amount and split buttons.
     */
    public final void setupUI(boolean isRetrieveFromFile) {
        if (isInitializedOnce) return;

        if (!IsInCloud) {
            if (!isRetrieveFromFile) {
                this.TipsId = com.bumptech.glide.e_2.n();
            } else {
                loadFromFile();
            }
        }

        //region [ Get Creator by default ]

        UI.searchField.setOnEditorActionListener(new TipEditorActionListener(0, this));
        // updateHeader later reads this field back into EventTitle.
        UI.searchField.setText(EventTitle);

        // Mode 0 goes on radioSecond and mode 1 on radioFirst; updateHeader checks radioFirst when
        // isCreator() is true.
        tipCreatorUI.tipCreator = UI.menuBinding;
        tipCreatorUI.TipUI = this;
        tipCreatorUI.tipCreator.radioSecond.setOnClickListener(new TipCreatorClickListener(tipCreatorUI,  0));
        tipCreatorUI.tipCreator.radioFirst.setOnClickListener(new TipCreatorClickListener(tipCreatorUI, 1));

        //endregion

        //region [ Init Settings Tab ]

        BillPayment.UI = UI.settingsBinding;
        // The binding, back reference and billPayment are reassigned on every run, while listeners
        // are attached only while isInitializeAll is still false.
        BillPayment.tipComponent = this;
        BillPayment.billPayment = billPayment;
        if (!BillPayment.isInitializeAll) {
            BillPayment.UI.currencyInput.setText(CurrencyUnit);
            BillPayment.UI.currencyInput.setOnEditorActionListener(new TipBillPaymentEditorListener(BillPayment, 0));
            BillPayment.UI.percentButton.setOnClickListener(new TipBillPaymentClickListener(BillPayment, 3));
            BillPayment.UI.amountButton.setOnClickListener(new TipBillPaymentClickListener(BillPayment, 4));
            BillPayment.UI.splitButton.setOnClickListener(new TipBillPaymentClickListener(BillPayment, 5));

            com.facebook.appevents.o_2.N(BillPayment.UI.billTotalInput);
            com.facebook.appevents.o_2.N(BillPayment.UI.sponsorsTotalText);
            com.facebook.appevents.o_2.N(BillPayment.UI.participantsInput);
            com.facebook.appevents.o_2.N(BillPayment.UI.splitInput);
            com.facebook.appevents.o_2.N(BillPayment.UI.roundingInput);

            BillPayment.UI.billTotalInput.setOnEditorActionListener(new TipBillPaymentEditorListener(BillPayment, 1));
            BillPayment.UI.useParticipantsButton.setOnClickListener(new TipBillPaymentClickListener(BillPayment, 6));
            BillPayment.UI.resetButton.setOnClickListener(new TipBillPaymentClickListener(BillPayment, 7));

            BillPayment.UI.sponsorsInput.setOnEditorActionListener(new TipBillPaymentEditorListener(BillPayment, 2));
            BillPayment.UI.participantsInput.setOnEditorActionListener(new TipBillPaymentEditorListener(BillPayment, 3));
            BillPayment.UI.tipAmountInput.setOnEditorActionListener(new TipBillPaymentEditorListener(BillPayment, 4));

            BillPayment.UI.participantListCheck.setOnCheckedChangeListener(new TipBillPaymentCheckListener(BillPayment));
            BillPayment.UI.addTipButton.setOnClickListener(new TipBillPaymentClickListener(BillPayment, 0));
            BillPayment.UI.calculateButton.setOnClickListener(new TipBillPaymentClickListener(BillPayment, 1));
            BillPayment.UI.roundUpCheck.setChecked(BillPayment.tipComponent.AutomaticallyRoundUp);
            BillPayment.UI.roundUpCheck.setOnClickListener(new TipBillPaymentClickListener(BillPayment, 2));

            BillPayment.isInitializeAll = true;
        }
        // Runs outside the guard, so each setup shows the current billPayment.
        BillPayment.writeToUi();

        //endregion

        //region [ Init Sponsors Tab ]

        Sponsors.tipInfo = this;
        // Items is sponsorList itself, so the seeding below changes the tip.
        Sponsors.Items = sponsorList;
        final RecyclerView recyclerView = UI.secondTab.recyclerView;

        SponsorActionListener actionEventListener = new TipComponentUI$5(this);
        TipSupporterListener callback = new TipComponentUI$6(this);
        Sponsors.recyclerView = recyclerView;
        // The adapter, touch helper and divider are made only once; doing it again would add a
        // second decoration and touch helper to the same RecyclerView.
        if (Sponsors.mAdapter == null) {
            TipSupporterAdapter adapter = new TipSupporterAdapter(Sponsors.Items);
            adapter.tipInfo = Sponsors.tipInfo;
            adapter.items = adapter.tipInfo.sponsorList;
            adapter.actionListener = actionEventListener;
            adapter.sponsorListener = callback;
            Sponsors.mAdapter = adapter;
            recyclerView.setAdapter(adapter);
            new ItemTouchHelper(Sponsors.new MyItemTouchHelperCallback()).attachToRecyclerView(recyclerView);
            MediaUtils.addDividerDecoration(recyclerView, R.drawable.list_divider_trans);
        }
        // On later runs the existing adapter is pointed at the current sponsorList and redrawn.
        Sponsors.mAdapter.tipInfo = Sponsors.tipInfo;
        Sponsors.mAdapter.items = Sponsors.mAdapter.tipInfo.sponsorList;
        Sponsors.mAdapter.notifyDataSetChanged();
        // An empty list gets one sponsor named "Promotion 10%", with Id and Uid filled from helper
        // calls, so after setup the list holds at least one item.
        if (Sponsors.Items.size() == 0) {
            TipSponsorItem sponsorItem = new TipSponsorItem();
            sponsorItem.Id = com.facebook.appevents.o_2.z(1, Integer.MAX_VALUE);
            sponsorItem.Uid =  com.bumptech.glide.e_2.n();
            sponsorItem.Name = "Promotion 10%";
            Sponsors.Items.add(sponsorItem);
        }
        // Reads Sponsors.Items, so it comes after the seeding.
        updateSponsorTotals();

        // Mode 0 of TipComponentClickListener; modes 1 to 9 go on the other buttons below.
        UI.secondTab.addButton.setOnClickListener(new TipComponentClickListener(this, 0));

        //endregion

        //region [ Init Participants Tab ]

        Participants.tipInfo = this;
        // Same sharing as for sponsors: Items is participantList itself.
        Participants.Items = participantList;
        final RecyclerView recyclerView2 = UI.firstTab.recyclerView;

        MediaUtils actionParticipantEventListener = new TipComponentUI$7(this);
        // TipComponentUI$8 reports deletes, clicks and cancelled deletes back to updateTotals.
        MediaUtils participantCallback = new TipComponentUI$8(this);
        Participants.recyclerView = recyclerView2;
        if (Participants.mAdapter == null) {
            ParticipantAdapter adapter = new ParticipantAdapter(Participants.Items);
            adapter.tipInfo = Participants.tipInfo;
            adapter.participants = adapter.tipInfo.participantList;
            adapter.eventListener = actionParticipantEventListener;
            adapter.itemCallback = participantCallback;
            Participants.mAdapter = adapter;
            recyclerView2.setAdapter(adapter);
            new ItemTouchHelper(Participants.new MyItemTouchHelperCallback()).attachToRecyclerView(recyclerView2);
            MediaUtils.addDividerDecoration(recyclerView2, R.drawable.list_divider_trans);
        }
        Participants.mAdapter.tipInfo = Participants.tipInfo;
        Participants.mAdapter.participants = Participants.mAdapter.tipInfo.participantList;
        Participants.mAdapter.notifyDataSetChanged();
        // An empty participant list gets one guest from TipParticipantItem.createGuest.
        if (Participants.Items.size() == 0) {
            TipParticipantItem participantItem = TipParticipantItem.createGuest();
            Participants.Items.add(participantItem);
        }
        updateParticipantCount();

        UI.firstTab.addButton.setOnClickListener(new TipComponentClickListener(this, 1));
        UI.firstTab.clearButton.setOnClickListener(new TipComponentClickListener(this, 2));
        UI.firstTab.resetButton.setOnClickListener(new TipComponentClickListener(this, 3));
        //endregion

        // The shares grid holds only me, publish and share in that order (labelOne..labelThree).
        ((TextView) UI.statusBinding.labelThree).setOnClickListener(new TipComponentClickListener(this, 4));
        ((TextView) UI.statusBinding.labelTwo).setOnClickListener(new TipComponentClickListener(this, 5));
        ((TextView) UI.statusBinding.labelOne).setOnClickListener(new TipComponentClickListener(this, 6));

        ((ImageView) UI.toolbarBinding.second).setOnClickListener(new TipComponentClickListener(this, 7));
        ((ImageView) UI.toolbarBinding.first).setOnClickListener(new TipComponentClickListener(this, 8));
        ((ImageView) UI.toolbarBinding.third).setOnClickListener(new TipComponentClickListener(this, 9));

        // Set last, so if setup fails partway it can still run again.
        isInitializedOnce = true;
    }

    public final void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The VelriDorCallbacks is stored as the Callback that TipComponentUI$3 calls after a delete.
     */
    public final void setOnEventDeleted(VelriDorCallbacks callback) {
        onEventDeleted = callback;
    }

    /**
     * Shows a stored tip. resetTip clears the lists and billPayment first, then copyFrom fills in
     * from tipInfoCore, the creator name is derived and the screen rebuilt. Afterwards the view
     * scrolls to the title field and focuses it.
     */
    public final void loadTip(TipInfoCore tipInfoCore) {
        resetTip();
        copyFrom(tipInfoCore);
        updateCreatorName();
        refreshUI(UI);

        UI.scrollView.smoothScrollTo(0, UI.searchField.getTop());
        UI.searchField.requestFocus();
    }

    /**
     * Shows progress and refreshes the creator name, then branches on IsInCloud. A local tip goes
     * to TipComponentSaveTask mode 0 on the background executor, with isCloudDeletion passed
     * along. A cloud tip goes to saveToCloud with TipComponentCallback mode 0.
     */
    public final void deleteTip(boolean isCloudDeletion) {
        UI.progressBar.show();
        updateCreatorName();

        if (!IsInCloud) {
            FrameworkApplication.backgroundExecutor.execute(new TipComponentSaveTask(this, isCloudDeletion, 0));
        } else {
            saveToCloud(new TipComponentCallback(0, this));
        }
    }

    /**
     * An empty CreatorId is first filled from o_2.t(). When CreatorId equals o_2.t(), the name
     * comes from userInfo. Otherwise an empty CreatorName becomes "Someone" and a non-empty one is
     * kept.
     */
    public final void updateCreatorName() {
        if (CreatorId.isEmpty()) {
            CreatorId = com.facebook.appevents.o_2.t();
        }

        if (CreatorId.equals(com.facebook.appevents.o_2.t())) {
            CreatorName = userInfo.Name;
        } else {
            CreatorName = CreatorName.isEmpty() ? "Someone" : CreatorName;
        }
    }

    /**
     * Pushes CurrencyUnit to the currency input and five labels, but only once the settings
     * listeners exist. Both adapters are then redrawn, so setupUI must have created them first.
     */
    public final void updateCurrency() {
        if (BillPayment.isInitializeAll) {
            BillPayment.UI.currencyInput.setText(BillPayment.tipComponent.CurrencyUnit);
            BillPayment.UI.currencyLabel1.setText(BillPayment.tipComponent.CurrencyUnit);
            BillPayment.UI.currencyLabel2.setText(BillPayment.tipComponent.CurrencyUnit);
            BillPayment.UI.currencyLabel3.setText(BillPayment.tipComponent.CurrencyUnit);
            BillPayment.UI.currencyLabel4.setText(BillPayment.tipComponent.CurrencyUnit);
            BillPayment.UI.currencyLabel5.setText(BillPayment.tipComponent.CurrencyUnit);
        }

        Sponsors.mAdapter.notifyDataSetChanged();
        Participants.mAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the settings tab into billPayment and writes it back, refreshes both tab counters,
     * then recomputes SponsorsTotal from the sponsor list and shows it formatted.
     */
    public final void updateTotals() {
        BillPayment.readFromUi();
        BillPayment.writeToUi();

        updateSponsorTotals();
        updateParticipantCount();

        BillPayment.billPayment.SponsorsTotal = BillPayment.tipComponent.Sponsors.computeTotal();
        BillPayment.UI.sponsorsTotalText.setText(BillPayment.tipComponent.formatAmount(BillPayment.billPayment.SponsorsTotal));
        // With the participant list in use, SplitTo is the participant count but at least 1; for
        // example, 0 participants give 1 and 4 give 4.
        if (BillPayment.billPayment.UseParticipantList) {
            BillPayment.billPayment.SplitTo = Math.max(BillPayment.tipComponent.Participants.Items.size(), 1);
        }
    }

    /**
     * Shows the participant count, for example "3", on the first tab.
     */
    public final void updateParticipantCount() {
        UI.firstTab.countText.setText(String.valueOf(Participants.Items.size()));
    }

    /**
     * Copies the typed title into EventTitle, then repaints the title icon, creator name and radio
     * buttons, currency, settings tab and both lists.
     */
    public final void updateHeader() {
        EventTitle = UI.searchField.getText().toString();
        UI.searchField.setText(EventTitle);

        // A local tip keeps icon 0 and the dark colour. A cloud tip gets ic_public if isCreator()
        // or ic_link if isNotCreator(), both in the primary colour.
        int icon = 0, iconColor = R.color.dark;
        if (IsInCloud && isCreator()) {
            icon = R.drawable.ic_public;
            iconColor = R.color.primary;
        } else if (IsInCloud && isNotCreator()) {
            icon = R.drawable.ic_link;
            iconColor = R.color.primary;
        }

        com.facebook.appevents.o_2.G(UI.searchField, R.drawable.ic_edit_v24, icon, iconColor);

        tipCreatorUI.tipCreator.input.setText(CreatorName);
        tipCreatorUI.tipCreator.radioFirst.setChecked(isCreator());
        tipCreatorUI.tipCreator.radioSecond.setChecked(isNotCreator());
        tipCreatorUI.setCreatorAvatar(isCreator());

        updateCurrency();

        BillPayment.readFromUi();
        BillPayment.writeToUi();

        RecyclerView.Adapter<?> sponsorAdapter = Sponsors.mAdapter;
        if (sponsorAdapter != null)
        {
            sponsorAdapter.notifyDataSetChanged();
        }
        updateSponsorTotals();

        RecyclerView.Adapter<?> participantAdapter = Participants.mAdapter;
        if (participantAdapter != null)
        {
            participantAdapter.notifyDataSetChanged();
        }
        updateParticipantCount();
    }

    /**
     * Fills the sponsors tab header with the item count, the sponsors total shortened by
     * NumberAbbreviator, and the bill total with its unit.
     */
    public final void updateSponsorTotals() {
        UI.secondTab.countText.setText(String.valueOf(Sponsors.Items.size()));
        UI.secondTab.totalText.setText(NumberAbbreviator.abbreviateDouble(Sponsors.computeTotal()));
        UI.secondTab.amountText.setText(formatAmountWithUnit(billPayment.BillTotal));
    }
}
