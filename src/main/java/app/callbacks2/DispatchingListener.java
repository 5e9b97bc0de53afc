/*
 * One object stands in for many callback interfaces and forwards each callback to the object held
 * in target, casting it to the type that callback expects. Where one method serves several target
 * types, kind picks the branch: 27 for the gallery activity, 22 for the tip supporter adapter, 11
 * for a latch, 23 and 24 for the refresh and search paths, and anything else takes each switch's
 * default. The constructors fix that pairing, and some of them create their own target: a
 * SizedBuffer, a one-count CountDownLatch, an Ean13Writer or an XmlPullParserFactory. A callback
 * fired on an instance whose target has a different type fails with ClassCastException. The class
 * also holds a static banner query-info entry point and an in-place Reed-Solomon corrector that
 * uses target as its GaloisField.
 */
package app.callbacks2;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import accessibility.ViewAction;

import adoverlay.OverlayEventTracker;

import ads2.ServiceLocator;

import adsapi.AdFormat;
import adsapi.AdRequestSpec;

import adscallbacks.SignalCallback;

import apierrors.ApiFailure;

import app.event.list.ActionCallback;
import app.event.list.FoodAdapter;

import app.gallery.GalleryAdapter;
import app.gallery.GalleryItemListener;
import app.gallery.PhotoGalleryFragment;
import app.gallery.SelectionListener;

import app.popup.ExitToast;

import app.util.AppHelper;

import app.wiring.PerformanceReporter;

import appset.AppSetIdProvider;

import barcode.BarcodeEncoder;
import com.google.zxing.BarcodeFormat;

import com.google.zxing.common.BitMatrix;

import buffers.SizedBuffer;

import com.facebook.login.i0_2;
import com.facebook.z_2;
import com.google.android.gms.internal.ads.bg_2;
import com.google.android.gms.internal.ads.dw0;
import com.google.android.gms.internal.ads.gg_2;
import com.google.android.gms.internal.ads.ih_2;
import com.google.android.gms.internal.ads.kx0;
import com.google.android.gms.internal.ads.ot;
import com.google.android.gms.internal.ads.up;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.MainActivity;
import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.object.TipSponsorItem;
import com.galvator.mytreat.ui.event.objects.FoodItem;
import com.galvator.mytreat.ui.gallery.GalleryActivity2;
import com.galvator.mytreat.ui.gallery.GalleryItem;
import com.galvator.mytreat.ui.gallery.PhotoViewerActivity;

import app.data.ClientConnection;

import connectionlisteners.ConnectionFailureListener;

import connectionstate.ConnectionOutcome;

import fonts.TypefaceCallback;

import insets.InsetPaddingManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import linear.Ean13Writer;

import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import manifest.ManifestParser;

import measurement.EventFrontend;
import measurement.LogChannel;
import measurement.LoggingBridge;
import measurement.MeasurementLogger;
import measurement.MeasurementService;
import measurement.NetworkResponseHandler;
import measurement.RequestCallback;
import measurement.ServiceCallback;

import media.LoadableInputStream;
import media.LoadableParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import playback.ParserErrors;

import reedsolomon.GaloisField;
import reedsolomon.GaloisPolynomial;
import reedsolomon.ReedSolomonException;

import app.data.DispatchRunnable;

import tasks.CompletionListener;
import tasks.ErrorListener;
import tasks.ResultListener;
import tasks.TaskFactory;
import tasks.TaskHandle;

import velridor.TipSupporterAdapter;
import velridor.TipSupporterListener;

import transfer.TransferCallback;

import typography.CollapsingTitleHelper;

import util.StringUtils;

import viewcompat.InsetsListener;
import viewcompat.QueryInfoTask;
import viewcompat.ViewHelper;
import viewcompat.ViewLayoutHelper;
import viewcompat.WindowInsetsData;

/**
 * 도메인 인터페이스 콜백을 객체 내부 멤버함수로 리다이렉트하는 리스너 번역기 클래스입니다. 
 */
public final class DispatchingListener implements LoadableParser, dw0, ConnectionFailureListener, TaskFactory, ServiceCallback, RequestCallback, ResultListener, ErrorListener, CompletionListener, ViewAction, TypefaceCallback, InsetsListener, BarcodeEncoder, TransferCallback, com.facebook.v_2, TipSupporterListener, callbacks.Callback, ActionCallback, GalleryItemListener, SelectionListener {
    /**
     * Branch selector for the multi-purpose callbacks; it is public and mutable, so changing it
     * after construction changes which cast later callbacks make.
     */
    public int kind;
    /**
     * Receiver of every forwarded callback; it is final, so a given instance always routes to the
     * same object, and its runtime type must match the cast made for the current kind.
     */
    public final Object target;

    /**
     * Always requests the banner format; the work runs on the background executor ot.a only when
     * both the ih_2.h and gg_2.K9 flags read true, and otherwise runs on the calling thread
     * through up.r(callback).
     */
    public static void generateBannerQueryInfo(Context context, AdRequestSpec request, SignalCallback callback) {
        AdFormat format = AdFormat.BANNER;
        // Called with the context before either flag is read, on both paths.
        gg_2.a(context);
        if ((Boolean) ih_2.h.m()) {
            bg_2 flag = gg_2.K9;
            if ((Boolean) ServiceLocator.INSTANCE.registry.a(flag)) {
                // generate on the background executor
                ot.a.execute(new QueryInfoTask(context, request, callback));
                // Returning here keeps the synchronous path below from running a second time for
                // the same callback.
                return;
            }
        }
        // Fallback path, taken when either flag is false; it passes the request's requestData, a
        // null argument and 0 alongside the format.
        new up(context, format, request.requestData, null, 0).r(callback);
    }

    /**
     * Decodes a Reed-Solomon codeword in place over the field in target: syndromes, then the
     * extended Euclidean algorithm for the locator and evaluator, then a root search and Forney's
     * formula for the magnitudes. received holds the highest-degree coefficient first, and
     * syndromeCount is the number of check symbols. Only the final XOR loop writes to received. An
     * uncorrectable word throws ReedSolomonException, and received is left unchanged in that case.
     */
    public void correctErrors(
    int[] received, 
    int syndromeCount) throws ReedSolomonException {
  // poly drops leading zeros so its first entry is the top-degree term; received stays full length
  // because error positions are later counted from its end.
  int[] poly = received;
  GaloisField field = (GaloisField)this.target;
  // An empty codeword has no polynomial form, so it is rejected before any indexing.
  if (received.length == 0) {
    throw new IllegalArgumentException();
  }
  int dataSize = received.length;
  // Example: {0,0,5,3} trims to {5,3}, and {0,0,0} collapses to {0}, the constant zero.
  if (dataSize > 1 && received[0] == 0) {
    // Leading term must be non-zero for anything except the constant polynomial "0"
    int firstNonZero = 1;
    while (firstNonZero < dataSize && received[firstNonZero] == 0) {
      firstNonZero++;
    }
    if (firstNonZero == dataSize) {
      poly = new int[]{0};
    } else {
      poly = new int[dataSize - firstNonZero];
      System.arraycopy(received, firstNonZero, poly, 0, poly.length);
    }
  }
  // Syndrome i is stored at index syndromeCount-1-i, so the array reads highest degree first, the
  // same order as poly.
  int[] syndromeCoefficients = new int[syndromeCount];
  boolean noError = true;
  for (int i = 0; i < syndromeCount; i++) {
    // The evaluation point is alpha raised to generatorBase+i, read from the field's exp table.
    int eval = field.generatorBase + i;
    int evalCoeff = field.expTable[eval];
    int evaluation;
    if (evalCoeff == 0) {
      // eval is 0^1 = 0, so just take the constant term
      evaluation = poly[poly.length - 1 - 0];
    } else if (evalCoeff == 1) {
      // 1^x is always = 1, so just sum
      evaluation = 0;
      for (int coefficient : poly) {
        GaloisField sharedField = GaloisField.DEFAULT_FIELD;
        evaluation ^= coefficient;
      }
    } else {
      // Horner's rule: for poly {5,3} this gives 5·x XOR 3, and each longer poly folds one more
      // coefficient per step.
      evaluation = poly[0];
      for (int j = 1; j < poly.length; j++) {
        evaluation = field.multiply(evalCoeff, evaluation) ^ poly[j];
      }
    }
    syndromeCoefficients[syndromeCount - 1 - i] = evaluation;
    // A single nonzero syndrome is enough to mark the word as damaged.
    if (evaluation != 0) {
      noError = false;
    }
  }
  // All syndromes zero means no detectable error, so the codeword is returned untouched.
  if (noError) {
    return;
  }

  // The Euclidean algorithm starts from x^syndromeCount and S(x); the swap below makes rLast the
  // one of higher degree.
  GaloisPolynomial r = new GaloisPolynomial(field, syndromeCoefficients);
  GaloisPolynomial rLast = field.buildMonomial(syndromeCount, 1);
  if (rLast.coefficients.length - 1 < r.coefficients.length - 1) {
    GaloisPolynomial tmp = rLast;
    rLast = r;
    r = tmp;
  }
  // t carries the Bezout coefficient of S(x), starting at t₋₁ = 0 and t₀ = 1; when the loop ends,
  // t is the scaled error locator.
  GaloisPolynomial tLast = field.zero;
  GaloisPolynomial t = field.one;

  // Euclidean algorithm
  while (r.coefficients.length - 1 >= syndromeCount / 2) {
    // A zero divisor means the syndromes cannot come from a correctable word.
    if (r.isZero()) {
      // Oops, r_{i-1} was zero
      throw new ReedSolomonException("r_{i-1} was zero");
    }
    int[] rCoefficients = r.coefficients;
    // This inverse scales each quotient term so that it cancels rLast's top coefficient.
    int dltInverse = field.inverse(r.getCoefficient(rCoefficients.length - 1));
    GaloisPolynomial q = field.zero;
    int[] rLastCoefficients;
    // Divide rLast by r, with quotient in q and remainder in rLast
    while (true) {
      rLastCoefficients = rLast.coefficients;
      if (rLastCoefficients.length - 1 < rCoefficients.length - 1 || rLast.isZero()) {
        break;
      }
      int degreeDiff = rLastCoefficients.length - 1 - (rCoefficients.length - 1);
      int scale = field.multiply(rLast.getCoefficient(rLastCoefficients.length - 1), dltInverse);
      q = q.addOrSubtract(field.buildMonomial(degreeDiff, scale));
      rLast = rLast.addOrSubtract(r.multiplyByMonomial(degreeDiff, scale));
    }
    // newT = q·t + tLast; subtraction and addition coincide in GF(2^n).
    GaloisPolynomial newT = q.multiply(t).addOrSubtract(tLast);

    // Division must leave a remainder of lower degree than the divisor; anything else would mean
    // the field arithmetic is inconsistent.
    if (rLastCoefficients.length - 1 >= rCoefficients.length - 1) {
      throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
    }
    // Shifts the pairs forward: (rLast, r) becomes (r, remainder) and (tLast, t) becomes (t,
    // newT).
    GaloisPolynomial remainder = rLast;
    rLast = r;
    r = remainder;
    tLast = t;
    t = newT;
  }

  // t(0) has to be inverted to normalize sigma so that sigma(0) = 1, so zero is unrecoverable.
  int sigmaTildeAtZero = t.getCoefficient(0);
  if (sigmaTildeAtZero == 0) {
    // Oops, an error occurred (t(0) was zero)
    throw new ReedSolomonException("sigmaTilde(0) was zero");
  }

  int inverse = field.inverse(sigmaTildeAtZero);
  GaloisPolynomial sigma = t.multiplyByScalar(inverse);
  GaloisPolynomial omega = r.multiplyByScalar(inverse);
  // Find error locations
  int[] errorLocations;
  // The locator's degree is the number of errors it claims.
  int numErrors = sigma.coefficients.length - 1;
  // With one error, sigma = 1 + L·x, so the location L is simply the degree-1 coefficient, and no
  // search is needed.
  if (numErrors == 1) { // shortcut
    errorLocations = new int[]{sigma.getCoefficient(1)};
  } else {
    errorLocations = new int[numErrors];
    int e = 0;
    // Root search tries every nonzero field element; each root i gives the location inverse(i),
    // and the loop stops early once numErrors roots are found.
    for (int i = 1; i < field.size && e < numErrors; i++) {
      if (sigma.evaluateAt(i) == 0) {
        errorLocations[e] = field.inverse(i);
        e++;
      }
    }
    // Fewer roots than the locator's degree means the errors exceed what the code can correct.
    if (e != numErrors) {
      throw new ReedSolomonException("Error locator degree does not match number of roots");
    }
  }
  // Find magnitudes
  int[] errorMagnitudes = new int[errorLocations.length];
  // Forney's formula: magnitude = omega(Xi⁻¹) divided by the product over j≠i of (1 − Xj·Xi⁻¹); a
  // nonzero generatorBase needs one more factor of Xi⁻¹.
  for (int i = 0, length = errorMagnitudes.length; i < length; i++) {
    int xiInverse = field.inverse(errorLocations[i]);
    int denominator = 1;
    for (int j = 0; j < length; j++) {
      if (i != j) {
        int term = field.multiply(errorLocations[j], xiInverse);
        // addition in GF(2^n) is XOR
        denominator = field.multiply(denominator, 1 ^ term);
      }
    }
    int magnitude = errorMagnitudes[i] = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator));
    if (field.generatorBase != 0) {
      errorMagnitudes[i] = field.multiply(magnitude, xiInverse);
    }
  }

  for (int i = 0; i < errorLocations.length; i++) {
    int location = errorLocations[i];
    // A zero location has no logarithm, so it cannot map to a position.
    if (location == 0) {
      throw new IllegalArgumentException();
    }
    // Location alpha^k marks the coefficient of degree k; since index 0 holds the top degree, a
    // 20-symbol word with k = 3 is corrected at index 16.
    int position = received.length - 1 - field.logTable[location];
    if (position < 0) {
      throw new ReedSolomonException("Bad error location");
    }
    // XOR with the magnitude restores the original symbol in place.
    received[position] ^= errorMagnitudes[i];
  }
}
    @Override
    public void onItemUpdated(int position, GalleryItem newItem) {

        // Both branches print and swallow any exception, so a bad position or target type never
        // reaches the caller.
        switch (this.kind){
            default:{
                try{
                    GalleryAdapter adapter = (GalleryAdapter)this.target;
                    // The row is removed and its removal announced before the outer listener runs,
                    // so that listener already sees the shortened list.
                    adapter.items.remove(position);
                    adapter.notifyItemRemoved(position);
                    if(adapter.itemListener != null) adapter.itemListener.onItemUpdated(position, newItem);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }break;

            case 27:{
                try
                {
                    GalleryActivity2 activity2 = (GalleryActivity2)this.target;
                    // The toast is attached to whichever activity is current, not necessarily
                    // activity2.
                    ExitToast toast = ExitToast.getInstance(FrameworkApplication.getCurrentActivity());
                    toast.showMessage(activity2.getString(R.string.photos_deleted));

                    Bundle params = new Bundle();
                    // The deleted item's Name goes under key "file1", and the bundle is passed to
                    // applyCloudFlags with false.
                    params.putString("file1", newItem.Name);
                    activity2.applyCloudFlags(params, false);

                    activity2.saveChanges();
                    // The empty view shows only when the adapter has no items left.
                    activity2.binding.emptyView.setVisibility(activity2.adapter.itemCount() > 0 ? View.GONE : View.VISIBLE);

                }catch (Exception e)
                {
                    e.printStackTrace();
                }

            }break;
        }

    }

    @Override
    public void onTypefaceChanged(Typeface typeface) {
        // The title is recalculated only when applyTypeface reports true.
        if (((CollapsingTitleHelper) this.target).applyTypeface(typeface)) {
            ((CollapsingTitleHelper)this.target).recalculate(false);
        }
    }
    /**
     * Chooses a channel of the measurement logger from the level in method and from the flags,
     * then logs eventName with up to three arguments. For levels 2 (error) and 5 (warning), in
     * picks the monitored channel and wins over out; out alone picks the plain channel, and
     * neither flag picks the unmonitored one. Level 1 is debug, 4 is verbose, and every other
     * value, 3 included, is info.
     */
    public void logEvent(int method, String eventName, List<?> params, boolean in, boolean out){
        
        LogChannel logger = null;
        switch (method){
            case 1:
                MeasurementLogger ab_logger = ((MeasurementService)((LoggingBridge)this.target).owner).logger;
                // Every branch checks that the logger is initialized before reading a channel from
                // it.
                MeasurementService.checkInitialized(ab_logger);
                logger = ab_logger.debug;
                break;
            case 2:
                if(in){
                    MeasurementLogger x_logger = ((MeasurementService)((LoggingBridge)this.target).owner).logger;
                    MeasurementService.checkInitialized(x_logger);
                    logger = x_logger.errorMonitored;
                }
                else{
                    if(out){
                        MeasurementLogger z_logger = ((MeasurementService)((LoggingBridge)this.target).owner).logger;
                        MeasurementService.checkInitialized(z_logger);
                        logger = z_logger.error;
                    }
                    else{
                        MeasurementLogger y_logger = ((MeasurementService)((LoggingBridge)this.target).owner).logger;
                        MeasurementService.checkInitialized(y_logger);
                        logger = y_logger.errorUnmonitored;
                    }
                }
                break;
            case 4:
                MeasurementLogger c_logger = ((MeasurementService)((LoggingBridge)this.target).owner).logger;
                MeasurementService.checkInitialized(c_logger);
                logger = c_logger.verbose;
                break;
            case 5:
                if(in){
                    MeasurementLogger p_logger = ((MeasurementService)((LoggingBridge)this.target).owner).logger;
                    MeasurementService.checkInitialized(p_logger);
                    logger = p_logger.warningMonitored;
                }else{
                    if(out){
                        MeasurementLogger o_logger = ((MeasurementService)((LoggingBridge)this.target).owner).logger;
                        MeasurementService.checkInitialized(o_logger);
                        logger = o_logger.warning;
                    }
                    else{
                        MeasurementLogger n_logger = ((MeasurementService)((LoggingBridge)this.target).owner).logger;
                        MeasurementService.checkInitialized(n_logger);
                        logger = n_logger.warningUnmonitored;
                    }
                }break;
            default:
                MeasurementLogger m_logger = ((MeasurementService)((LoggingBridge)this.target).owner).logger;
                MeasurementService.checkInitialized(m_logger);
                logger = m_logger.info;
                break;
        }
        // Argument order differs by count: one parameter goes before the name, two wrap around it,
        // and three follow it. With zero or more than three parameters only the name is logged, so
        // those parameters are dropped.
        switch (params.size()){
            case 1:{
                logger.logWithArg(params.get(0),eventName);
            }break;
            case 2:{
                logger.logWithTwoArgs(params.get(0),eventName,params.get(1));
            }break;
            case 3:{
                logger.logWithThreeArgs(eventName,params.get(0),params.get(1),params.get(2));
            }break;
            default:
            {
                logger.log(eventName);
            }
            break;
        }
    }

    /**
     * Stores the event's metrics id unless it is empty or flag V9 is set, then maps the event code
     * to a notification. Code 8157 clears the overlay's session state without notifying, 8160 to
     * 8162 report a failure to open with the code as the "error" parameter, and unknown codes do
     * nothing.
     */
    public void onOverlayEvent(kx0 event) {
        OverlayEventTracker overlayFragment = (OverlayEventTracker) this.target;
        // getClass() makes a null target fail here, before any state is touched.
        overlayFragment.getClass();
        String metricsId = event.b;

        if (!TextUtils.isEmpty(metricsId) && !((Boolean) ServiceLocator.INSTANCE.registry.a(gg_2.V9))) {
            overlayFragment.currentMetricsId = metricsId;
        }

        String eventName = null;
        switch (event.a) {
            case 8152:
                eventName = "onLMDOverlayOpened";
                break;
            case 8153:
                eventName = "onLMDOverlayClicked";
                break;
            case 8155:
                eventName = "onLMDOverlayClose";
                break;
            case 8157:
                overlayFragment.currentMetricsId = null;
                overlayFragment.overlaySession = null;
                overlayFragment.overlayShown = false;
                break;
            case 8160:
            case 8161:
            case 8162:
                HashMap<String, String> params = new HashMap<>();
                params.put("error", String.valueOf(event.a));
                overlayFragment.notifyEventWithParams("onLMDOverlayFailedToOpen", params);
                break;
            default:
                break;
        }

        // Only the three named codes reach this notification; the failure codes are reported
        // inside the switch instead.
        if (eventName != null) {
            overlayFragment.notifyEvent(eventName);
        }
    }

    @Override
    public void onSelectionCountChanged(int count) {
        switch (this.kind){
            // The shown count comes from the adapter's checked items, not from count, but count
            // alone decides when selection mode ends.
            case 27:{
                GalleryActivity2 activity2 = (GalleryActivity2)this.target;
                activity2.binding.emptyView.setVisibility(activity2.adapter.itemCount() > 0 ? View.GONE : View.VISIBLE);
                activity2.binding.selectionCount.setText(String.valueOf(activity2.adapter.getCheckedItems().size()));
                activity2.binding.uploadButton.setText(R.string.upload_photos);
                if (count == 0) activity2.adapter.exitSelectionMode();
            }break;
            default:{
                // Other kinds only forward, and only when an item listener is set.
                GalleryAdapter adapter = (GalleryAdapter)this.target;
                if (adapter.itemListener != null) adapter.itemListener.onSelectionCountChanged(count);
            }break;
        }

    }

    @Override
    public void onItemClick(int index) {
        switch (this.kind){
            // The tip adapter keeps the same instance it removes, while the food adapter below
            // keeps a clone; in both, the listener gets an index that now names the next row.
            case 22:{
                TipSupporterAdapter adapter = (TipSupporterAdapter)this.target;
                adapter.sponsorItem = (TipSponsorItem) adapter.items.get(index);
                adapter.items.remove(index);
                adapter.notifyItemRemoved(index);
                if(adapter.sponsorListener != null) adapter.sponsorListener.onItemClick(index);
            }break;
            default:{
                FoodAdapter adapter = (FoodAdapter)this.target;
                adapter.newItem = (FoodItem) ((FoodItem) adapter.items.get(index)).clone();
                adapter.items.remove(index);
                adapter.notifyItemRemoved(index);
                if(adapter.callback != null) adapter.callback.onItemClick(index);
            }break;
        }

    }

    @Override
    public void onRefresh() {
        switch (this.kind){
            // Uploads the avatar file, passing this listener inside a ProfileSyncCallback of kind
            // 2.
            case 23:
                sync.SyncRequests.syncUploadAvatar(com.facebook.appevents.o_2.t(),
                        app.util.AppHelper.getAvatarFile(),new app.profile2.ProfileSyncCallback(2, this)
                );
                break;
            default:{
                // Every other kind defers the work to the main thread as a DispatchRunnable of
                // kind 13 wrapping this listener.
                app.util2.MediaUtils.createMainHandler().post(new DispatchRunnable(13, this));
            }break;
        }
    }

    @Override
    public void onItemDelete(int index) {
        switch (this.kind){
            // Clears the row's delete-confirmation flag and redraws the row before the owner's
            // listener is told of the delete.
            case 22:{
                TipSupporterAdapter adapter = (TipSupporterAdapter)this.target;
                ((TipSponsorItem) adapter.items.get(index)).ShowDeleteConfirmation = false;
                adapter.notifyItemChanged(index);
                if(adapter.sponsorListener != null) adapter.sponsorListener.onItemDelete(index);
            }break;
            default:{
                FoodAdapter adapter = (FoodAdapter)this.target;
                ((FoodItem) adapter.items.get(index)).ShowDeleteConfirmation = false;
                adapter.notifyItemChanged(index);
                if(adapter.callback != null) adapter.callback.onItemDelete(index);
            }break;
        }

    }

    /**
     * The food rows' "cancel delete": ActionClickListener has already cleared the row's
     * confirmation flag, so the row is only redrawn.
     */
    @Override
    public void onCancelDelete(int index) {
        ((androidx.recyclerview.widget.n0_2) this.target).notifyItemChanged(index);
    }

    @Override
    public void onItemEdit(int index) {
        switch (this.kind){
            case 22:{
                // Edits change nothing locally; they are forwarded only when a listener is set.
                TipSupporterAdapter adapter = (TipSupporterAdapter)this.target;
                if(adapter.sponsorListener != null) adapter.sponsorListener.onItemEdit(index);
            }break;
            default:{
                FoodAdapter adapter = (FoodAdapter)this.target;
                if(adapter.callback != null) adapter.callback.onItemEdit(index);
            }break;
        }
    }

    @Override
    public void f() {

    }

    @Override
    public void onUploadProgress(long bytesUploaded, long bytesToUpload) {
        boolean shouldNotify = bytesUploaded == 1 ||
                bytesUploaded == bytesToUpload/2 ||
                bytesUploaded == bytesToUpload;
        if (shouldNotify) {
            String.format("uploading %d/%d",
                    bytesUploaded, bytesToUpload);
        }

        // The forward to the target happens on every progress call, whatever shouldNotify is, and
        // is skipped only when target is null.
        StringUtils listener = (StringUtils) this.target;
        if(listener != null) listener.onProgress(bytesUploaded, bytesToUpload);
    }

    @Override
    public void h(Object var) {
        switch (this.kind){
            // Kind 11 only releases the latch that the one-argument constructor created; var is
            // ignored.
            case 11:
                CountDownLatch ls1 = (CountDownLatch)this.target;
                ls1.countDown();
                break;
            default:{
                // Other kinds require var to be a login result and set the push registrar's login
                // state to true.
                i0_2 loginResult = (i0_2)var;
                ((MainActivity) this.target).pushRegistrar.loginState.setValue(Boolean.TRUE);
                break;
            }
        }

    }

    @Override
    public void onElapsed(int iteration, long timestamp) {
        ((PerformanceReporter)this.target).tracker.recordElapsed(iteration, System.currentTimeMillis() - timestamp);
    }

    @Override
    public boolean onViewDismissed(View view) {

        // When the behavior allows it, the view is slid out by its full width, made transparent,
        // and passed to the dismiss listener, and true is returned; otherwise nothing changes and
        // false is returned.
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        if (behavior.canSwipeDismissView(view)) {
            WeakHashMap animators = ViewHelper.animatorMap;
            // Layout direction 1 is right-to-left.
            boolean isRTL = ViewLayoutHelper.getLayoutDirection(view) == 1;
            // Swipe mode 0 under right-to-left, or mode 1 under left-to-right, moves the view
            // left; a 300-px view in mode 1 under left-to-right is offset by −300.
            boolean swipingToLeft = (ViewHelper.swipeDirection(behavior) == 0 && isRTL) ||
                    (ViewHelper.swipeDirection(behavior) == 1 && !isRTL);
            int direction = swipingToLeft ? -1 : 1;

            int width = view.getWidth();
            ViewHelper.offsetLeftAndRight(direction * width, view);
            view.setAlpha(0);
            SwipeDismissBehavior.OnDismissListener dismissListener = ViewHelper.dismissListener(behavior);
            if (dismissListener != null) {
                dismissListener.onDismiss(view);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void attachListener(ConnectionOutcome listener) {
        ((ClientConnection)this.target).handleConnectionResult(listener);
    }

    @Override
    public void onSelectionCleared() {
        // Mirrors onSelectionStarted, except that q returns to VISIBLE where that method leaves it
        // INVISIBLE.
        PhotoGalleryFragment fragment = (PhotoGalleryFragment) this.target;
        ((ConstraintLayout) fragment.binding.q).setVisibility(View.VISIBLE);
        ((ConstraintLayout) fragment.binding.k).setVisibility(View.GONE);
        ((GridLayout) fragment.binding.c).setVisibility(View.GONE);
        ((TextView) fragment.binding.l).setText("");
    }

    @Override
    public void logError(String name, Bundle params) {
        EventFrontend ftpClient = (EventFrontend) this.target;
        // Only an empty or null name gets logged; any named call throws instead.
        if(!TextUtils.isEmpty(name)) {
            ftpClient.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((MeasurementService)ftpClient.service).clock.getClass();
        // The error is logged as "_err" under origin "auto", stamped with the current wall-clock
        // time.
        ftpClient.logEventInternal("auto", "_err", params, true, true, System.currentTimeMillis());
    }

    @Override
    public void onNetworkResponse(String url1, int responseCode, Throwable error, byte[] responseBytes, Map headers) {
        ((NetworkResponseHandler)this.target).handleResponse(url1, responseCode, error, responseBytes, headers);
    }

    @Override
    public WindowInsetsData onApplyWindowInsets(View v, WindowInsetsData insets) {
        // Left, top and right insets are stored before applyInsets runs; the bottom inset is not
        // read.
        InsetPaddingManager barManager = ((InsetPaddingManager) this.target);
        barManager.leftInset = insets.getLeftInset();
        barManager.topInset = insets.getTopInset();
        barManager.rightInset = insets.getRightInset();
        barManager.applyInsets();
        // The insets are returned unchanged, so later handlers see the same values.
        return insets;
    }

    @Override
    public void onComplete() {
        // For kind 24, the target is the search listener, and its owning connection activity gets
        // a refresh task of mode 1 posted to the main thread.
        if (kind == 24) {
            // The connection search has answered: the load ends as a refresh's does.
            app.util2.MediaUtils.createMainHandler().post(new app.connection.ui.ConnectionRefreshTask(
                    (com.galvator.mytreat.ui.connections.ConnectionActivity) ((app.connection.ui.SearchEditorActionListener) target).owner, 1));
            return;
        }
        // Other kinds release the latch; onFailure does the same, so a waiter wakes on either
        // outcome.
        CountDownLatch ls2 = (CountDownLatch)this.target;
        ls2.countDown();
    }

    @Override
    public void onSelectionStarted() {
        // Entering selection hides q but keeps its layout space (INVISIBLE), shows k and c, and
        // clears l.
        PhotoGalleryFragment fragment = (PhotoGalleryFragment) this.target;
        ((ConstraintLayout) fragment.binding.q).setVisibility(View.INVISIBLE);
        ((ConstraintLayout) fragment.binding.k).setVisibility(View.VISIBLE);
        ((GridLayout) fragment.binding.c).setVisibility(View.VISIBLE);
        ((TextView) fragment.binding.l).setText("");
    }

    @Override
    public Object onTaskResult(TaskHandle task) {
        AppSetIdProvider threadBoundary = (AppSetIdProvider) this.target;
        TaskHandle appSetId;
        // Successful and canceled tasks pass through as they are.
        if (task.isSuccessful() || task.canceled) {
            appSetId = task;
        } else {
            Exception exception = task.getException();
            if (exception instanceof ApiFailure) {
                ApiFailure apiException = (ApiFailure) exception;
                int statusCode = apiException.status.code;
                // Statuses 43001 to 43003 and 17 retry through the fallback client.
                if (statusCode == 43001 ||
                        statusCode == 43002 ||
                        statusCode == 43003 ||
                        statusCode == 17) {
                    appSetId = threadBoundary.fallbackClient.getAppSetIdInfo();
                } else if (statusCode == 43000) {
                    appSetId =
                            com.facebook.appevents.h_2.B(
                                    new Exception(
                                            "Failed to get app set ID due to an internal error. Please try again"
                                                + " later."));
                } else if (statusCode == 15) {
                    appSetId =
                            com.facebook.appevents.h_2.B(
                                    new Exception(
                                            "The operation to get app set ID timed out. Please try again later."));
                } else {
                    // Any other status, or a failure that is not an ApiFailure, returns the
                    // original failed task.
                    appSetId = task;
                }
            } else {
                appSetId = task;
            }
        }
        return appSetId;
    }

    @Override
    public void onItemRemove(int index) {
        // No kind check here: the target must always be a TipSupporterAdapter.
        TipSupporterAdapter adapter = (TipSupporterAdapter)this.target;
        if(adapter.sponsorListener != null) adapter.sponsorListener.onItemRemove(index);
    }

    @Override
    public void logTiming(String message, long time, int iteration) {
        ((PerformanceReporter) this.target).tracker.recordTiming(iteration, System.currentTimeMillis() - time, null,null, message);
    }

    @Override
    public BitMatrix encodeUpcA(String contents, BarcodeFormat mFormat, int mWidth, int mHeight, Map hints) {
        // Only UPC-A is accepted; any other format throws before encoding.
        if (mFormat != BarcodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got " + mFormat);
        }
        // UPC-A is EAN-13 with a leading zero, so "12345678901" is encoded as "012345678901" in
        // EAN-13.
        return ((Ean13Writer)this.target).encode("0" + contents, BarcodeFormat.EAN_13, mWidth, mHeight, hints);
    }

    

    @Override
    public void u(z_2 loginResult) {}

    @Override
    public void onItemOpened(int index) {

        switch (this.kind){
            default:{
                // Other kinds only forward the open, and only when an item listener is set.
                GalleryAdapter adapter = (GalleryAdapter)this.target;
                if(adapter.itemListener != null) adapter.itemListener.onItemOpened(index);
            }break;

            case 27:{
                try
                {
                    GalleryActivity2 activity2 = (GalleryActivity2)this.target;
                    // The viewer gets the activity's item URLs and the start index before it is
                    // started; any failure is printed and swallowed.
                    PhotoViewerActivity activity = new PhotoViewerActivity();
                    activity.buildItemUrls(activity2.items);
                    activity.showAt = index;
                    activity.startViewerActivity();
                }catch (Exception e)
                {
                    e.printStackTrace();
                }

            }break;
        }



    }

    @Override
    public void onFailure(Exception exception) {
        // Releases the latch on failure just as onComplete does on success, so the exception
        // itself is not passed on.
        CountDownLatch ls3 = (CountDownLatch)this.target;
        ls3.countDown();
    }

    @Override
    public void onSelectionChanged(int position, int count) {

        // Label l shows the count that was passed in, and label r is reset to the upload text.
        PhotoGalleryFragment fragment = (PhotoGalleryFragment) this.target;
        ((TextView) fragment.binding.l).setText(String.valueOf(count));
        ((TextView) fragment.binding.r).setText(R.string.upload_photos);

    }

    @Override
    public void onItemCheckChanged(int index, boolean checked) {
        switch (this.kind){
            case 27:{
                GalleryActivity2 activity2 = (GalleryActivity2)this.target;
                // For kind 27, both labels are refreshed from the adapter's checked items rather
                // than from the arguments.
                activity2.binding.selectionCount.setText(String.valueOf(activity2.adapter.getCheckedItems().size()));
                activity2.binding.uploadButton.setText(R.string.upload_photos);
            }break;
            default:{
                GalleryAdapter adapter = (GalleryAdapter)this.target;
                // The check runs after the item is already checked, so with maxSelection 10 the
                // 11th check is reverted, redrawn and reported as false.
                if(adapter.getCheckedItems().size() > AppHelper.getInstance().maxSelection)
                {
                    checked = false;
                    ((GalleryItem) adapter.items.get(index)).Checked = false;
                    adapter.notifyItemChanged(index);
                }
                if(adapter.itemListener != null) adapter.itemListener.onItemCheckChanged(index, checked);
                // The router receives the count recomputed after any reversal.
                if(adapter.selectionRouter != null) adapter.selectionRouter.onSelectionChanged(index, adapter.getCheckedItems().size());
            }break;
        }

    }

    @Override
    public Object parseXml(Uri uri, LoadableInputStream stream) throws IOException {

        final XmlPullParser parser;
        try {
            // Each call makes a new parser from the factory in target; a null encoding lets the
            // parser detect it from the stream.
            parser = ((XmlPullParserFactory)this.target).newPullParser();
            parser.setInput(stream, null);
            // The manifest parser takes the URI string as its base, and its result is returned as
            // a DashManifest.
            return (DashManifest) (new ManifestParser(uri.toString())).parse(parser);
        } catch (org.xmlpull.v1.XmlPullParserException e) {
            // XML syntax errors are rethrown as a malformed-manifest error with no message.
            throw ParserErrors.malformedManifest(null, e);
        }

    }

    /**
     * variant is ignored; this gives kind 1 with a SizedBuffer of 5 as the target.
     */
    public DispatchingListener( int variant ) {
        this.kind = 1;
        this.target = new SizedBuffer(5);
    }

    /**
     * Pairs a kind-11 listener with a one-count latch that h, onComplete or onFailure releases.
     */
    public DispatchingListener( Object ignored ) {
        this.kind = 11;
        this.target = new CountDownLatch(1);
    }


    public DispatchingListener(CallbackOwner event ) {
        // Event owners get kind 0, so each multi-branch method takes its default branch.
        this( 0, (Object)event );
    }

    /**
     * General form: the caller must pair kind with a target of the matching type.
     */
    public DispatchingListener(int kind, Object target ) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchingListener(int type, int num ) throws XmlPullParserException {
        this.kind = type;
        // Kind 19 gets the Ean13Writer that encodeUpcA needs; every other type gets a pull-parser
        // factory for parseXml, and num is unused.
        switch (type){
            case 19:{
                this.target = new Ean13Writer(0);
            }break;
            default:{
                try {
                    this.target = XmlPullParserFactory.newInstance();
                } catch (org.xmlpull.v1.XmlPullParserException pe) {
                    // A factory failure is wrapped in an unchecked RuntimeException rather than
                    // passed through as the checked exception.
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", pe);
                }
            }
            break;
        }
    }


}
