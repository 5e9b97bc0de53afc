/*
 * Summary record of an event for the home list, serialized to JSON and kept in a file whose path
 * comes from getUidToken. saveToFile writes that file and loadFromFile reads it back. archiveFile
 * and restoreFromArchive move it to and from archive/brief/<Uid>.myt under the base directory.
 * deleteFiles removes it together with the archived copy and other files named by the Uid.
 * Equality and hashing use Uid only, so two objects with the same Uid count as the same event.
 */
package com.galvator.mytreat.ui.home;

import annotations.Exclude;

import com.galvator.mytreat.ui.event.components.EventCoreInfo;

import datetime.DateUtils;

import storage.DirectoryHelper;

import app.util.AppHelper;

import camera.ActionBarBinding;

import results.TaskResult;

import viewmodel.EventViewModel;

import java.io.File;
import java.util.Objects;

import org.joda.time.DateTime;

import analytics.AnalyticsLogger;

public class HomeEventObject extends EventCoreInfo {
	public HomeEventObject () {
		// A new object takes the device's default time zone id; copyAllFrom overwrites it.
		this.TimeZone = java.util.TimeZone.getDefault().getID();
	}

	@Exclude
	public boolean ShowDeleteConfirmation = false;
	@Exclude
	boolean Highlighting = false;

	@Override
	public final String formatDate() {
		// The formatted text is also stored in Date, so after this call hasAllIds sees a non-empty
		// Date.
		this.Date = DateUtils.formatRelativeDateTime(DateLong);
		return this.Date;
	}

	@Override
	public final boolean hasAllIds() {
		// Besides the base ids, a positive DateLong and a non-empty Date are both required.
		return super.hasAllIds() && DateLong > 0L && ! Date.isEmpty();
	}

	/**
	 * A home summary keeps no unsaved edits: each change to it is written at once (saveToFile), so
	 * it is never dirty. Only the event being edited (PartyEvent) tracks that.
	 */
	public final boolean isDirty() {
		return false;
	}

	@Override
	public final String save() {
		return AnalyticsLogger.getSerializer().toJson(this);
	}

	/**
	 * An event is ongoing only when now lies strictly between DateLong and DateLongTo. An event
	 * whose DateLongTo is at or before its DateLong is never ongoing.
	 */
	public final boolean isOngoing () { return (DateLong < new DateTime().getMillis() && DateLongTo > new DateTime().getMillis()); }

	public final void archiveFile () {
		// Without a Uid there is no archive file name, so nothing is moved.
		if (Uid.isEmpty()) {
			return;
		}
		DirectoryHelper.ensureDirectory(AnalyticsLogger.joinPath(AnalyticsLogger.joinPath(AppHelper.getBaseDir(), "archive"), "brief"));
		final String path = getUidToken();
		final String dstPath = AnalyticsLogger.joinPath(AnalyticsLogger.joinPath(AnalyticsLogger.joinPath(AppHelper.getBaseDir(), "archive"), "brief"), Uid + ".myt");
		new File(path).renameTo(new File (dstPath));
	}

	public final void restoreFromArchive () {
		if (Uid.isEmpty()) {
			return;
		}
		DirectoryHelper.ensureDirectory(AnalyticsLogger.joinPath(AnalyticsLogger.joinPath(AppHelper.getBaseDir(), "archive"), "brief"));
		final String path = AnalyticsLogger.joinPath(AnalyticsLogger.joinPath(AnalyticsLogger.joinPath(AppHelper.getBaseDir(), "archive"), "brief"), Uid + ".myt");
		final String dstPath = getUidToken();
		new File(path).renameTo(new File (dstPath));
	}
	
	/**
	 * The base fields are copied with copyFrom, followed by the fields of this class listed below.
	 * ReminderEnabled, IsForAds and the two confirmation flags are not copied.
	 */
	public final void copyAllFrom (HomeEventObject instance) {
		copyFrom(instance);
		this.Date = instance.Date;
		this.DateLong = instance.DateLong;
		this.TimeZone = instance.TimeZone;
		this.MinutesToAlarmInAdvance = instance.MinutesToAlarmInAdvance;
		this.Total = instance.Total;
		this.Where = instance.Where;
		this.Who = instance.Who;
		this.Marks = instance.Marks;
	}
	public int MinutesToAlarmInAdvance = 30;
	
	public double Total = 0d;
	public String Where = "";
	public String Who = "";
	public int Marks = 4;
	public boolean ReminderEnabled = true;
	public boolean IsForAds = false;
	
	/**
	 * Tells the home list that this event was saved or deleted, through the EventViewModel the
	 * main screen shares: the list is reloaded (position -1).
	 */
	public final void notifyChanged () {
		Object model = ActionBarBinding.getInstance().viewModel;
		if (model != null) {
			((EventViewModel) model).eventData.postValue(new TaskResult(true, -1));
		}
	}

	public final void saveToFile () {
		// An event without a Uid has no file path and is not written.
		if (Uid.isEmpty()) {
			return;
		}
		DirectoryHelper.ensureDirectory(AppHelper.getBriefDir());
		final String path = getUidToken();
		final String content = save();
		AnalyticsLogger.writeFile(path, content, false);
	}
	
	/**
	 * The stored events (the home briefs) that start later, have their reminder on and are not ad
	 * entries: what the status notification counts and names.
	 */
	public static java.util.ArrayList<HomeEventObject> loadUpcomingReminders () {
		java.util.ArrayList<HomeEventObject> list = new java.util.ArrayList<>();
		String[] fileNames = new File(AppHelper.getBriefDir()).list(new com.facebook.internal.i0_2(12));
		long now = System.currentTimeMillis();
		// A null result from list, when the directory is missing or unreadable, is treated as no
		// files. Each file is parsed on its own, so one bad file is skipped with a stack trace.
		for (String fileName : fileNames == null ? new String[0] : fileNames) {
			try {
				// The Uid is taken as the part of the file name before the first dot. For example,
				// "abc.myt" gives "abc".
				String content = AnalyticsLogger.readFile(AppHelper.getBriefFile(fileName.split("\\.")[0]), "utf-8").toString();
				HomeEventObject event = (HomeEventObject) AnalyticsLogger.getSerializer().fromJson(HomeEventObject.class, content);
				// An event whose DateLong is at or before now is left out, even if its reminder is
				// on.
				if (event.DateLong > now && event.ReminderEnabled && !event.IsForAds) {
					list.add(event);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return list;
	}

	public HomeEventObject loadFromFile () {
		final String path = getUidToken();
		final String content = AnalyticsLogger.readFile(path, "utf8").toString();
		HomeEventObject ret;
		try {
			// Only the parse is inside the try. If parsing fails, this object is returned
			// unchanged.
			ret = (HomeEventObject) AnalyticsLogger.getSerializer().fromJson(this.getClass(), content);
		}
		catch (Exception e) {
			ret = this;
		}
		return ret;
	}
	
	public final void deleteFiles () {
		if (Uid.isEmpty()) {
			return;
		}
		// Removes the brief file, the archived copy, the event file, the events/<Uid> path and the
		// user directory for this Uid.
		String path = getUidToken();
		AnalyticsLogger.deleteFile(path);
		path = AnalyticsLogger.joinPath(AnalyticsLogger.joinPath(AnalyticsLogger.joinPath(AppHelper.getBaseDir(), "archive"), "brief"), Uid + ".myt");
		AnalyticsLogger.deleteFile(path);
		path = AppHelper.getEventFile(Uid);
		AnalyticsLogger.deleteFile(path);
		path = AnalyticsLogger.joinPath(AnalyticsLogger.joinPath(AppHelper.getBaseDir(), "/events"), Uid);
		AnalyticsLogger.deleteFile(path);
		path = AppHelper.getUserDir(Uid);
		AnalyticsLogger.deleteFile(path);
	}
	
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof HomeEventObject)) {
			return false;
		}
		EventCoreInfo anotherEvent = (HomeEventObject) obj;
		// Only Uid is compared, matching hashCode. An edited copy of an event therefore still
		// equals the stored one.
		return this.Uid.equals(anotherEvent.Uid);
	}
	
	@Override
	public final int hashCode () {
		return Objects.hash(Uid);
	}
}
