/*
 * Bottom-anchored dialog that shows one NotificationPayload in detail: heading, title, body, an
 * optional image and an optional action view. The constructor inflates notification_details from
 * the current activity and checks every child view it needs. bind fills those views from a payload
 * and records the payload's reason and data URL. show2 dismisses any earlier dialog, builds a new
 * one around the same root view and wires its click handlers. bind must run before show2, because
 * show2 reads the stored notification's type.
 */
package notification;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.f_2;
import com.facebook.appevents.o_2;
import com.facebook.internal.n1_2;
import com.facebook.t_2;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import analytics.AnalyticsLogger;
import app.notify.NotificationPayload;
import app.ui.LayoutBinding;
import app.util2.MediaUtils;
import clicks.ClickDispatcher;
import api.ApiEndpoints;
import imaging.ImageLoader;
import imaging.ImageRequest;

import java.lang.ref.WeakReference;

public final class NotificationDialog {
   public static NotificationDialog instance;
   /**
    * show2 refills this from the current activity whenever it is null or has been cleared.
    */
   public WeakReference contextRef;
   public final LayoutBinding binding;
   /**
    * Starts as "info", is replaced by the payload's reason in bind, and is sent with the show
    * event.
    */
   public String kind = "info";
   public NotificationPayload notification;
   /**
    * An empty value means there is no action, and show2 then hides the action view.
    */
   public String actionUrl = "";
   /**
    * Holds the dialog from the last show2 call, which the next call dismisses before creating a
    * new one.
    */
   public AlertDialog dialog = null;


   public NotificationDialog() {
      View rootView = LayoutInflater.from(FrameworkApplication.getCurrentActivity()).inflate(R.layout.notification_details, null, false);
      // missingId always holds the id being checked, so when a lookup returns null the exception
      // names that view. The binding is built and the constructor returns only after all seven
      // lookups are non-null.
      int missingId = R.id.box_info;
      ScrollView boxInfo = (ScrollView)f_2.h(R.id.box_info, rootView);
      if(boxInfo != null) {
         missingId = R.id.close;
         ImageView close = (ImageView)f_2.h(R.id.close, rootView);
         if(close != null) {
            missingId = R.id.details;
            TextView details = (TextView)f_2.h(R.id.details, rootView);
            if(details != null) {
               missingId = R.id.image;
               ImageView image = (ImageView)f_2.h(R.id.image, rootView);
               if(image != null) {
                  missingId = R.id.reason;
                  TextView reason = (TextView)f_2.h(R.id.reason, rootView);
                  if(reason != null) {
                     missingId = R.id.title;
                     TextView title = (TextView)f_2.h(R.id.title, rootView);
                     if(title != null) {
                        missingId = R.id.try_it;
                        TextView tryIt = (TextView)f_2.h(R.id.try_it, rootView);
                        if(tryIt != null) {
                           this.binding = new LayoutBinding((ConstraintLayout)rootView, boxInfo, close, details, image, reason, title, tryIt, 17);
                           return;
                        }
                     }
                  }
               }
            }
         }
      }

      // This line is reached only when a lookup failed; binding is never assigned on this path, so
      // construction ends with the exception.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * note.type must not be null, because equals is called on it here and again in show2.
    */
   public final void bind(NotificationPayload note) {
      this.notification = note;
      this.kind = note.reason;
      this.actionUrl = note.dataUrl;
      note.toJson();
      this.kind = note.reason;
      TextView header;
      int color;
      // Only the exact text "alert" makes the header red; every other type is green. The list
      // adapter uses contains instead, so the two can disagree for longer type names.
      if(note.type.equals("alert")) {
         header = (TextView)this.binding.header;
         color = R.color.red;
      } else {
         header = (TextView)this.binding.header;
         color = R.color.green;
      }

      header.setTextColor(ApiEndpoints.getColor(color));
      String bigTitle = note.bigTitle;
      ((TextView)this.binding.header).setText(bigTitle);
      MediaUtils.setHtmlText((TextView)this.binding.header, o_2.g(bigTitle));
      String title = note.title;
      ((TextView)this.binding.stats).setText(title);
      MediaUtils.setHtmlText((TextView)this.binding.stats, o_2.g(title));
      String body = note.body;
      ((TextView)this.binding.helper).setText(body);
      MediaUtils.setHtmlText((TextView)this.binding.helper, o_2.g(body));
      String imageUrl = note.imageUrl;
      // A null URL leaves the image view as the layout defines it; any other value makes it
      // visible (0) before loading starts.
      if(imageUrl != null) {
         ((ImageView)this.binding.factory).setVisibility(0);

         try {
            ImageLoader loader = ImageLoader.getInstance();
            // A blank URL throws here and, like any load failure, is caught below, where the image
            // view is set to 8 (GONE) instead of staying visible and empty.
            if(imageUrl.trim().length() == 0) {
               throw new IllegalArgumentException("Path must not be empty.");
            }

            Uri uri = Uri.parse(imageUrl);
            new ImageRequest(loader, uri).into((ImageView)this.binding.factory);
         } catch (Exception e) {
            ((ImageView)this.binding.factory).setVisibility(8);
         }
      }

      this.actionUrl = note.dataUrl;
   }

   /**
    * Only the first listener is used, passed to the click handler of the binding.paint view; with
    * no arguments it receives null.
    */
   public final void show2(NotificationActionListener... actionListeners) {
      NotificationActionListener listener;
      if(actionListeners.length > 0) {
         listener = actionListeners[0];
      } else {
         listener = null;
      }

      // A failure while dismissing is printed and ignored, so an old dialog cannot stop a new one
      // from being shown.
      try {
         AlertDialog previous = this.dialog;
         if(previous != null) {
            previous.dismiss();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      this.dialog = null;
      LayoutBinding layoutBinding = this.binding;
      View rootView = layoutBinding.getRootView();

      try {
         // The same root view is reused for every dialog, so it is first removed from any previous
         // parent; Android allows a view only one parent and would throw when setContentView adds
         // it again.
         if(rootView.getParent() != null) {
            ((ViewGroup)rootView.getParent()).removeView(rootView);
         }

         if(this.contextRef == null || this.contextRef.get() == null) {
            this.contextRef = new WeakReference(FrameworkApplication.getCurrentActivity());
         }

         AlertDialog.Builder builder = new AlertDialog.Builder(FrameworkApplication.getCurrentActivity());
         // Alerts cannot be dismissed by cancelling
         builder.setCancelable(this.notification.type.equals("alert") ^ true);
         DialogInterface.OnCancelListener cancelListener = new n1_2(1, this);
         builder.setOnCancelListener(cancelListener);
         AlertDialog created = builder.create();
         this.dialog = created;
         created.show();
         Window window = this.dialog.getWindow();
         if(window != null) {
            // The window gets full width (-1) and a content-wrapping height (-2), is pinned to the
            // bottom (80), and dims what is behind it to 0.8.
            window.setLayout(-1, -2);
            window.setGravity(80);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = 0.8F;
            window.setAttributes(attributes);
            window.setSoftInputMode(3);
         }

         // setContentView is called after show(), because the alert installs its own content when
         // it is first shown and would replace anything set earlier.
         this.dialog.setContentView(rootView);
      } catch (Exception e) {
         e.printStackTrace();
      }

      // This event is logged even if building the dialog failed above, using the kind from the
      // last bind.
      AnalyticsLogger.logEvent("show_blocking", this.kind, "server");
      TextView tryIt = (TextView)layoutBinding.paint;
      byte visibility;
      // The binding.paint view is hidden (8, GONE) when actionUrl is empty and visible (0)
      // otherwise.
      if(this.actionUrl.isEmpty()) {
         visibility = 8;
      } else {
         visibility = 0;
      }

      tryIt.setVisibility(visibility);
      ((TextView)layoutBinding.paint).setOnClickListener(new ClickDispatcher(this, 2, listener));
      ((ImageView)layoutBinding.sources).setOnClickListener(new t_2(11, this));
   }
}
