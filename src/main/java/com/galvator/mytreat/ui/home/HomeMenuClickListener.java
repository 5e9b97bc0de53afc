/*
 * Handles clicks on the home screen's controls, and the stored action code decides what a click
 * does. Codes 0 and 1 open the scanner, and codes 3, 4 and 5 recolor the tabs and filter the list
 * to future, today's or favorite events; any other code shows all events. Code 2 opens the filter
 * menu. It inflates the menu layout on first use, caches the bound views on the fragment's card
 * controller, rewires the create and QR-code options and the two dismiss targets, and then lays
 * the menu over the fragment's root ConstraintLayout.
 */
package com.galvator.mytreat.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ads.HomeCardController;

import analytics.AnalyticsLogger;

import app.db.schema.CsiReporter;

import com.facebook.internal.c1_2;
import com.galvator.mytreat.R;

import requests.NameRequester;

import ui.selection.ActionClickListener;
import ui.selection.EventFilter;
import ui.selection.RemoveViewClickListener;

public final class HomeMenuClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; the same class serves several controls, each built with its
     * own code.
     */
    public final int action;
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        int action=this.action;
        HomeFragment fragment=this.fragment;
        switch(action) {
            case 1:
            {
                int requestCode = HomeFragment.NO_REQUEST_CODE;
                fragment.openScanner();
                return;
            }
            case 0:
            {
                int requestCode = HomeFragment.NO_REQUEST_CODE;
                fragment.openScanner();
                return;
            }
            case 2:
            {
                int requestCode = HomeFragment.NO_REQUEST_CODE;
                AnalyticsLogger.logEventWithLabel("home_menu_toggle", "", "home");
                HomeCardController filterMenu = fragment.cardController;
                ConstraintLayout linearLayout = (ConstraintLayout) fragment.binding.a;
                EventFilter tab = fragment.currentTab;
                // Inflate the filter menu only once; a missing child view is fatal
                bindFilter:
                {
                    // The bound views are cached in the controller's tag, so inflation and lookup
                    // happen only on the first open and later opens reuse them.
                    if (((CsiReporter) filterMenu.tag) == null) {
                        View inflate = LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.filter, null, false);
                        // viewId always holds the id being looked up, so when a lookup returns
                        // null the exception below names the view that is absent.
                        int viewId = R.id.dim_background;
                        View dimBackground = com.bumptech.glide.f_2.h(R.id.dim_background, inflate);
                        if (dimBackground != null) {
                            viewId = R.id.filter;
                            ImageView imageView = (ImageView) com.bumptech.glide.f_2.h(R.id.filter, inflate);
                            if (imageView != null) {
                                viewId = R.id.filter_create;
                                View createView = com.bumptech.glide.f_2.h(R.id.filter_create, inflate);
                                if (createView != null) {
                                    NameRequester createOption = NameRequester.bind(createView);
                                    viewId = R.id.filter_qrcode;
                                    View qrcodeView = com.bumptech.glide.f_2.h(R.id.filter_qrcode, inflate);
                                    if (qrcodeView != null) {
                                        NameRequester qrcodeOption = NameRequester.bind(qrcodeView);
                                        viewId = R.id.options;
                                        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.f_2.h(R.id.options, inflate);
                                        if (recyclerView != null) {
                                            viewId = R.id.title;
                                            TextView textView = (TextView) com.bumptech.glide.f_2.h(R.id.title, inflate);
                                            if (textView != null) {
                                                viewId = R.id.title_new;
                                                TextView textView2 = (TextView) com.bumptech.glide.f_2.h(R.id.title_new, inflate);
                                                if (textView2 != null) {
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                    filterMenu.tag = new CsiReporter(constraintLayout, constraintLayout, dimBackground, imageView, createOption, qrcodeOption, recyclerView, textView, textView2, 11);
                                                    // Leaves the block once every view was found and
                                                    // cached, skipping the throw.
                                                    break bindFilter;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when a lookup failed; the message carries the resource name
                        // of viewId, for example the filter_qrcode entry if that view is absent
                        // from the layout.
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
                    }
                }
                // When showExtra is set, the TextView held in file and both option rows are hidden
                // (8 is View.GONE).
                if (filterMenu.showExtra) {
                    ((TextView) ((CsiReporter) filterMenu.tag).file).setVisibility(8);
                    ((NameRequester) ((CsiReporter) filterMenu.tag).executor).getRoot().setVisibility(8);
                    ((NameRequester) ((CsiReporter) filterMenu.tag).target).getRoot().setVisibility(8);
                }
                ((RadioButton) ((NameRequester) ((CsiReporter) filterMenu.tag).executor).radio).setVisibility(8);
                ((ImageView) ((NameRequester) ((CsiReporter) filterMenu.tag).executor).icon).setImageResource(R.drawable.ic_add_v24);
                c1_2.O((ImageView) ((NameRequester) ((CsiReporter) filterMenu.tag).executor).icon, R.color.info_drk);
                ((TextView) ((NameRequester) ((CsiReporter) filterMenu.tag).executor).label).setText(R.string.create_empty_event);
                ((NameRequester) ((CsiReporter) filterMenu.tag).executor).getRoot().setOnClickListener(new ActionClickListener(filterMenu, 0));
                ((RadioButton) ((NameRequester) ((CsiReporter) filterMenu.tag).target).radio).setVisibility(8);
                ((ImageView) ((NameRequester) ((CsiReporter) filterMenu.tag).target).icon).setImageResource(R.drawable.ic_qr_scanner);
                c1_2.O((ImageView) ((NameRequester) ((CsiReporter) filterMenu.tag).target).icon, R.color.info_drk);
                ((TextView) ((NameRequester) ((CsiReporter) filterMenu.tag).target).label).setText(R.string.scan_a_qr_code);
                ((NameRequester) ((CsiReporter) filterMenu.tag).target).getRoot().setOnClickListener(new ActionClickListener(filterMenu, 1));
                ((View) ((CsiReporter) filterMenu.tag).config).setOnClickListener(new RemoveViewClickListener(filterMenu, linearLayout, 0));
                ((ImageView) ((CsiReporter) filterMenu.tag).helper).setOnClickListener(new RemoveViewClickListener(filterMenu, linearLayout, 1));
                ((CsiReporter) filterMenu.tag).getLayout().setVisibility(8);
                filterMenu.selected = tab;
                filterMenu.populate();
                // The cached layout may still be attached from an earlier open, and removing it
                // first avoids addView failing on a view that already has a parent; failures are
                // printed and the add still runs.
                try {
                    linearLayout.removeView(((CsiReporter) filterMenu.tag).getLayout());
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                try {
                    // -1 by -1 is MATCH_PARENT in both directions, and topToTop 0 is
                    // ConstraintLayout's PARENT_ID, so the menu covers the whole root layout from
                    // its top edge.
                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -1);
                    layoutParams.topToTop = 0;
                    linearLayout.addView(((CsiReporter) filterMenu.tag).getLayout(), layoutParams);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                ((CsiReporter) filterMenu.tag).getLayout().setVisibility(0);
                return;
            }
            case 3:
            {
                int requestCode = HomeFragment.NO_REQUEST_CODE;
                // Tab colors are applied before the list is filtered; cases 4 and 5 keep the same
                // order for their own tabs.
                fragment.applyTabColors(EventFilter.FUTURE);
                fragment.filterFuture();
                return;
            }
            case 4:
            {
                int requestCode = HomeFragment.NO_REQUEST_CODE;
                fragment.applyTabColors(EventFilter.TODAY);
                fragment.filterToday();
                return;
            }
            case 5:
            {
                int requestCode = HomeFragment.NO_REQUEST_CODE;
                fragment.applyTabColors(EventFilter.FAVORITE);
                fragment.filterFavorites();
                return;
            }
            default:
            {
                // Covers every code not handled above, so an unexpected value falls back to
                // showing all events.
                int requestCode = HomeFragment.NO_REQUEST_CODE;
                fragment.applyTabColors(EventFilter.ALL);
                fragment.filterAll();
                return;
            }
        }
    }

    public HomeMenuClickListener(HomeFragment fragment2, int action) {
        this.action = action;
        this.fragment = fragment2;
    }
}
