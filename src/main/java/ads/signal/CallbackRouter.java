/*
 * Routes callbacks from Android views, adapters, menus, window insets, measurement logging, binder
 * requests and content queries to one target object, with an integer kind fixed at construction
 * choosing the behaviour in methods that serve more than one caller. The constructors pair a kind
 * with its target, and methods then cast target to the type they need, so calling a method meant
 * for another pairing fails with ClassCastException. It also holds a Data Matrix decoder:
 * decodeBits reads codewords from a module grid, de-interleaves and error-corrects them through
 * the target built by the int constructor, then parses the byte stream into text. The Context
 * constructor keeps an app-id preferences file and clears it once, when its marker file is first
 * created.
 */
package ads.signal;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.d0_2;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.ads.ms;
import com.google.android.gms.internal.ads.qo0;
import com.google.android.gms.internal.ads.r21;
import com.google.android.gms.internal.ads.tb_2;
import com.google.android.gms.internal.ads.z2_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galvator.libs.FrameworkApplication;
import com.galvator.libs.network.MiniWebBrowser;
import com.galvator.libs.network.webview.HWebView;
import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.TipCalculatorNewActivity;
import com.galvator.mytreat.velridor.object.TipInfoCore;
import com.galvator.mytreat.velridor.object.TipListItem;
import com.galvator.mytreat.ui.event.objects.WhoItem;
import com.galvator.mytreat.ui.gallery.GalleryActivity2;
import com.galvator.mytreat.ui.location.CountryData;
import com.galvator.mytreat.ui.profile.LocationAddress;

import results.ActionListener;
import results.ActionResult;
import apiclient.ApiClient;
import apiclient.BaseServiceClient;
import apiclient.ParcelableRequest;
import banner.BannerAd;
import barcode.BitGrid;
import barcode.DecodeResult;
import barcodeerrors.ChecksumError;
import barcodeerrors.FormatError;
import camera.ActionBarBinding;
import bits.BitReader;
import callbacks.ResultCallback;
import collections.CompactMap;
import analytics.AnalyticsLogger;
import common.ItemClickHandler;
import compat.SharedLock;
import compat.StorageDirs;
import app.connection.ui.ConnectionAdapter;
import databuffer.DataBuffer;
import datamatrix.GridReader;
import datasource.DataChangeListener;
import app.callbacks2.DispatchingListener;
import decodetables.CharsetTables;
import defaults.SharedDefaults;
import ordinals.EnumOrdinals;
import app.event.list.WhoActionCallback;
import app.event.list.WhoAdapter;
import reedsolomon.ReedSolomonException;
import reedsolomon.GaloisField;
import app.gallery.GalleryAdapter;
import app.gallery.PhotoGalleryFragment;
import app.gallery.SelectionListener;
import app.util.AppHelper;
import app.input.CallbackDispatcher;
import databinding.AddressFormBinding;
import measurement.EventLogListener;
import measurement.EventLogger;
import measurement.MeasurementHost;
import measurement.MeasurementService;
import model.Document;
import navigation.EventListener;
import navigation.MenuContainer;
import androidx.core.util.ObjectsCompat;
import overlay.OverlayHost;
import com.google.android.material.internal.ViewUtils.RelativePadding;
import parcelutil.ParcelHelper;
import app.popup.PopupDialog;
import app.privacy.OnPrivacySelectedListener;
import app.privacy.PrivacySettings;
import remote.RemoteCallback;
import serialization.DocumentSerializer;
import serialization.SerializerConfig;
import serviceclient.ServiceClient;
import serviceclient.ServiceProxy;
import symbol.SymbolVersion;
import tasks.TaskResultSource;
import velridor.RemoveTipTask;
import velridor.TipListAdapter;
import velridor.TipListener;
import tasks.UriTask;
import app.util2.MediaUtils;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import viewcompat.ViewHelper;
import viewcompat.AppBarInsets;
import androidx.core.view.ViewCompat;
import com.google.android.material.internal.ViewUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements many unrelated listener interfaces so one router type can be handed to any of them;
 * kind and target decide which of these methods make sense for a given instance.
 */
public final class CallbackRouter
        implements r21,
        RemoteCallback,
        EventLogListener,
        OnApplyWindowInsetsListener,
        ViewUtils.OnApplyWindowInsetsListener,
        MenuBuilder.Callback,
        ActionListener,
        TipListener,
        WhoActionCallback,
        SelectionListener,
        ResultCallback,
        DataChangeListener,
        OnPrivacySelectedListener{

    /**
     * Chooses the branch in switch-based callbacks: 20 means the tip list, 22 the gallery activity
     * and 19 the tip calculator, while any other value takes the default branch, which treats
     * target as a WhoAdapter, a GalleryAdapter or a PhotoGalleryFragment depending on the method.
     */
    public final int kind;

    /**
     * Holds the object every instance method casts and works on; being final, the pairing set by
     * the constructor lasts for the router's life, and each cast assumes that pairing.
     */
    public final Object target;

    /**
     * Creates the target here: kind 16 shares SharedDefaults.INSTANCE, and any other kind gets a
     * new DispatchingListener over GaloisField.DATA_MATRIX, which is what decodeBits casts target
     * to for its Reed-Solomon step.
     */
    public CallbackRouter(int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.target = new DispatchingListener(18, GaloisField.DATA_MATRIX);
                break;
            }
            case 16: {
                this.target = SharedDefaults.INSTANCE;
                break;
            }
        }
    }

    /**
     * Pairs any kind with a caller-supplied target; nothing checks that its type matches what the
     * methods for that kind cast it to.
     */
    public CallbackRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Uses kind 14 with the private app-id SharedPreferences as target. target must be assigned
     * before initAppIdBackup runs, because that method reads and may clear these preferences.
     */
    public CallbackRouter(Context context) {
        this.kind = 14;
        this.target = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);

        initAppIdBackup(context);
    }

    /**
     * Stores the sign-in activity as target under kind 1.
     */
    public CallbackRouter(SignInHubActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    /**
     * Asks the AdService target for a banner with its own adConfig and null for the other three
     * arguments, and returns the response's get() result cast to BannerAd; a response of another
     * type fails with ClassCastException.
     */
    @Override
    public final BannerAd a_7() {
        AdService service = (AdService) target;
        return (BannerAd) service.requestAd(service.adConfig, null, "BANNER", null, null).response.get();

    }

    /**
     * Kind 20 only asks for confirmation: it shows a delete dialog whose confirm action is a
     * RemoveTipTask holding this router and the position, so nothing is removed yet. Every other
     * kind removes the row from the WhoAdapter at once.
     */
    @Override
    public final void onItemRemoved(int position) {
        switch (kind){
            default:{
                WhoAdapter adapter = (WhoAdapter) target;
                // The item is saved into newItem before the removal, since after remove(position)
                // that index holds the next item or is out of range.
                adapter.newItem = (WhoItem) adapter.items.get(position);
                adapter.items.remove(position);
                // The adapter is notified before the callback runs, so its change events already
                // match items when the callback sees the list.
                adapter.notifyItemRemoved(position);
                if (adapter.actionCallback != null) {
                    adapter.actionCallback.onItemDelete(position);
                }
            }break;
            case 20: {
                new PopupDialog().show(
                        MediaUtils.getAppString(R.string.delete_confirmation),
                        MediaUtils.getAppString(R.string.delete_tips_confirmation_des),
                        MediaUtils.getAppString(android.R.string.cancel),
                        MediaUtils.getAppString(R.string.delete),
                        new RemoveTipTask(this, position)
                );
            }break;
        }
    }

    // WhoActionCallback names onItemRemoved and onItemChanged onItemDelete and onCancelDelete.
    @Override
    public final void onItemDelete(int position) {
        onItemRemoved(position);
    }

    @Override
    public final void onCancelDelete(int position) {
        onItemChanged(position);
    }

    /**
     * Returns at once when the marker file already exists in the directory from
     * StorageDirs.getNoBackupFilesDir. The call that creates the marker clears any entries already
     * in the app-id preferences, so the clear happens at most once per marker.
     */
    public final void initAppIdBackup(Context context) {

        Object lock = SharedLock.LOCK;

        File file = StorageDirs.getNoBackupFilesDir(context);

        File appIDbackupFile = new File(file, "com.google.android.gms.appid-no-backup");

        if (appIDbackupFile.exists()) {
            return;
        }

        try {

            // createNewFile returns false if the file appeared between the exists check and here;
            // then the preferences are left alone.
            if(appIDbackupFile.createNewFile()) {

                boolean isEmpty;

                // The read takes this router's monitor, the same one clearPreferences is
                // synchronized on.
                synchronized (this) {
                    isEmpty = ((SharedPreferences) target).getAll().isEmpty();
                }
                if (!isEmpty) {
                    clearPreferences();
                }
            }
        } catch (IOException exception) {
            // An I/O failure creating the marker is swallowed and the preferences stay as they
            // are; a later construction tries again if the file still does not exist.
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                exception.getMessage();
            }
        }
    }

    /**
     * Cancels a pending delete on a row: clears ShowDeleteConfirmation on the item, redraws that
     * row, and forwards the position to the adapter's listener if one is set. Kind 20 does this
     * for the TipListAdapter, other kinds for the WhoAdapter.
     */
    @Override
    public final void onItemChanged(int position) {
        switch (kind) {
            default : {
                WhoAdapter adapter = (WhoAdapter) target;
                ((WhoItem) adapter.items.get(position)).ShowDeleteConfirmation = false;
                adapter.notifyItemChanged(position);
                if (adapter.actionCallback != null) {
                    adapter.actionCallback.onCancelDelete(position);
                }
            }break;

            case 20: {
                TipListAdapter adapter = (TipListAdapter) target;
                ((TipListItem) adapter.items.get(position)).ShowDeleteConfirmation = false;
                adapter.notifyItemChanged(position);
                if (adapter.callback != null) {
                    adapter.callback.onItemChanged(position);
                }
            }break;
        }
    }

    /**
     * Forwards an edit request straight to the WhoAdapter's action callback; with no callback set,
     * the request is dropped.
     */
    @Override
    public final void onItemEdit(int position) {
        WhoAdapter adapter = (WhoAdapter) target;

        if (adapter.actionCallback != null) {
            adapter.actionCallback.onItemEdit(position);
        }
    }

    /**
     * Makes the privacy options act like a radio group: the choice goes to currentUser as a
     * listener, then every other row is unchecked and the whole list redrawn. The chosen row's own
     * checked flag is not set here. With a null currentUser nothing changes, not even the check
     * marks.
     */
    @Override
    public final void onPrivacySelected(int position) {

        ConnectionAdapter adapter = (ConnectionAdapter) target;

        if (adapter.currentUser != null) {

            ((OnPrivacySelectedListener) adapter.currentUser).onPrivacySelected(position);

            for (int i = 0; i < adapter.items.size(); i++) {

                if (i != position) {
                    ((PrivacySettings) adapter.items.get(i)).checked = false;
                }
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDataChanged(DataBuffer dataBuffer) {
    }

    /**
     * Passes a tip edit at position on to the TipListAdapter's callback; the adapter's own items
     * are not changed here.
     */
    @Override
    public final void onTipChanged(int position, TipInfoCore core) {
        TipListAdapter adapter = (TipListAdapter) target;
        if (adapter.callback != null) {
            adapter.callback.onTipChanged(position, core);
        }
    }

    /**
     * Adds the system window insets to the padding captured in paddingUtils and applies it,
     * mapping left and right to start and end by layout direction; the top inset is not added.
     * Example: in an RTL view with left inset 0 and right inset 24, start grows by 24 and end by
     * 0, while in LTR the same insets add 24 to end. paddingUtils itself is mutated.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets, RelativePadding paddingUtils) {

        paddingUtils.bottom += insets.getSystemWindowInsetBottom();
        WeakHashMap registry = ViewHelper.animatorMap;
        // A layout direction of 1 is ViewCompat.LAYOUT_DIRECTION_RTL.
        boolean isLayoutRtl = ViewCompat.getLayoutDirection(v) == 1;

        int left = insets.getSystemWindowInsetLeft();
        int right = insets.getSystemWindowInsetRight();
        paddingUtils.start += isLayoutRtl ? right : left;
        paddingUtils.end += isLayoutRtl ? left : right;

        ViewCompat.setPaddingRelative(v, paddingUtils.start, paddingUtils.top, paddingUtils.end, paddingUtils.bottom);

        return insets;
    }

    /**
     * Kind 19 then takes its own branch in onUriResult, while kind 24 takes the default,
     * Uri-handling branch.
     */
    @Override
    public final void onResult(Object dynamicLinkData) {
        // The activity results of kinds 19 and 24 arrive here; onUriResult handles them.
        if (kind == 19 || kind == 24) { onUriResult(dynamicLinkData); return; }
        dynamicLinkData.toString();
    }

    /**
     * With kind 22 the gallery activity leaves selection mode: the normal bar is shown again, the
     * selection bar and actions are removed from layout, and the count text is emptied. Other
     * kinds relay the event to the GalleryAdapter's selectionCallback, if any.
     */
    @Override
    public final void onSelectionCleared() {

        switch (kind) {
            default: {
                GalleryAdapter adapter = (GalleryAdapter) target;
                SelectionListener callback = adapter.selectionCallback;
                if (callback != null) {
                    callback.onSelectionCleared();
                }
            }break;
            case 22: {
                GalleryActivity2 activity = (GalleryActivity2) target;
                ((ConstraintLayout) activity.binding.defaultBar).setVisibility(View.VISIBLE);
                ((ConstraintLayout) activity.binding.selectionBar).setVisibility(View.GONE);
                ((GridLayout) activity.binding.selectionActions).setVisibility(View.GONE);
                activity.binding.selectedCount.setText("");
            }break;
        }
    }

    /**
     * A null or empty s drops the event, as TextUtils.isEmpty covers both, and when the service
     * has a host records the "AppId not known" error instead. Otherwise a runnable holding this
     * router, s and bundle is posted to the service's scheduler rather than run within this call.
     */
    @Override
    public final void logError(String s, Bundle bundle) {
        if (TextUtils.isEmpty(s)) {
            MeasurementHost service = ((MeasurementService) target).host;

            if (service != null) {
                EventLogger logger = service.logger;
                MeasurementHost.checkInitialized(logger);
                logger.errorLog.log("_err", "AppId not known when logging event");
            }

            return;
        }

        ((MeasurementService) target).scheduler().post(new androidx.appcompat.view.menu.h_2(this, s, bundle));
    }

    /**
     * Kind 19 ignores the ActionResult's contents and asks the TipCalculatorNewActivity for a user
     * name, passing a CallbackDispatcher of type 2 that leads back to this router. The default
     * branch takes a picked Uri and, when it is not null, hands it with a folder path to a
     * UriTask; a null Uri does nothing.
     */
    public final void onUriResult(Object result) {

        switch (kind) {
            default:{
                Uri uri = (Uri) result;

                if (uri != null) {

                    PhotoGalleryFragment fragment = (PhotoGalleryFragment) target;

                    // The folder name "-" becomes "public" in the path; any other name is used as
                    // it stands before encodeName.
                    String folder = fragment.folder.equals("-") ? "public" : fragment.folder;

                    // The path joins the user directory for folderFilter with the encoded folder
                    // name; it is built on the calling thread, so the task gets a fixed string.
                    String folderPath = AnalyticsLogger.joinPath(AppHelper.getUserDir(fragment.folderFilter), ActionBarBinding.encodeName(folder));

                    // The task holds this router and the number 19 and runs on the background
                    // executor, so this method returns before the Uri is handled.
                    FrameworkApplication.backgroundExecutor.execute(new UriTask(this, uri, folderPath, 19));
                }
            }break;
            case 19: {
                ActionResult activityResult = (ActionResult) result;
                ((TipCalculatorNewActivity) target).requestUserName(new CallbackDispatcher(2, this));
            }break;
        }
    }

    /**
     * Stores the insets on the AppBarLayout only when it fits system windows, otherwise null, so a
     * bar that does not fit system windows keeps no inset. Layout is requested only when the
     * stored value changes, which avoids a pass for repeated identical insets. The insets are
     * returned unconsumed every time.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        AppBarLayout appBarLayout = (AppBarLayout) target;
        WeakHashMap registry = ViewHelper.animatorMap;
        WindowInsetsCompat newInsets =
                ViewCompat.getFitsSystemWindows(appBarLayout) ? insets : null;
        if (!ObjectsCompat.equals(AppBarInsets.lastInsets(appBarLayout), newInsets)) {
            AppBarInsets.setLastInsets(appBarLayout, newInsets);
            // The bar draws only when it has a status bar foreground and a positive top inset to
            // paint it into; otherwise setWillNotDraw(true) lets the view skip drawing.
            appBarLayout.setWillNotDraw(!(appBarLayout.getStatusBarForeground() != null && AppBarInsets.topInset(appBarLayout) > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Wraps the array as {"data": [...]} so the JSON parser can read it into CountryData; the
     * second put of the same key replaces the empty array from the first.
     */
    public final void onJsonArrayLoaded(JSONArray jsonArray) {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("data", new JSONArray());
            jsonObject.put("data", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ms countries = (ms) target;

        // The parsed result is stored in N on every call.
        countries.N = (CountryData) AnalyticsLogger.jsonParser().fromJson(CountryData.class, jsonObject.toString());

        // The dropdown adapter and the item click handler are created only while O is null, which
        // is the first call; later calls reuse them and only send a change notice.
        if ((ArrayAdapter) countries.O == null) {
            ArrayAdapter adapter = new ArrayAdapter<>(((ViewGroup) countries.M).getContext(),
                    android.R.layout.simple_dropdown_item_1line, ((CountryData) countries.N).data);
            countries.O = adapter;
            ((AutoCompleteTextView) ((AddressFormBinding) countries.J).countryInput).setAdapter(adapter);
            ((AutoCompleteTextView) ((AddressFormBinding) countries.J).countryInput).setOnItemClickListener(new ItemClickHandler(1, countries));
        }

        ((ArrayAdapter) countries.O).notifyDataSetChanged();

        // When the stored address's CoId is not empty, g is called with it after the list is in
        // place.
        if (!((LocationAddress) countries.L).CoId.isEmpty()) {
            countries.g(((LocationAddress) countries.L).CoId);
        }

    }

    /**
     * Returns true only when the container has a listener, after passing the item to it; with no
     * listener the item is reported as not handled.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        MenuContainer container = (MenuContainer) target;
        int defaultStyle = MenuContainer.DEFAULT_STYLE;
        EventListener listener = container.listener;
        boolean handled;
        if (listener != null) {
            listener.onItemSelected(item);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {

    }

    /**
     * Kind 22 enters selection mode: the normal bar turns INVISIBLE and keeps its layout space,
     * the selection bar and actions are shown, and the count text is emptied until
     * onSelectionChanged fills it. Other kinds relay the event to the GalleryAdapter's
     * selectionCallback.
     */
    @Override
    public final void onSelectionStarted() {

        switch (kind) {
            default: {
                GalleryAdapter adapter = (GalleryAdapter) target;

                SelectionListener callback = adapter.selectionCallback;

                if (callback != null) {
                    callback.onSelectionStarted();
                }
            }break;
            case 22: {
                GalleryActivity2 activity = (GalleryActivity2) target;
                ((ConstraintLayout) activity.binding.defaultBar).setVisibility(View.INVISIBLE);
                ((ConstraintLayout) activity.binding.selectionBar).setVisibility(View.VISIBLE);
                ((GridLayout) activity.binding.selectionActions).setVisibility(View.VISIBLE);
                activity.binding.selectedCount.setText("");
            }break;
        }
    }

    /**
     * Sends the ParcelableRequest target to the service in a one-way binder call, then completes
     * the task with null. The parcel holds the proxy's interface token, then 0 for a null request
     * or 1 followed by the request's fields, the usual Parcelable null marker. Any Throwable,
     * checked or not, leaves through sneakyThrow unchanged.
     */
    @Override
    public final void onRequestCompleted(ApiClient client, Object result) {
        try {
            BaseServiceClient service = (ServiceClient) client;
            TaskResultSource resultSource = (TaskResultSource) result;

            tb_2 proxy = (ServiceProxy) service.getService();

            ParcelableRequest request = (ParcelableRequest) target;

            Parcel obtain = Parcel.obtain();

            obtain.writeInterfaceToken(proxy.L);

            int flag = ParcelHelper.FLAG;

            if (request == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                request.writeToParcel(obtain, 0);
            }

            try {
                // Transaction code 1 with flag 1, IBinder.FLAG_ONEWAY, so no reply parcel is
                // needed and null is passed; the finally returns the parcel to its pool even when
                // transact throws.
                proxy.K.transact(1, obtain, null, 1);
            } finally {
                obtain.recycle();
            }

            // The result is set only after transact returns; a failure skips it and propagates
            // instead.
            resultSource.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes the document with the indent, newline, compact and escape settings from the
     * SerializerConfig target. finish runs before the flush so whatever it emits reaches
     * fileWriter; the writer is flushed but not closed, so the caller still owns it.
     */
    public final void writeDocument(Document netTopologyReport, BufferedWriter fileWriter) throws IOException {
        SerializerConfig options = (SerializerConfig) target;
        DocumentSerializer xmlWriter = new DocumentSerializer(fileWriter, options.indent, options.newline, options.compact, options.escape);
        xmlWriter.write(netTopologyReport);
        xmlWriter.finish();
        xmlWriter.output.flush();
    }

    /**
     * Removes every app-id preference; commit writes synchronously while this router's monitor is
     * held, the same monitor the read in initAppIdBackup takes.
     */
    public final synchronized void clearPreferences() {
        ((SharedPreferences) target).edit().clear().commit();
    }

    /**
     * Decodes a Data Matrix symbol from its module grid in three stages: read the codewords in
     * diagonal placement order, split them back into their interleaved blocks and error-correct
     * each, then parse the corrected data bytes mode by mode into text and byte segments. A wrong
     * codeword count or bad encodation raises FormatError; an uncorrectable block raises
     * ChecksumError.
     */
    public final DecodeResult decodeBits(BitGrid bits) throws ChecksumError, FormatError {

        GridReader parser = new GridReader(bits);
        SymbolVersion version = (SymbolVersion) parser.version;
        // numFinderPatterns holds the version's total codeword count, data plus error correction,
        // and sizes the buffer the placement walk fills.
        int numFinderPatterns = version.totalCodewords;
        byte[] codewords = new byte[numFinderPatterns];
        int codewordsPosition = 0;

        // The walk starts at row 4, column 0 and alternates up-right and down-left diagonal
        // sweeps, reading one codeword at each valid position.
        int row = 4;
        int column = 0;

        BitGrid function = (BitGrid) parser.bitGrid;
        int numRows = function.height;
        int numColumns = function.width;
        // Each corner pattern is read at most once; the flags stop a second read if the walk meets
        // the same trigger position again.
        boolean corner1Read = false;
        boolean corner2Read = false;
        boolean corner3Read = false;
        boolean corner4Read = false;
        // Read all of the codewords; the four corner cases pack eight modules into one byte
        do {
            // The first corner applies whenever the walk reaches row numRows at column 0; its
            // eight modules come from the bottom-left and the top-right edges and are packed most
            // significant bit first.
            if (row == numRows && column == 0 && !corner1Read) {
                int cornerByte = parser.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0;
                cornerByte = (cornerByte << 1) | (parser.readModule(numRows - 1, 1, numRows, numColumns) ? 1 : 0);
                cornerByte = (cornerByte << 1) | (parser.readModule(numRows - 1, 2, numRows, numColumns) ? 1 : 0);
                cornerByte = (cornerByte << 1) | (parser.readModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
                cornerByte = (cornerByte << 1) | (parser.readModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
                cornerByte = (cornerByte << 1) | (parser.readModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
                cornerByte = (cornerByte << 1) | (parser.readModule(2, numColumns - 1, numRows, numColumns) ? 1 : 0);
                cornerByte = (cornerByte << 1) | (parser.readModule(3, numColumns - 1, numRows, numColumns) ? 1 : 0);
                codewords[codewordsPosition++] = (byte) cornerByte;
                row -= 2;
                column += 2;
                corner1Read = true;
            } else if (row == numRows - 2 && column == 0 && (numColumns & 0x03) != 0 && !corner2Read) {
                // The second corner applies at row numRows - 2 when numColumns is not a multiple
                // of 4; with 14 columns, 14 & 3 is 2, so it is taken.
                int cornerByte = parser.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
                cornerByte = (cornerByte << 1) | (parser.readModule(numRows - 2, 0, numRows, numColumns) ? 1 : 0);
                cornerByte = (cornerByte << 1) | (parser.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0);
                cornerByte = (cornerByte << 1) | (parser.readModule(0, numColumns - 4, numRows, numColumns) ? 1 : 0);
                cornerByte = (cornerByte << 1) | (parser.readModule(0, numColumns - 3, numRows, numColumns) ? 1 : 0);
                cornerByte = (cornerByte << 1) | (parser.readModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
                cornerByte = (cornerByte << 1) | (parser.readModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
                cornerByte = (cornerByte << 1) | (parser.readModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
                codewords[codewordsPosition++] = (byte) cornerByte;
                row -= 2;
                column += 2;
                corner2Read = true;
            } else if (row == numRows + 4 && column == 2 && (numColumns & 0x07) == 0 && !corner3Read) {
                // The third corner needs the walk at row numRows + 4, column 2, with numColumns a
                // multiple of 8; 16 columns gives 16 & 7 = 0.
                int cornerByte = parser.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0;
                cornerByte = (cornerByte << 1) | (parser.readModule(numRows - 1, numColumns - 1, numRows, numColumns) ? 1 : 0);
                cornerByte = (cornerByte << 1) | (parser.readModule(0, numColumns - 3, numRows, numColumns) ? 1 : 0);
                cornerByte = (cornerByte << 1) | (parser.readModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
                cornerByte = (cornerByte << 1) | (parser.readModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
                cornerByte = (cornerByte << 1) | (parser.readModule(1, numColumns - 3, numRows, numColumns) ? 1 : 0);
                cornerByte = (cornerByte << 1) | (parser.readModule(1, numColumns - 2, numRows, numColumns) ? 1 : 0);
                cornerByte = (cornerByte << 1) | (parser.readModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
                codewords[codewordsPosition++] = (byte) cornerByte;
                row -= 2;
                column += 2;
                corner3Read = true;
            } else if (row == numRows - 2 && column == 0 && (numColumns & 0x07) == 4 && !corner4Read) {
                // The fourth corner shares the second's trigger but needs numColumns mod 8 to be
                // 4, as with 12; since 12 & 3 is 0 the second corner's test fails there, so the
                // two never both match.
                int cornerByte = parser.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
                cornerByte = (cornerByte << 1) | (parser.readModule(numRows - 2, 0, numRows, numColumns) ? 1 : 0);
                cornerByte = (cornerByte << 1) | (parser.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0);
                cornerByte = (cornerByte << 1) | (parser.readModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
                cornerByte = (cornerByte << 1) | (parser.readModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
                cornerByte = (cornerByte << 1) | (parser.readModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
                cornerByte = (cornerByte << 1) | (parser.readModule(2, numColumns - 1, numRows, numColumns) ? 1 : 0);
                cornerByte = (cornerByte << 1) | (parser.readModule(3, numColumns - 1, numRows, numColumns) ? 1 : 0);
                codewords[codewordsPosition++] = (byte) cornerByte;
                row -= 2;
                column += 2;
                corner4Read = true;
            } else {
                // sweep up/down
                do {
                    // Positions outside the grid are skipped, as are those whose mappingGrid bit
                    // is set, so no position yields two codewords; readUtah returns the codeword
                    // placed at row, column.
                    if (row < numRows && column >= 0 && !((BitGrid) parser.mappingGrid).get(column, row)) {
                        codewords[codewordsPosition++] = (byte) parser.readUtah(row, column, numRows, numColumns);
                    }
                    row -= 2;
                    column += 2;
                } while (row >= 0 && column < numColumns);
                // Once the up-right sweep leaves the grid, row + 1 and column + 3 move to the
                // start of the down-left sweep.
                row += 1;
                column += 3;

                do {
                    if (row >= 0 && column < numColumns && !((BitGrid) parser.mappingGrid).get(column, row)) {
                        codewords[codewordsPosition++] = (byte) parser.readUtah(row, column, numRows, numColumns);
                    }
                    row += 2;
                    column -= 2;
                } while (row < numRows && column >= 0);
                // row + 3 and column + 1 start the next up-right sweep; the outer loop ends once
                // both row and column have passed the grid.
                row += 3;
                column += 1;
            }
        } while (row < numRows || column < numColumns);
        // A count different from the version total is a FormatError raised before any block is
        // built.
        if (codewordsPosition != ((SymbolVersion) parser.version).totalCodewords) {
            throw FormatError.getInstance();
        }

        qo0 ecBlocks = version.blocks;
        // ecBlockSize is the error-correction count used for every block; each block's length adds
        // to it the data count b() from its group.
        int ecBlockSize = ecBlocks.K;

        // Split the codewords into data blocks
        d0_2[] ecBlockArray = (d0_2[]) ecBlocks.L;
        // totalBlocks sums a() over the groups in L; k equals it after the allocation loop.
        int totalBlocks = 0;
        for (d0_2 ecBlock : ecBlockArray) {
            totalBlocks += ecBlock.a();
        }
        z2_2[] result = new z2_2[totalBlocks];
        int k = 0;
        for (d0_2 ecBlock : ecBlockArray) {
            for (int i = 0; i < ecBlock.a(); i++) {
                int dataCodewords = ecBlock.b();
                int blockSize = ecBlockSize + dataCodewords;
                result[k++] = new z2_2(new byte[blockSize], dataCodewords, 0);
            }
        }

        // blockSize0 is block 0's data count. Codewords are interleaved a position at a time: with
        // blocks A and B of 3 data bytes, the stream is A0 B0 A1 B1 A2 B2 and the error-correction
        // bytes alternate the same way.
        int blockSize0 = result[0].b.length - ecBlockSize;

        int readByte = 0;
        // Every block gets all but its last data position here.
        for (int i = 0; i < blockSize0 - 1; i++) {
            for (int jOffset = 0; jOffset < k; jOffset++) {
                result[jOffset].b[i] = codewords[readByte++];
            }
        }
        // Version number 24 only fills the first 8 blocks at this position
        boolean specialVersion = version.versionNumber == 24;
        int numRsBlocks = specialVersion ? 8 : k;
        for (int i = 0; i < numRsBlocks; i++) {
            result[i].b[blockSize0 - 1] = codewords[readByte++];
        }

        int max = result[0].b.length;
        for (int i = blockSize0; i < max; i++) {
            for (int j = 0; j < k; j++) {
                // Error-correction bytes come next. For version 24 each round starts at block 8
                // and wraps to block 0, and blocks from 8 on write one index lower because their
                // data part is one byte shorter; with k = 10, jOffset runs 8, 9, 0, 1, ..., 7.
                int jOffset = specialVersion ? (j + 8) % k : j;
                int iOffset = specialVersion && jOffset > 7 ? i - 1 : i;
                result[jOffset].b[iOffset] = codewords[readByte++];
            }
        }

        // Every codeword must be used exactly once; otherwise an IllegalArgumentException is
        // thrown.
        if (readByte != numFinderPatterns) {
            throw new IllegalArgumentException();
        }

        // The output holds only data codewords, a() summed over all blocks.
        int totalCodewords = 0;
        for (int i = 0; i < totalBlocks; i++) {
            totalCodewords +=  result[i].a();
        }
        byte[] resultBytes = new byte[totalCodewords];

        // Error-correct each block and interleave its data bytes into the output
        for (int j = 0; j < totalBlocks; j++) {
            z2_2 codewordBlock = result[j];
            byte[] blockBytes = codewordBlock.b;
            int numDataCodewords = codewordBlock.a();
            int length = blockBytes.length;
            // Bytes are widened with & 0xFF so codeword 0xC8 becomes 200 rather than -56, since
            // the field arithmetic works on 0 to 255.
            int[] ints = new int[length];
            for (int i = 0; i < length; i++) {
                ints[i] = blockBytes[i] & 0xFF;
            }
            int numECCodewords = blockBytes.length - numDataCodewords;
            // target is the DispatchingListener from the int constructor; the corrected values are
            // read back from ints, and a ReedSolomonException becomes ChecksumError.
            try {
                ((DispatchingListener) target).correctErrors(ints, numECCodewords);
            } catch (ReedSolomonException ignored) {
                throw ChecksumError.getInstance();
            }
            for (int i = 0; i < numDataCodewords; i++) {
                blockBytes[i] = (byte) ints[i];
            }
            for (int i = 0; i < numDataCodewords; i++) {
                // Data bytes are re-interleaved with stride totalBlocks: with 2 blocks, block 0's
                // bytes land at 0, 2, 4 and block 1's at 1, 3, 5.
                resultBytes[i * totalBlocks + j] = blockBytes[i];
            }
        }

        // Decode the contents of that stream of bytes
        BitReader dataBits = new BitReader(2, resultBytes);

        StringBuilder result2 = new StringBuilder(100);
        StringBuilder resultTrailer = new StringBuilder(0);
        ArrayList<byte[]> byteSegments = new ArrayList<>(1);
        // 1 = pad, 2 = ASCII, 3 = C40, 4 = text, 5 = X12, 6 = EDIFACT, 7 = base 256
        int current = 2;
        do {
            // nextMode restarts at 6 on each pass, so codeword 240, which breaks out without
            // setting it, latches mode 6, EDIFACT in the numbering above.
            int nextMode = 6;
            if (current == 2) {
                boolean upperShift = false;
                asciiLoop:
                while (true) {
                    int c = dataBits.readBits(8);
                    // Codeword 0 is never valid in ASCII mode.
                    if (c == 0) {
                        throw FormatError.getInstance();
                    }
                    // Values 1 to 128 are the character code plus one, so 66 gives 'A' (65); after
                    // an upper shift 128 is added first, so 66 gives character 193.
                    if (c <= 128) {
                        if (upperShift) {
                            c += 128;
                        }
                        result2.append((char) (c - 1));
                    } else {
                        if (c == 129) {
                            nextMode = 1; // Pad codeword
                            break;
                        }
                        // Values 130 to 229 hold two digits as c - 130, zero-padded: 135 appends
                        // "05" and 229 appends "99".
                        if (c <= 229) {
                            int value = c - 130;
                            if (value < 10) {
                                result2.append('0');
                            }
                            result2.append(value);
                        } else {
                            switch (c) {
                                case 230:
                                    nextMode = 3;
                                    break asciiLoop;
                                case 231:
                                    nextMode = 7;
                                    break asciiLoop;
                                case 232:
                                    // 232 appends the group separator, character 29.
                                    result2.append('\u001d');
                                    break;
                                case 233:
                                // These codewords add nothing to the text.
                                case 234:
                                case 241:
                                    break;
                                case 235:
                                    // The shift applies to the next value read in this loop;
                                    // upperShift is reset when the loop is re-entered after that
                                    // character.
                                    upperShift = true;
                                    break;
                                case 236:
                                    result2.append("");
                                    resultTrailer.insert(0, "");
                                    break;
                                case 237:
                                    result2.append("");
                                    resultTrailer.insert(0, "");
                                    break;
                                case 238:
                                    nextMode = 5;
                                    break asciiLoop;
                                case 239:
                                    nextMode = 4;
                                    break asciiLoop;
                                case 240:
                                    break asciiLoop;
                                default:
                                    // Any other value from 242 up is a FormatError, except 254 as
                                    // the very last codeword.
                                    if (c != 254 || dataBits.available() != 0) {
                                        throw FormatError.getInstance();
                                    }
                                    break;
                            }
                        }
                        // Codewords that give digits or no text keep reading; after a plain
                        // character, or when the bits run out, the loop exits with ASCII as the
                        // next mode and the outer loop re-enters it while bits remain.
                        if (dataBits.available() > 0) {
                            continue;
                        }
                    }
                    nextMode = 2;
                    break;
                }
                current = nextMode;
            } else {
                // The other modes are picked by the ordinal of current; each branch decodes until
                // it unlatches or runs out, and current then returns to ASCII.
                int modeIndex = EnumOrdinals.ordinal(current);
                if (modeIndex == 2) {
                    // C40
                    int[] cValues = new int[3];
                    int shift = 0;
                    boolean upperShift = false;
                    do {
                        // A lone last byte cannot form a pair, so with exactly 8 bits left the
                        // mode ends and that byte is read as ASCII.
                        if (dataBits.available() == 8) {
                            break;
                        }
                        int firstByte = dataBits.readBits(8);
                        // 254 unlatches back to ASCII.
                        if (firstByte == 254) {
                            break;
                        }
                        // parseTwoBytes splits the two bytes into the three values written to
                        // cValues.
                        CharsetTables.parseTwoBytes(firstByte, dataBits.readBits(8), cValues);
                        for (int i = 0; i < 3; i++) {
                            int cValue = cValues[i];
                            // A value of 0, 1 or 2 sets shift 1, 2 or 3 for the value that
                            // follows: shift 1 uses it as the character code, shift 2 maps it
                            // through C40_SHIFT2_CHARS with 27 as group separator and 30 as upper
                            // shift, and shift 3 adds 96, so 1 gives 'a' (97). Each shifted value
                            // sets shift back to 0.
                            if (shift != 0) {
                                if (shift != 1) {
                                    if (shift == 2) {
                                        if (cValue < 27) {
                                            int value = CharsetTables.C40_SHIFT2_CHARS[cValue];
                                            if (upperShift) {
                                                result2.append((char) (value + 128));
                                                upperShift = false;
                                            } else {
                                                result2.append((char) value);
                                            }
                                        } else if (cValue != 27) {
                                            if (cValue != 30) {
                                                throw FormatError.getInstance();
                                            }
                                            upperShift = true;
                                        } else {
                                            result2.append((char) 29);
                                        }
                                    } else {
                                        if (shift != 3) {
                                            throw FormatError.getInstance();
                                        }
                                        if (!upperShift) {
                                            result2.append((char) (cValue + 96));
                                        } else {
                                            result2.append((char) (cValue + 224));
                                            upperShift = false;
                                        }
                                    }
                                } else if (!upperShift) {
                                    result2.append((char) cValue);
                                } else {
                                    result2.append((char) (cValue + 128));
                                    upperShift = false;
                                }
                                shift = 0;
                            } else if (cValue < 3) {
                                shift = cValue + 1;
                            } else {
                                // Unshifted values 3 to 39 come from C40_BASIC_CHARS; 40 and above
                                // are a FormatError.
                                if (cValue >= 40) {
                                    throw FormatError.getInstance();
                                }
                                int value = CharsetTables.C40_BASIC_CHARS[cValue];
                                if (upperShift) {
                                    result2.append((char) (value + 128));
                                    upperShift = false;
                                } else {
                                    result2.append((char) value);
                                }
                            }
                        }
                    } while (dataBits.available() > 0);
                } else if (modeIndex == 3) {
                    // Text
                    int[] cValues = new int[3];
                    int shift = 0;
                    boolean upperShift = false;
                    do {
                        if (dataBits.available() == 8) {
                            break;
                        }
                        int firstByte = dataBits.readBits(8);
                        if (firstByte == 254) {
                            break;
                        }
                        CharsetTables.parseTwoBytes(firstByte, dataBits.readBits(8), cValues);
                        for (int i = 0; i < 3; i++) {
                            int cValue = cValues[i];
                            // Text mode keeps the C40 shift structure but uses the text tables,
                            // and shift 3 values must be below 32 and map through
                            // TEXT_SHIFT3_CHARS instead of adding 96.
                            if (shift != 0) {
                                char textChar;
                                if (shift != 1) {
                                    if (shift != 2) {
                                        if (shift != 3) {
                                            throw FormatError.getInstance();
                                        }
                                        if (cValue >= 32) {
                                            throw FormatError.getInstance();
                                        }
                                        textChar = CharsetTables.TEXT_SHIFT3_CHARS[cValue];
                                        if (!upperShift) {
                                            result2.append(textChar);
                                        } else {
                                            result2.append((char) (textChar + 128));
                                            upperShift = false;
                                        }
                                    } else if (cValue >= 27) {
                                        if (cValue != 27) {
                                            if (cValue != 30) {
                                                throw FormatError.getInstance();
                                            }
                                            upperShift = true;
                                        } else {
                                            result2.append('\u001d');
                                        }
                                    } else {
                                        textChar = CharsetTables.TEXT_SHIFT2_CHARS[cValue];
                                        if (!upperShift) {
                                            result2.append(textChar);
                                        } else {
                                            result2.append((char) (textChar + 128));
                                            upperShift = false;
                                        }
                                    }
                                } else if (!upperShift) {
                                    result2.append((char) cValue);
                                } else {
                                    result2.append((char) (cValue + 128));
                                    upperShift = false;
                                }
                                shift = 0;
                            } else if (cValue < 3) {
                                shift = cValue + 1;
                            } else {
                                if (cValue >= 40) {
                                    throw FormatError.getInstance();
                                }
                                int value = CharsetTables.TEXT_BASIC_CHARS[cValue];
                                if (upperShift) {
                                    result2.append((char) (value + 128));
                                    upperShift = false;
                                } else {
                                    result2.append((char) value);
                                }
                            }
                        }
                    } while (dataBits.available() > 0);
                } else if (modeIndex == 4) {
                    // ANSI X12
                    int[] cValues = new int[3];
                    do {
                        if (dataBits.available() == 8) {
                            break;
                        }
                        int firstByte = dataBits.readBits(8);
                        if (firstByte == 254) {
                            break;
                        }
                        CharsetTables.parseTwoBytes(firstByte, dataBits.readBits(8), cValues);
                        for (int i = 0; i < 3; i++) {
                            int cValue = cValues[i];
                            char x12Char;
                            // X12 values map directly: 0 to 3 are CR, '*', '>' and space; 4 to 13
                            // add 44 for '0' to '9' (4 + 44 = 48); 14 to 39 add 51 for 'A' to 'Z'
                            // (14 + 51 = 65); 40 and up fail.
                            if (cValue == 0) {
                                x12Char = '\r';
                            } else if (cValue == 1) {
                                x12Char = '*';
                            } else if (cValue == 2) {
                                x12Char = '>';
                            } else if (cValue == 3) {
                                x12Char = ' ';
                            } else {
                                if (cValue < 14) {
                                    cValue += 44;
                                } else {
                                    if (cValue >= 40) {
                                        throw FormatError.getInstance();
                                    }
                                    cValue += 51;
                                }
                                x12Char = (char) cValue;
                            }
                            result2.append(x12Char);
                        }
                    } while (dataBits.available() > 0);
                } else if (modeIndex == 5) {
                    // EDIFACT
                    edifactLoop:
                    while (dataBits.available() > 16) {
                        // Four 6-bit values are read per round, and rounds run only while more
                        // than 16 bits remain.
                        for (int i = 0; i < 4; i++) {
                            int edifactValue = dataBits.readBits(6);
                            if (edifactValue == 31) {
                                // Unlatch: skip to the next byte boundary
                                int bitsLeft = 8 - dataBits.bitOffset;
                                // bitOffset 0 gives bitsLeft 8, meaning the reader already sits on
                                // a byte boundary, so nothing is skipped.
                                if (bitsLeft != 8) {
                                    dataBits.readBits(bitsLeft);
                                }
                                break edifactLoop;
                            }
                            // Values without bit 0x20 get 0x40 added: 1 becomes 65, 'A', while 32
                            // stays a space.
                            if ((edifactValue & 0x20) == 0) {
                                edifactValue |= 0x40;
                            }
                            result2.append((char) edifactValue);
                        }
                        if (dataBits.available() <= 0) {
                            break;
                        }
                    }
                } else {
                    if (modeIndex != 6) {
                        throw FormatError.getInstance();
                    }
                    // Base 256: every byte is unrandomized by its codeword position
                    int codewordPosition = dataBits.byteOffset + 1;
                    // The length codeword sits at the 1-based position codewordPosition and is
                    // unrandomized with it: position 1 subtracts 149 % 255 + 1 = 150, so raw 160
                    // gives length 10, and a negative difference wraps by adding 256.
                    int lengthByte = dataBits.readBits(8);
                    int position = codewordPosition + 1;
                    int count = lengthByte - (codewordPosition * 149 % 255 + 1);
                    if (count < 0) {
                        count += 256;
                    }
                    // A length of 0 means the segment runs to the end of the data.
                    if (count == 0) {
                        count = dataBits.available() / 8;
                    } else if (count >= 250) {
                        // Lengths from 250 take a second byte: (first - 249) * 250 plus the
                        // unrandomized second, so 250 and 10 give 260.
                        count -= 249;
                        int base = count * 250;
                        int secondLengthByte = dataBits.readBits(8);
                        int nextPosition = position + 1;
                        int lowPart = secondLengthByte - (position * 149 % 255 + 1);
                        if (lowPart < 0) {
                            lowPart += 256;
                        }
                        count = base + lowPart;
                        position = nextPosition;
                    }
                    if (count < 0) {
                        throw FormatError.getInstance();
                    }
                    byte[] segment = new byte[count];
                    int index = 0;
                    while (index < count) {
                        // Each byte needs 8 bits left; a declared length longer than the data is a
                        // FormatError.
                        if (dataBits.available() < 8) {
                            throw FormatError.getInstance();
                        }
                        int rawByte = dataBits.readBits(8);
                        int nextPosition = position + 1;
                        // Every data byte is unrandomized with its own position, which grows by
                        // one per byte.
                        int value = rawByte - (position * 149 % 255 + 1);
                        if (value < 0) {
                            value += 256;
                        }
                        segment[index] = (byte) value;
                        index++;
                        position = nextPosition;
                    }
                    // The bytes are kept as a segment and also appended as ISO-8859-1 text, one
                    // character per byte.
                    byteSegments.add(segment);
                    try {
                        result2.append(new String(segment, "ISO8859_1"));
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException("Platform does not support required encoding: "
                                .concat(String.valueOf(e)));
                    }
                }
                // After any non-ASCII mode, decoding resumes in ASCII.
                current = 2;
            }
        } while (current != 1 && dataBits.available() > 0);
        if (resultTrailer.length() > 0) {
            result2.append(resultTrailer);
        }
        // byteSegments is passed as null when no base 256 segment was read; the last argument is
        // always null.
        DecodeResult decoderResult =
                new DecodeResult(
                        resultBytes,
                        result2.toString(),
                        byteSegments.isEmpty() ? null : byteSegments,
                        null);
        return decoderResult;
    }

    /**
     * The view is hidden only if it has a parent, but the OverlayHost state is set to 0 either
     * way, even for a detached view.
     */
    public final void hideView(View view){
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((OverlayHost) target).setState(0);
    }

    /**
     * Stores text in homeUrl; the header shows the HWebView's current title rather than text.
     */
    public final void setPageTitle(String text) {

        MiniWebBrowser browser = (MiniWebBrowser) target;

        browser.homeUrl = text;

        ((TextView) browser.binding.header).setText(((HWebView) browser.binding.paint).getTitle());
    }

    /**
     * A null background does nothing and keeps the current one; a failure to find or call the
     * method is rethrown as a RuntimeException.
     */
    public final void setFabBackground(Drawable background){
        if (background != null) {
            // FloatingActionButton.b is the library's package-private access$101 (its
            // super.setBackgroundDrawable): called by reflection.
            try {
                java.lang.reflect.Method superSetBackground = FloatingActionButton.class.getDeclaredMethod("access$101", FloatingActionButton.class, Drawable.class);
                superSetBackground.setAccessible(true);
                superSetBackground.invoke(null, (FloatingActionButton) target, background);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Kind 22 shows currentChecked as the selected count and sets the upload label;
     * previousChecked matters only to other kinds, which relay both numbers to the
     * GalleryAdapter's selectionCallback.
     */
    @Override
    public final void onSelectionChanged(int previousChecked, int currentChecked) {

        switch (kind) {
            default:{
                GalleryAdapter adapter = (GalleryAdapter) target;

                SelectionListener callback = adapter.selectionCallback;

                if (callback != null) {
                    callback.onSelectionChanged(previousChecked, currentChecked);
                }
            }break;
            case 22: {
                GalleryActivity2 activity = (GalleryActivity2) target;
                activity.binding.selectedCount.setText(String.valueOf(currentChecked));
                activity.binding.uploadLabel.setText(R.string.upload_photos);
            }break;
        }
    }

    /**
     * Reads the cursor into a map with column 0 as key and column 1 as value; a duplicate key
     * keeps the value from its last row. A null cursor or zero rows return Collections.emptyMap(),
     * which cannot be modified.
     */
    public final Object queryToMap() {
        i3_2 source = (i3_2) target;
        ContentResolver contentResolver = source.a;
        Uri uri = source.b;
        String[] strArr = i3_2.h;
        Cursor query = contentResolver.query(uri, strArr, null, null, null);
        if (query == null) {
            return Collections.emptyMap();
        }
        try {
            int count = query.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            } else {
                Map simpleArrayMap;
                // Up to 256 rows use a CompactMap sized to count; more use a HashMap with load
                // factor 1.0, whose threshold is at least count, so filling it never rehashes: 300
                // rows give capacity 512 and threshold 512.
                if (count <= 256) {
                    simpleArrayMap = new CompactMap(count);
                } else {
                    simpleArrayMap = new HashMap(count, 1.0f);
                }
                while (query.moveToNext()) {

                    String prefKey = query.getString(0);
                    String value = query.getString(1);

                    simpleArrayMap.put(prefKey, value);
                }
                return simpleArrayMap;
            }
        } finally {
            // The cursor is closed on every path after the query, including the empty return and
            // any exception while reading rows.
            query.close();
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With T erased the cast is unchecked, so the original Throwable is thrown with its type
        // and stack intact; callers write throw sneakyThrow(t) so the statement reads as throwing
        // a RuntimeException, though this method never returns.
        throw (T) thrown;
    }
}
