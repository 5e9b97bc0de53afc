/*
 * Updates whichever screen started a network request once its outcome arrives. The integer tag
 * picks the branch and fixes the types that context and param must hold. onJsonReceived handles
 * success and onTextFailed handles failure. For the gallery tags 3 and 4, both paths save changes
 * and call the optional Callback, so the caller continues whether the deletion succeeded or not.
 */
package app.callbacks;

import android.widget.TextView;

import app.alarm.Bindings;
import analytics.AnalyticsLogger;
import app.chat.ChatAdapter;
import app.chat.ChatItemViewHolder;
import app.gallery.PhotoGalleryFragment;
import app.net.ResponseCallback;
import app.popup.ExitToast;
import callbacks.Callback;
import app.util.AppHelper;

import com.facebook.appevents.o_2;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.MainActivity;
import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.TipCalculatorNewActivity;
import com.galvator.mytreat.ui.gallery.GalleryActivity2;

import org.json.JSONObject;

public final class ActionResponseHandler extends ResponseCallback {
	public final int tag;
	/**
	 * Its type depends on the tag: GalleryActivity2 for 3, PhotoGalleryFragment for 4,
	 * MainActivity for 1, TipCalculatorNewActivity for 2, and ChatAdapter for any tag outside 0 to
	 * 4. A mismatch throws ClassCastException at the cast.
	 */
	public final Object context;
	/**
	 * Holds a nullable Callback for tags 1 to 4, a String for tag 0, and a ChatItemViewHolder
	 * otherwise.
	 */
	public final Object param;

	public ActionResponseHandler(Object context, int tag, Object param) {
		this.tag = tag;
		this.context = context;
		this.param = param;
	}

	@Override
	public final void onTextFailed(String message) {
		switch (tag) {
			case 3:
				ExitToast.getInstance(FrameworkApplication.getCurrentActivity()).showMessage(((GalleryActivity2) context).getString(R.string.delete_error));
				((GalleryActivity2) context).saveChanges();
				if (param != null) {
					((Callback) param).onDone();
				}
				return;
			case 4:
				ExitToast.getInstance(FrameworkApplication.getCurrentActivity()).showMessage(((PhotoGalleryFragment) context).getString(R.string.delete_error));
				((PhotoGalleryFragment) context).savePhotoChanges();
				if (param != null) {
					((Callback) param).onDone();
				}
				return;
			// Failures for tags 0, 1, 2 and all other tags are dropped with no message.
			default:
				return;
		}
	}

	@Override
	public final void onJsonReceived(JSONObject jsonObject) {
		switch (tag) {
			// param must be a String here, or the cast throws.
			case 0:
				// the formatted text is not used
				String.format("User [%s]\nregistered new token [ %s ] ", o_2.t(), (String) param);
				return;
			case 1:
				// Acts only when o_2.m() returns 0 and the response has an idno key; otherwise the
				// Callback is never called. The id, read with fallback 0, goes to o_2.I and is
				// logged as a new_user event.
				if (o_2.m() == 0 && jsonObject.has("idno")) {
					int idno = AppHelper.optIntWithDefault(jsonObject, "idno", 0);
					o_2.I(idno);
					AnalyticsLogger.logEvent("new_user", String.valueOf(idno), "app");
					ExitToast exitToast = ExitToast.getInstance((MainActivity) context);
					exitToast.showMessage(((MainActivity) context).getString(R.string.profile_created));
					((TextView) ((Bindings) ((MainActivity) context).binding.loadingLayout).fourth).setText(R.string.loading);
					if (param != null) {
						((Callback) param).onDone();
					}
				}
				return;
			case 2:
				// Follows the same flow as tag 1, but for TipCalculatorNewActivity, whose loading
				// text sits in binding.userCard.
				if (o_2.m() == 0 && jsonObject.has("idno")) {
					int idno = AppHelper.optIntWithDefault(jsonObject, "idno", 0);
					o_2.I(idno);
					AnalyticsLogger.logEvent("new_user", String.valueOf(idno), "app");
					ExitToast exitToast = ExitToast.getInstance((TipCalculatorNewActivity) context);
					exitToast.showMessage(((TipCalculatorNewActivity) context).getString(R.string.profile_created));
					((TextView) ((TipCalculatorNewActivity) context).binding.userCard.fourth).setText(R.string.loading);
					if (param != null) {
						((Callback) param).onDone();
					}
				}
				return;
			case 3:
				ExitToast.getInstance(FrameworkApplication.getCurrentActivity()).showMessage(((GalleryActivity2) context).getString(R.string.photos_deleted));
				((GalleryActivity2) context).saveChanges();
				if (param != null) {
					((Callback) param).onDone();
				}
				return;
			case 4:
				ExitToast.getInstance(FrameworkApplication.getCurrentActivity()).showMessage(((PhotoGalleryFragment) context).getString(R.string.photos_deleted));
				((PhotoGalleryFragment) context).savePhotoChanges();
				if (param != null) {
					((Callback) param).onDone();
				}
				return;
			default:
				((ChatAdapter) context).e(((ChatItemViewHolder) param).d());
				return;
		}
	}
}
