/*
 * Bundles many unrelated single-method callbacks behind one class. Each constructor stores a kind
 * code and one delegate object in target, and most methods cast target to the type they need and
 * work on it. The stream-reading methods treat target as an InputStream, and the event-statistics
 * methods treat it as a HashMap guarded by this instance's monitor. The listener methods forward
 * to activities, download tasks, routers or request state. Only build and toString branch on kind,
 * so an instance works only through the methods that match the delegate it was built with.
 */
package ads.signal;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ViewUtils;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.y_2;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory;
import app.loader.AssetLoader;
import app.loader.LoaderRegistry;
import app.loader.ModelFactory;
import app.loader.ModelLoader;
import app.loader.UriFetcherFactory;
import app.loader.UriLoader;

import com.android.billingclient.api.ProxyBillingActivity;
import com.facebook.g0_2;
import com.galvator.mytreat.R;

import decor.DecorDelegate;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import common.SharedState;

import androidx.core.view.OnApplyWindowInsetsListener;
import viewcompat.StyleExtractor;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

import accessibility.AccessibilityCommand;

import routing.ProviderInfo;
import routing.RouteDescriptor;
import routing.RouteInfo;
import routing.RouteSessionController;
import routing.RouterCore;
import routing.RouterParams;

import analytics.AnalyticsLogger;
import requests.NameRequester;
import text.Strings;
import text.TextCallback;
import app.cache.ResourceCache;
import results.ActionListener;
import results.ActionResult;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import completion.CompletionHandler;
import diskcache.CacheFactory;
import download.DownloadTask;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.core.os.HandlerCompat;
import imageheader.ByteReader;
import imageheader.EndOfFileException;
import keys.ResourceKey;
import androidx.core.view.GestureDetectorCompat;
import manager.RequestFragment;
import manager.RequestTreeNode;
import options.LoadOptions;
import pager.PageAccessibilityProvider;
import androidx.core.util.Pair;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import profile.DiagnosticsCallback;
import profile.ProfileWriter;
import download.ProgressListener;
import request.RequestState;
import request.RequestTask;
import request.TaskRunner;
import resource.CombinedResource;
import androidx.core.content.ContextCompat;
import crashguard.CrashGuard;
import supply.ItemSupplier;

public class MultiAdapter
	implements OnApplyWindowInsetsListener,
		StyleExtractor,
		ItemSupplier,
		TextCallback,
		AccessibilityCommand,
		ActionListener,
		CacheFactory,
		DiagnosticsCallback,
		ProgressListener,
		ModelFactory,
		AssetFetcherFactory,
		Encoder,
	    UriFetcherFactory,
	    ByteReader,
	    RequestTreeNode {
	
	/**
	 * Set by every constructor and read only by build and toString. The int-only constructor also
	 * uses it to choose what target holds: 16 gives a main-looper Handler, 29 a HashMap, and any
	 * other value an ArrayDeque.
	 */
	public int kind;
	
	/**
	 * The single delegate that every kind works through. Because it is final, an instance stays
	 * bound to the object chosen at construction, and calling a method meant for another kind
	 * fails with ClassCastException at its cast.
	 */
	public final Object target;
	
	public MultiAdapter(final int i) {
		kind = i;
		
		switch (kind) {
			case 16:
				final var mainLooper = Looper.getMainLooper();
				Handler handler;
				
				// From API 28, HandlerCompat.createAsync builds an asynchronous Handler whose
				// messages are not held back by synchronization barriers. Older releases reach the
				// hidden Handler(Looper, Callback, boolean) constructor by reflection with async
				// set to true, and fall back to a plain synchronous Handler when that constructor
				// cannot be reached.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
					handler = HandlerCompat.createAsync(mainLooper);
				} else {
					try {
						handler = Handler.class
							.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE)
							.newInstance(mainLooper, null, true);
					} catch (final IllegalAccessException
					               | InstantiationException
					               | NoSuchMethodException e) {
						// Fallback to synchronous constructor
						handler = new Handler(mainLooper);
					} catch (final InvocationTargetException e) {
						// An exception thrown inside the reflected constructor itself is
						// unwrapped. It is rethrown as is when it is a RuntimeException or Error,
						// and wrapped in a RuntimeException otherwise, so callers never see the
						// reflective wrapper.
						final var cause = e.getCause();
						if (cause instanceof RuntimeException) {
							throw (RuntimeException) cause;
						} else if (cause instanceof Error) {
							throw (Error) cause;
						} else {
							throw new RuntimeException(cause);
						}
					}
				}
				
				target = handler;
				break;
			case 29:
				target = new HashMap();
				break;
			default:
				target = new ArrayDeque();
				break;
		}
	}
	
	/**
	 * Binds any delegate directly, so the caller must pass the type that this kind's methods cast
	 * target to. For example, pass a ContentResolver for buildFetcher(Uri), or an AssetManager
	 * with kind 22 for build.
	 */
	public MultiAdapter(final int i,
	                    final Object value) {
		kind = i;
		target = value;
	}
	
	/**
	 * The ResourceCache receives this adapter while target is still unassigned.
	 */
	public MultiAdapter(final Strings strings) {
		kind = 24;
		target = new ResourceCache(this);
	}
	
	public MultiAdapter(final ComponentName componentName) {
		kind = 10;
		target = componentName;
	}
	
	public MultiAdapter(final Context context,
	                    final y_2 listCallback) {
		kind = 7;
		target = new GestureDetectorCompat(context,
		                               listCallback);
	}
	
	/**
	 * Behaves exactly like the two-argument form: kind 7 with a GestureDetectorCompat over the
	 * given context and callback.
	 */
	public MultiAdapter(final Context context,
	                    final y_2 listCallback,
	                    final int i) {
		this(context,
		     listCallback);
	}
	
	/**
	 * Kind 0 keeps only requestInfo.value, which AdFormatProvider later casts to String as the
	 * ad-format text.
	 */
	public MultiAdapter(final AdRequestInfo requestInfo) {
		kind = 0;
		target = requestInfo.value;
	}
	
	public MultiAdapter(final RequestState requestState) {
		kind = 8;
		target = requestState;
	}
	
	public MultiAdapter(final ProfileWriter profileWriter) {
		this(19,
		     profileWriter);
	}
	
	/**
	 * Returns an in-memory stream over the whole decoded payload. For
	 * data:image/png;base64,<payload>, the metadata checked is data:image/png;base64 and only
	 * <payload> is decoded. Malformed base64 also ends in IllegalArgumentException, from
	 * Base64.decode.
	 */
	public static ByteArrayInputStream decodeDataUrl(final String dataUrl) {
		// Check if the data URL begins with the expected prefix for image data.
		if (!dataUrl.startsWith("data:image")) {
			throw new IllegalArgumentException("Not a valid image data URL.");
		}
		
		// Split the data URL at the comma.
		final int commaIndex = dataUrl.indexOf(',');
		if (commaIndex == -1) {
			throw new IllegalArgumentException("Missing comma in data URL.");
		}
		
		// Check that the data is base-64 encoded.
		final String metadata = dataUrl.substring(0, commaIndex);
		if (!metadata.endsWith(";base64")) {
			throw new IllegalArgumentException("Not a base64 image data URL.");
		}
		
		// Decode the base64-encoded image data.
		final String base64Data = dataUrl.substring(commaIndex + 1);
		final byte[] imageData = Base64.decode(base64Data,
		                                       Base64.DEFAULT);
		
		// Return a ByteArrayInputStream over the decoded bytes.
		return new ByteArrayInputStream(imageData);
	}
	
	/**
	 * Reads one byte from the InputStream in target, already in the range 0 to 255. End of stream
	 * throws EndOfFileException instead of returning -1, so callers need no sentinel check.
	 */
	@Override
	public final short readUnsignedByte()
		throws IOException {
		final int bite = ((InputStream) target).read();
		if (bite == -1) {
			throw new EndOfFileException();
		}
		return (short) bite;
	}
	
	/**
	 * Merges a batch of persisted events into per-key statistics. For each key, getOrCreateStats
	 * finds or builds the stats object, and every event in that key's list is added to it; keys
	 * whose stats cannot be built are skipped. The nested synchronized call is allowed because
	 * Java monitors are reentrant. Any error while reading the entry set goes to
	 * CrashGuard.handle.
	 */
	public final synchronized void addEvents(final com.facebook.appevents.t_2 persistedEvents) {
		Set eventsSet = null;
		if (!CrashGuard.isBlocked(persistedEvents)) {
			try {
				eventsSet = persistedEvents.J.entrySet();
				AnalyticsLogger.checkValue(eventsSet,
				                           "events.entries");
			} catch (final Throwable t) {
				CrashGuard.handle(persistedEvents,
				                  t);
				eventsSet = null;
			}
		}
		
		for (Map.Entry entry : (Set<Map.Entry>) eventsSet) {
			final com.facebook.appevents.u_2 stats =
				getOrCreateStats((com.facebook.appevents.b_2) entry.getKey());
			if (stats == null) {
				continue;
			}
			for (final com.facebook.appevents.f_2 event : (List<com.facebook.appevents.f_2>) entry.getValue()) {
				stats.a(event);
			}
		}
	}
	
	/**
	 * Reads the weight from the FontInfo passed in; target plays no part here or in isItalic.
	 */
	@Override
	public final int getWeight(final Object ob) {
		return ((FontInfo) ob).getWeight();
	}
	
	@Override
	public final boolean isItalic(final Object ob) {
		return ((FontInfo) ob).isItalic();
	}
	
	/**
	 * Big-endian. The left read runs first, so the first byte becomes the high byte: bytes 0x12
	 * then 0x34 give 0x1234, which is 4660. End of stream on either read throws
	 * EndOfFileException.
	 */
	@Override
	public final int readUnsignedShort()
		throws IOException {
		return (readUnsignedByte() << 8) |
		       readUnsignedByte();
	}
	
	/**
	 * target must hold a ContentResolver, which is handed to the new fetcher together with the
	 * uri.
	 */
	@Override
	public final com.bumptech.glide.load.data.e_2 buildFetcher(final Uri uri) {
		return new com.bumptech.glide.load.data.n_2((ContentResolver) target,
		                                            uri);
	}
	
	/**
	 * Forwards bytesRead and totalBytes unchanged to the DownloadTask's own listener, and does
	 * nothing more when no listener is attached.
	 */
	@Override
	public final void onProgress(final long bytesRead,
	                             final long totalBytes) {
		final var task = (DownloadTask) target;
		// The percentage is computed but not used further.
		final long percent = (100L * bytesRead) / totalBytes;
		final SharedState shared = DownloadTask.SHARED;
		if (task.progressListener != null) {
			task.progressListener.onProgress(bytesRead,
			                                 totalBytes);
		}
	}
	
	/**
	 * target must be a Pair whose first element is the ResourceKey and whose second is the
	 * LoadOptions. Each call builds a new CombinedResource from them.
	 */
	@Override
	public final Object create() {
		return new CombinedResource((ResourceKey) ((Pair) target).first,
		                            (LoadOptions) ((Pair) target).second);
	}
	
	/**
	 * Keeps reading into the start of buffer until byteCount bytes arrive or the stream ends,
	 * because a single InputStream.read may return fewer bytes than asked. With 10 requested and 4
	 * left, it returns 4; the next call reads nothing, sees -1 and throws. A byteCount of 0
	 * returns 0 without touching the stream.
	 */
	@Override
	public final int readBytes(final int byteCount,
	                           final byte[] buffer)
		throws IOException {
		final InputStream inputStream = (InputStream) target;
		int read = 0;
		int res = 0;
		while (read < byteCount) {
			res = inputStream.read(buffer,
			                       read,
			                       byteCount - read);
			if (res == -1) {
				break;
			}
			read += res;
		}
		
		// A short read is returned as a count. Only a call that got no bytes at all because of end
		// of stream throws.
		if (read == 0 &&
			res == -1) {
			throw new EndOfFileException();
		}
		return read;
	}
	
	/**
	 * target must be the PageAccessibilityProvider. The view argument supplies only the current
	 * item number, while the page move is made on provider.pager.
	 */
	@Override
	public final boolean perform(final View view) {
		final ViewPager2 pager = (ViewPager2) view;
		final var provider = (PageAccessibilityProvider) target;
		// Moves one page forward with smooth scrolling only when providerPager.d0 is true, but
		// always reports the action as handled. (d0 and d are ViewPager2's non-public
		// mUserInputEnabled and setCurrentItemInternal: their public forms are used.)
		final int nextItem = pager.getCurrentItem() + 1;
		final ViewPager2 providerPager = provider.pager;
		if (providerPager.isUserInputEnabled()) {
			providerPager.setCurrentItem(nextItem,
			                true);
		}
		return true;
	}
	
	/**
	 * Kind 22 gives an AssetLoader over the AssetManager in target, and every other kind gives a
	 * UriLoader. Both are handed this adapter, which also implements the fetcher-building methods.
	 */
	@Override
	public final ModelLoader build(final LoaderRegistry registry) {
		switch (kind) {
			case 22:
				return new AssetLoader((AssetManager) target,
				                       this);
			default:
				return new UriLoader(this);
		}
	}
	
	/**
	 * Null-safe: RouterParams that are not set count as disabled.
	 */
	public final boolean isEnabled() {
		return ((RouterParams) target) != null &&
		       ((RouterParams) target).enabled;
	}
	
	/**
	 * Builds the asset fetcher from its arguments alone and never reads target.
	 */
	@Override
	public final com.bumptech.glide.load.data.j_2 buildFetcher(final AssetManager am,
	                                                           final String str) {
		return new com.bumptech.glide.load.data.j_2(am,
		                                            str,
		                                            1);
	}
	
	/**
	 * Sends the billing response code parsed from the result Intent, with the Intent's extras, to
	 * the activity's ResultReceiver when one is set. It then finishes the activity in every case,
	 * including a non-OK resultCode.
	 */
	@Override
	public final void onResult(final Object obj) {
		final var result = (ActionResult) obj;
		var proxyBillingActivity = (ProxyBillingActivity) target;
		
		Intent intent = result.data;
		int responseCode = com.google.android.gms.internal.play_billing.q_2.a(intent);
		ResultReceiver resultReceiver = proxyBillingActivity.h0;
		if (resultReceiver != null) {
			resultReceiver.send(responseCode,
			                    intent == null ? null : intent.getExtras());
		}
		int resultCode = result.resultCode;
		if (resultCode != Activity.RESULT_OK || responseCode != 0) {
			String.format("External offer dialog finished with resultCode: %s and billing's responseCode: %s",
			              resultCode,
			              responseCode);
			Log.isLoggable("ProxyBillingActivity",
			               Log.WARN);
		}
		
		proxyBillingActivity.finish();
	}
	
	/**
	 * Returns the live key view of the HashMap in target rather than a copy. The view reflects
	 * later puts, and this monitor guards it only during this call.
	 */
	public final synchronized Set getKeys() {
		final Set keys = ((HashMap) target).keySet();
		AnalyticsLogger.checkValue(keys,
		                           "stateMap.keys");
		return keys;
	}
	
	/**
	 * Places insetView below the system bars and keeps a status-guard view behind the status bar.
	 * While insetView is shown, the insets are made relative to subDecor by
	 * computeFitSystemWindows and copied into its top, left and right margins. The guard takes the
	 * top margin as its height and the root's side insets as its margins. When a guard exists and
	 * overlayMode is off, the top inset is consumed: with a 63-pixel status bar left unchanged by
	 * the fit, the guard is 63 high and children get a top of 0.
	 */
	@Override
	public final WindowInsetsCompat onApplyWindowInsets(final View view,
	                                              final WindowInsetsCompat insets) {
		final var container = (DecorDelegate) target;
		final int systemWindowInsetTop = insets.getSystemWindowInsetTop();
		int top = systemWindowInsetTop;
		boolean showStatusGuard = false;
		if (container.insetView != null &&
			container.insetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			
			ViewGroup.MarginLayoutParams lp =
				(ViewGroup.MarginLayoutParams) container.insetView.getLayoutParams();
			var applyTopInset = false;
			
			if (container.insetView.isShown()) {
				// Both rects are created together on first use and reused on every later pass.
				if (container.insetsRect == null) {
					container.insetsRect = new Rect();
					container.localInsetsRect = new Rect();
				}
				
				final var insetsRect = container.insetsRect;
				final var localRect = container.localInsetsRect;
				
				insetsRect.set(insets.getSystemWindowInsetLeft(),
				               insets.getSystemWindowInsetTop(),
				               insets.getSystemWindowInsetRight(),
				               insets.getSystemWindowInsetBottom());
				ViewUtils.computeFitSystemWindows(container.subDecor,
				                                  insetsRect,
				                                  localRect);
				final int newTopMargin = insetsRect.top;
				final int newLeftMargin = insetsRect.left;
				final int newRightMargin = insetsRect.right;
				
				final var rootInsets = ViewCompat.getRootWindowInsets(container.subDecor);
				final int rootLeftInset = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetLeft();
				final int rootRightInset = rootInsets == null ? 0 :
					rootInsets.getSystemWindowInsetRight();
				// Layout params are reapplied only when a margin actually changes, so repeated
				// identical insets cause no extra layout.
				if (lp.topMargin != newTopMargin ||
					lp.leftMargin != newLeftMargin ||
					lp.rightMargin != newRightMargin) {
					applyTopInset = true;
					lp.topMargin = newTopMargin;
					lp.leftMargin = newLeftMargin;
					lp.rightMargin = newRightMargin;
				}
				
				final Context context = container.context;
				// The guard is created only once the top margin is positive. It starts GONE and is
				// made visible near the end of the method. Later passes only resize it, and only
				// when its height or side margins differ.
				if (newTopMargin > 0 && container.statusGuard == null) {
					container.statusGuard = new View(context);
					container.statusGuard.setVisibility(View.GONE);
					final var lp2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					                                             lp.topMargin,
					                                             Gravity.TOP | Gravity.LEFT);
					
					lp2.leftMargin = rootLeftInset;
					lp2.rightMargin = rootRightInset;
					
					container.subDecor.addView(container.statusGuard,
					                           -1,
					                           lp2);
				} else if (container.statusGuard != null) {
					
					var lp2 = (ViewGroup.MarginLayoutParams) container.statusGuard.getLayoutParams();
					
					final boolean updateLayoutParams = lp2.height != lp.topMargin ||
					                                   lp2.leftMargin != rootLeftInset ||
					                                   lp2.rightMargin != rootRightInset;
					if (updateLayoutParams) {
						lp2.height = lp.topMargin;
						lp2.leftMargin = rootLeftInset;
						lp2.rightMargin = rootRightInset;
						container.statusGuard.setLayoutParams(lp2);
					}
				}
				
				if (container.statusGuard != null) {
					showStatusGuard = true;
					// The color is chosen only while the guard is not yet visible, so the
					// light-status-bar flag is checked each time the guard is shown again rather
					// than on every pass.
					if (container.statusGuard.getVisibility() != View.VISIBLE) {
						
						int colorResId = (ViewCompat.getWindowSystemUiVisibility(container.statusGuard) & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) !=
						                 0 ? R.color.abc_decor_view_status_guard_light :
							R.color.abc_decor_view_status_guard;
						
						container.statusGuard.setBackgroundColor(ContextCompat.getColor(context,
						                                                                colorResId));
					}
					
					if (!container.overlayMode) {
						top = 0;
					}
				}
			} else {
				// When insetView is hidden, its top margin is reset to 0 and showStatusGuard stays
				// false, which hides any guard below.
				if (lp.topMargin != 0) {
					applyTopInset = true;
					lp.topMargin = 0;
				}
			}
			
			if (applyTopInset) {
				container.insetView.setLayoutParams(lp);
			}
		}
		
		final View statusGuard = container.statusGuard;
		if (statusGuard != null) {
			statusGuard.setVisibility(showStatusGuard ? View.VISIBLE : View.GONE);
		}
		
		// New insets are built only when the top was consumed; otherwise the original object is
		// passed on. Either way, they are then dispatched to the view's own inset handling.
		final WindowInsetsCompat window = top != systemWindowInsetTop ?
			insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(),
			               top,
			               insets.getSystemWindowInsetRight(),
			               insets.getSystemWindowInsetBottom()) :
			insets;
		
		return ViewCompat.onApplyWindowInsets(view,
		                              window);
	}
	
	@Override
	public final void teardown() {
	}
	
	/**
	 * Copies the InputStream to file through a 64 KiB buffer borrowed from the ArrayPool in
	 * target. It returns true only when every byte was written and the file closed without an
	 * IOException, and false otherwise. The input stream is left open for the caller.
	 */
	@Override
	public final boolean encode(final Object obj,
	                            final File file,
	                            final Options options) {
		final var data = (InputStream) obj;
		final var arrayPool = (ArrayPool) target;
		
		final var buffer = (byte[]) arrayPool.get(65536,
		                                          byte[].class);
		OutputStream os = null;
		var isWritingSuccessful = false;
		try {
			os = new FileOutputStream(file);
			int bytesRead;
			while ((bytesRead = data.read(buffer)) != -1) {
				os.write(buffer,
				         0,
				         bytesRead);
			}
			
			os.close();
			isWritingSuccessful = true;
		} catch (final IOException e) {
			Log.isLoggable("StreamEncoder",
			               Log.DEBUG);
		} finally {
			if (os != null) {
				try {
					os.close();
				} catch (final IOException e) {
				}
			}
			// The buffer goes back to the pool on every path, success or failure.
			arrayPool.put(buffer);
		}
		
		return isWritingSuccessful;
	}
	
	/**
	 * Stores resultCode unchanged as the ProfileInstallReceiver's result code.
	 */
	@Override
	public final void onResultReceived(final int resultCode,
	                                   final Object error) {
		int status = resultCode;
		if (status == 6 ||
			status == 7 ||
			status == 8) {
			final var e = (Throwable) error;
		}
		
		((ProfileInstallReceiver) target).setResultCode(status);
	}
	
	/**
	 * Skips up to n bytes of the stream in target and returns how many were actually skipped; a
	 * negative n returns 0. When InputStream.skip makes no progress, a single read tells a stalled
	 * stream from its end. With 100 requested and 30 left, it returns 30.
	 */
	@Override
	public final long skip(final long n)
		throws IOException {
		if (n < 0) {
			return 0;
		}
		
		long toSkip = n;
		while (toSkip > 0) {
			final var inputStream = (InputStream) target;
			final long skipped = inputStream.skip(toSkip);
			if (skipped > 0) {
				toSkip -= skipped;
			} else {
				final int i = inputStream.read();
				if (i == -1) {
					break;
				} else {
					toSkip--;
				}
			}
		}
		
		return n - toSkip;
	}
	
	/**
	 * Looks up stats without creating them, so an unseen key gives null. The key is first checked
	 * by AnalyticsLogger.checkParameter.
	 */
	public final synchronized com.facebook.appevents.u_2 getStatsFor(final com.facebook.appevents.b_2 accessTokenAppIdPair) {
		AnalyticsLogger.checkParameter(accessTokenAppIdPair,
		                               "accessTokenAppIdPair");
		return (com.facebook.appevents.u_2) ((HashMap) target).get(accessTokenAppIdPair);
	}
	
	@Override
	public final String toString() {
		switch (kind) {
			case 10:
				return "ProviderMetadata{ componentName=" +
				       ((ComponentName) target).flattenToShortString() +
				       " }";
			
			case 28:
				return super.toString() + "{fragment=" + (RequestFragment) target + "}";
			default:
				return super.toString();
		}
	}
	
	/**
	 * Sums c() over every stats object under the same monitor as the writers, so the map cannot
	 * change during iteration. An empty map gives 0.
	 */
	public final synchronized int getTotalCount() {
		int result = 0;
		for (final com.facebook.appevents.u_2 stats :
			(Collection<com.facebook.appevents.u_2>) ((HashMap) target).values()) {
			result += stats.c();
		}
		return result;
	}
	
	/**
	 * Returns the cached stats for the key, or builds new stats from the application context's app
	 * settings and app id.
	 */
	public final synchronized com.facebook.appevents.u_2 getOrCreateStats(final com.facebook.appevents.b_2 accessTokenAppIdPair) {
		var stats =
			(com.facebook.appevents.u_2) ((HashMap) target).get(accessTokenAppIdPair);
		
		if (stats == null) {
			final Context applicationContext = g0_2.a();
			
			final com.facebook.internal.c_2 appSettings =
				com.facebook.w_2.t(applicationContext);
			if (appSettings != null) {
				final
				com.facebook.w_2 features = com.facebook.appevents.l_2.b;
				final String appId = com.facebook.w_2.s(applicationContext);
				stats = new com.facebook.appevents.u_2(appSettings,
				                                       appId);
			}
		}
		
		// Null is returned without caching when no settings were found, so a later call tries
		// again. Otherwise the stats are put back even when they came from the map, which stores
		// the same object again.
		if (stats == null) {
			return null;
		}
		
		((HashMap) target).put(accessTokenAppIdPair,
		                       stats);
		
		return stats;
	}
	
	/**
	 * Stores requester in the RequestState held in target and wraps it with a new
	 * CompletionHandler in a fresh RequestTask. The task field is replaced before the runner is
	 * started.
	 */
	public final void setRequester(final NameRequester requester) {
		final var state = (RequestState) target;
		state.requester = requester;
		final NameRequester current = state.requester;
		final var handler = new CompletionHandler(null);
		state.task = new RequestTask(current,
		                             handler);
		((TaskRunner) state.runner).start();
	}
	
	/**
	 * Applies a descriptor change from a route session controller. From the pending controller,
	 * with a descriptor, it builds a RouteInfo under a unique id, switches the router to it, and
	 * then clears the pending request and controller. From the selected controller, the selected
	 * route takes the new descriptor, if any, and always takes the dynamic descriptor collection.
	 * Changes from any other controller are ignored.
	 */
	public final void onRoutesChanged(final RouteSessionController controller,
	                                  final RouteDescriptor descriptor,
	                                  final Collection collection) {
		final var router = (RouterCore) target;
		if (controller == router.pendingController && descriptor != null) {
			final ProviderInfo provider = router.pendingRequest.provider;
			final String descriptorId = descriptor.getId();
			final String uniqueId = router.assignUniqueId(provider,
			                                              descriptorId);
			final var route = new RouteInfo(provider,
			                                descriptorId,
			                                uniqueId);
			route.update(descriptor);
			if (router.selectedRoute == route) {
				return;
			}
			router.switchRoute(router,
			                   route,
			                   router.pendingController,
			                   3,
			                   router.pendingRequest,
			                   collection);
			router.pendingRequest = null;
			router.pendingController = null;
		} else if (controller == router.selectedController) {
			if (descriptor != null) {
				router.updateRoute(router.selectedRoute,
				                   descriptor);
			}
			router.selectedRoute.updateDynamicDescriptors(collection);
		}
	}
	
}
