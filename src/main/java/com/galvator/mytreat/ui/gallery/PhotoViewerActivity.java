/*
 * Full-screen photo pager that shows either one URL or a list of item strings passed in its launch
 * extras. onCreate inflates the layout, checks that each required child view exists, and reads the
 * extras into items and showAt. onStart, guarded by listenersSet, wires click listeners, builds a
 * GalleryPagerAdapter over the same items list, notifies observers and posts a PhotoViewerUpdater
 * to the main thread. buildItemUrls and startViewerActivity work as a pair: the first fills
 * itemUrls from gallery items and the event, and the second passes currentUrl, itemUrls and showAt
 * as extras to a new instance of this activity.
 */
package com.galvator.mytreat.ui.gallery;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import listeners.DefaultListener;

import util.StringUtils;

import com.bumptech.glide.f_2;
import com.facebook.internal.c1_2;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.event.components.EventCoreInfo;

import app.ui.LayoutBinding;

import base.BaseActivity;

import java.util.ArrayList;

import paging.BasePager;
import paging.BasePagerAdapter;

import app.util2.MediaUtils;

import app.gallery.PhotoPagerListener;
import app.gallery.GalleryPagerAdapter;
import app.gallery.PhotoShareClickListener;
import app.gallery.PhotoViewerUpdater;

public class PhotoViewerActivity extends BaseActivity {
	public LayoutBinding binding;
	
	public GalleryPagerAdapter pagerAdapter;
	
	public boolean listenersSet = false;
	
	/**
	 * items is handed to the GalleryPagerAdapter in onStart by reference, which is why onCreate
	 * and showSingleUrl fill it in place with clear and add.
	 */
	public ArrayList <GalleryItem> items = new ArrayList <> ();
	public final ArrayList <String> itemUrls = new ArrayList <> ();
	/**
	 * Holds the fromUrl extra when one was given. It stays empty otherwise, and
	 * startViewerActivity passes it on unchanged so that the next instance falls back to the Items
	 * list.
	 */
	public String currentUrl = "";
	
	public static final int DEFAULT_INDEX = 0;
	
	public EventCoreInfo event = new EventCoreInfo();
	/**
	 * -1 means no start page was given; onCreate only overwrites it with a showAt extra of 0 or
	 * more.
	 */
	public int showAt = -1;
	
	@Override
	public final void onCreate (Bundle savedInstanceState) {
		super.onCreate (savedInstanceState);
		// The layout is inflated without a parent, so its root is attached only when
		// setContentView is called below.
		View view = LayoutInflater.from(this).inflate(R.layout.fragment_photo_viewer, null, false);
		// id holds the view being looked up, so a missing one can be named in the error
		int id = R.id.back;
		// Each lookup result is null-checked. The first null leaves the nesting and falls through
		// to the throw after the block, with id naming the view that was missing.
		ImageView back = (ImageView) f_2.h(R.id.back, view);
		if (back != null) {
			id = R.id.controls;
			FrameLayout controls = (FrameLayout) f_2.h(R.id.controls, view);
			if (controls != null) {
				id = R.id.download;
				ImageView download = (ImageView) f_2.h(R.id.download, view);
				if (download != null) {
					id = R.id.progress;
					TextView progress = (TextView) f_2.h(R.id.progress, view);
					if (progress != null) {
						id = R.id.share;
						ImageView share = (ImageView) f_2.h(R.id.share, view);
						if (share != null) {
							id = R.id.toggleFullscreen;
							ImageView toggleFullscreen = (ImageView) f_2.h(R.id.toggleFullscreen, view);
							if (toggleFullscreen != null) {
								id = R.id.viewPager;
								MyViewPager viewPager = (MyViewPager) f_2.h(R.id.viewPager, view);
								if (viewPager != null) {
									binding = new LayoutBinding((FrameLayout) view, back, controls, download,
											progress, share, toggleFullscreen, viewPager, 14);
									setContentView ((FrameLayout) binding.root);
									StringUtils.setLightStatusBar(getWindow(), false);
									
									// A launch with no extras leaves items empty and showAt at -1.
									if (getIntent() != null) {
										Bundle data = getIntent().getExtras();
										if (data != null) {
											String fromUrl = com.facebook.appevents.o_2.s(data, "fromUrl", "");
											// A non-empty fromUrl wins, and the Items and showAt
											// extras are then not read. For example, fromUrl
											// "a.jpg" with three Items entries shows only "a.jpg".
											if (!fromUrl.isEmpty()) {
												showSingleUrl(fromUrl);
											}
											else {
												ArrayList <String> array = data.getStringArrayList("Items");
												if (array != null) {
													// Each string in the Items extra becomes one
													// GalleryItem, in the same order. A missing Items
													// extra leaves items as it was.
													items.clear();
													for (String s : array) {
														items.add(new GalleryItem(s));
													}
												}
												int at = com.facebook.appevents.o_2.o(data, "showAt", -1);
												if (at >= 0) {
													showAt = at;
												}
											}
										}
									}
									// Success returns here, so the throw below is reached only
									// when a view lookup gave null.
									return;
								}
							}
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
	
	@Override
	public final void onStart() {
		super.onStart();
		// listenersSet makes this block run on the first onStart only. Later starts keep the
		// existing listeners, adapter and page-change listener instead of adding duplicates.
		if (!this.listenersSet) {
			c1_2.O((ImageView)binding.items, R.color.white);
			((ImageView)binding.items).setOnClickListener(new PhotoShareClickListener(this, 0));
			c1_2.O((ImageView)binding.helper, R.color.white);
			((ImageView)binding.helper).setOnClickListener(new PhotoShareClickListener(this, 1));
			c1_2.O((ImageView)binding.stats, R.color.white);
			((ImageView)binding.stats).setOnClickListener(new PhotoShareClickListener(this, 2));
			
			c1_2.O((ImageView)binding.stats, R.color.white);
			
			// An adapter that already exists is reused and its listener is not replaced.
			if (pagerAdapter == null) {
				pagerAdapter = new GalleryPagerAdapter(items);
				pagerAdapter.listener = new DefaultListener(0);
			}
			
			((MyViewPager)binding.paint).setAdapter(pagerAdapter);
			BasePager pager = (MyViewPager)binding.paint;
			PhotoPagerListener pageListener = new PhotoPagerListener(this);
			// The pager's list of page-change listeners is created on first use, before
			// PhotoPagerListener is added to it.
			if (pager.pageChangeListeners == null) {
				pager.pageChangeListeners = new ArrayList <> ();
			}
			pager.pageChangeListeners.add(pageListener);
			// tell the pager and the adapter's observers that the data set changed
			BasePagerAdapter adapter = pagerAdapter;
			// The pager observer is read and called while holding the adapter's monitor; the
			// general observable is notified after the lock is released.
			synchronized (adapter) {
				DataSetObserver observer = adapter.pagerObserver;
				if (observer != null) {
					observer.onChanged();
				}
			}
			adapter.observable.notifyChanged();
			// PhotoViewerUpdater runs on the main thread after this method returns, once the
			// adapter has been attached and notified.
			MediaUtils.createMainHandler().post(new PhotoViewerUpdater(this, 0));
			listenersSet = true;
		}
	}
	@Override
	public final void onResume() {
		super.onResume();
		// Registers this activity as the current one, which other code reads back through
		// FrameworkApplication.getCurrentActivity.
		FrameworkApplication.setCurrentActivity(this);
	}
	@Override
	public final void onPause() {
		super.onPause();
	}
	
	@Override
	public final void onStop() {
		super.onStop();
	}
	
	/**
	 * Keeps the same list object, so an adapter already built over items sees the single entry.
	 */
	public final void showSingleUrl (String url) {
		this.currentUrl = url;
		GalleryItem self = new GalleryItem(url);
		items.clear();
		items.add(self);
	}
	
	/**
	 * Relaunches this activity class. With currentUrl non-empty, the new instance shows only that
	 * URL; otherwise it shows itemUrls starting at showAt.
	 */
	public final void startViewerActivity() {
		Bundle bundle = new Bundle();
		bundle.putString("fromUrl", currentUrl);
		bundle.putStringArrayList("Items", itemUrls);
		bundle.putInt("showAt", showAt);
		FrameworkApplication.startActivityWithBundle(bundle, PhotoViewerActivity.class);
	}
	
	/**
	 * An item is rebuilt through GalleryItem.create from the event's HostId, its Uid and the item
	 * Name in two cases: when the item is marked Cloud and both ids are non-empty, or when its
	 * Path is empty or "-". Other items keep their own URI. For example, an item with Path "-"
	 * gets a cloud URI even if Cloud was false, and the rebuilt item is flagged Cloud.
	 */
	public final void buildItemUrls (ArrayList <GalleryItem> fileNames) {
		items = fileNames;
		itemUrls.clear();
		EventCoreInfo coreInfo = event;
		String host = coreInfo.HostId;
		String EventUid = coreInfo.Uid;
		for (GalleryItem self: fileNames) {
			boolean isCloudItem = (self.Cloud && ! host.isEmpty() && ! EventUid.isEmpty()) || (self.Path.isEmpty() || self.Path.equals("-"));
			GalleryItem item = isCloudItem ? GalleryItem.create(host, EventUid, self.Name) : self;
			if (isCloudItem) {
				item.Cloud = true;
			}
			itemUrls.add(item.getUri().toString());
		}
	}
}
