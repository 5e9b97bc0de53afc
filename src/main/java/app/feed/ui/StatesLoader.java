/*
 * Has two uses, set by the constructor: callbacks acting on a given target, or a MemoryCache sized
 * from the app's memory class. onStatesLoaded parses a states array into StatesData, stores it on
 * the target and refills the target's adapter when present. The target must be an ms for
 * onStatesLoaded and a SyncLock for withCacheLock, or the cast throws ClassCastException.
 */
package app.feed.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.widget.ArrayAdapter;

import analytics.AnalyticsLogger;
import p3.MemoryCache;
import callbacks.ResultCallback;

import com.google.android.gms.internal.ads.ms;
import com.galvator.mytreat.ui.location.StatesData;

import error.RequestError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import response.ResponseListener;
import sync.SyncLock;

public final class StatesLoader
	implements
	ResultCallback,
	ResponseListener {
	
	public final Object target;
	
	public StatesLoader(Object target) {
		this.target = target;
	}
	
	public final void withCacheLock() {
		// waits until the lock is released
		synchronized (
			(SyncLock) target) {
		}
	}
	
	@Override
	public final void onError(
		RequestError volleyError) {
	}
	
	@Override
	public final void onResult(Object response) {
		response.toString();
	}
	
	@Override
	public final void onStatesLoaded(
		final JSONArray jsonArray) {
		final JSONObject json = new JSONObject();
		// The array is wrapped under "data" for parsing as StatesData; a failed put is printed and
		// parsing still runs.
		try {
			json.put(
				"data",
				new JSONArray());
			json.put(
				"data",
				jsonArray);
		}
		catch (JSONException e) {
			e.printStackTrace();
		}
		ms loc = (ms) target;
		loc.P = (StatesData) AnalyticsLogger.getJsonParser().parse(
			StatesData.class,
			json.toString());
		if (loc.R != null) {
			((ArrayAdapter) loc.R).clear();
			((ArrayAdapter) loc.R).addAll(((StatesData) loc.P).data);
			((ArrayAdapter) loc.R).notifyDataSetChanged();
		}
	}
	
	public StatesLoader(
		Context context) {
		final ActivityManager activityManager =
			(ActivityManager) context.getSystemService("activity");
		// 0x100000 is the large heap flag of the application
		final boolean largeHeap =
			(context.getApplicationInfo().flags & 0x100000) != 0;
		// The cache size is one seventh of the memory class in bytes; for example, 256 MB gives
		// 256 × 1048576 / 7 = 38347922. The long factor avoids int overflow.
		final int memoryClass = (int) ((largeHeap
			? activityManager.getLargeMemoryClass()
			: activityManager.getMemoryClass()) * 1048576L / 7L);
		this.target = new MemoryCache(memoryClass);
	}
}
