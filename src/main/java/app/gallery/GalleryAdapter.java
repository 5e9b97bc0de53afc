/*
 * Grid adapter for the gallery that inflates square cells and binds each GalleryItem's image,
 * check state and cloud badge. It also keeps the selection state that the holders and menu act on.
 * Holders flip an item's Checked flag through ItemClickListener, and the bulk actions (cloud
 * delete, local delete, clearing, leaving selection mode) all start from getCheckedItems.
 * Selection mode and event ownership from eventInfo together decide whether check boxes show, and
 * selection changes are reported through selectionRouter.
 */
package app.gallery;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.o1_2;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.event.components.EventCoreInfo;
import com.galvator.mytreat.ui.gallery.GalleryItem;

import java.util.ArrayList;
import java.util.Iterator;

import ads.signal.CallbackRouter;
import analytics.AnalyticsLogger;
import app.callbacks.ActionResponseHandler;
import app.callbacks2.DispatchingListener;
import app.ui.LayoutBinding;
import app.util.AppHelper;
import utils.BundleUtils;
import com.bumptech.glide.m_2;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import bundles.BundleFactory;
import sync.SyncRequests;

public final class GalleryAdapter extends n0_2 {
   /**
    * Receives onSelectionCountChanged from deleteSelected, so it must be set before that call or a
    * NullPointerException is thrown.
    */
   public GalleryItemListener itemListener;
   public ArrayList items = new ArrayList();
   /**
    * Each new holder copies the reference held here when it is created, so replacing this field
    * later leaves existing holders reading the old object.
    */
   public EventCoreInfo eventInfo = new EventCoreInfo();
   public final DispatchingListener clickHandler = new DispatchingListener(28, this);
   public final CallbackRouter selectionRouter = new CallbackRouter(23, this);
   public SelectionListener selectionCallback;
   /**
    * Read by i() to decide whether check boxes show. ItemLongClickListener sets it and
    * exitSelectionMode clears it.
    */
   public boolean selectionMode = false;

   @Override
   public final int a() {
      return this.itemCount();
   }

   @Override
   public final o1_2 k(RecyclerView parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_item, parent, false);
      int missingId = R.id.checked;
      CheckBox checkBox = (CheckBox)com.bumptech.glide.f_2.h(R.id.checked, view);
      if (checkBox != null) {
         missingId = R.id.checkedBox;
         RelativeLayout checkedBox = (RelativeLayout)com.bumptech.glide.f_2.h(R.id.checkedBox, view);
         if (checkedBox != null) {
            missingId = R.id.cloud;
            ImageView cloud = (ImageView)com.bumptech.glide.f_2.h(R.id.cloud, view);
            if (cloud != null) {
               missingId = R.id.delete;
               ImageView delete = (ImageView)com.bumptech.glide.f_2.h(R.id.delete, view);
               if (delete != null) {
                  missingId = R.id.image;
                  ImageView image = (ImageView)com.bumptech.glide.f_2.h(R.id.image, view);
                  if (image != null) {
                     missingId = R.id.share;
                     ImageView share = (ImageView)com.bumptech.glide.f_2.h(R.id.share, view);
                     if (share != null) {
                        missingId = R.id.video;
                        StyledPlayerView video = (StyledPlayerView)com.bumptech.glide.f_2.h(R.id.video, view);
                        if (video != null) {
                           LayoutBinding binding = new LayoutBinding((ConstraintLayout)view, checkBox, checkedBox, cloud, delete, image, share, video, 15);
                           ViewGroup.LayoutParams layoutParams = binding.getRootView().getLayoutParams();
                           // Resized only when the root has layout params. For a 1080 px wide
                           // screen at density 3.0, each side is 540 - 24 = 516 px.
                           if (layoutParams != null) {
                              // Square cell: half the screen width minus an 8dp margin
                              layoutParams.height = layoutParams.width = BundleUtils.getScreenSize().x / 2 - (int)(8 * Resources.getSystem().getDisplayMetrics().density);
                              binding.getRootView().setLayoutParams(layoutParams);
                           }

                           GalleryItemViewHolder holder = new GalleryItemViewHolder(this, binding.getRootView());
                           holder.listener = this.clickHandler;
                           holder.eventInfo = this.eventInfo;
                           return holder;
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void i(o1_2 viewHolder, int position) {
      GalleryItemViewHolder holder = (GalleryItemViewHolder)viewHolder;
      holder.item = (GalleryItem)this.items.get(position);
      m_2 options = ((com.bumptech.glide.m_2)com.bumptech.glide.b_2.f(FrameworkApplication.getContext()).j(holder.item.getUri()).l(R.drawable.ic_photo_place_holder)).C(new ThumbnailRequestListener(this, holder, 0));
      ((com.bumptech.glide.m_2)options.n(DownsampleStrategy.CENTER_INSIDE, new CenterInside(), true)).A(holder.imageView);
      boolean checked = holder.item.Checked;
      CheckBox checkBox = holder.checkBox;
      checkBox.setChecked(checked);
      holder.deleteButton.setVisibility(8);
      holder.shareButton.setVisibility(8);
      int visibility = 8;
      // The cloud badge shows (0 is View.VISIBLE) only when this user created the event and the
      // item is stored in the cloud.
      if (this.eventInfo.isCreatedByMe() && holder.item.Cloud) {
         visibility = 0;
      }

      holder.cloudButton.setVisibility(visibility);
      // Check boxes show only for the event creator while selection mode is on.
      if (!this.eventInfo.isCreatedByMe() || !this.selectionMode) {
         visibility = 8;
      } else {
         visibility = 0;
      }

      checkBox.setVisibility(visibility);
   }

   public final int itemCount() {
      return this.items.size();
   }

   /**
    * Sends the cloud delete request for the checked items. Names go into a bundle under keys built
    * from "file" and an index starting at 1. The same bundle is handed to CloudDeleteCallback, so
    * only those names have their Cloud flag cleared once the request succeeds.
    */
   public final void uploadSelected(ActionResponseHandler handler) {
      ArrayList checked = this.getCheckedItems();
      Bundle bundle = new Bundle();
      Iterator iterator = checked.iterator();

      int index;
      for(index = 1; iterator.hasNext(); ++index) {
         bundle.putString(BundleFactory.indexedKey("file", index), ((GalleryItem)iterator.next()).Name);
      }

      SyncRequests.syncDeletePhotos(this.eventInfo.Uid, bundle, new CloudDeleteCallback(this, bundle, handler));
   }

   /**
    * Removes the checked items locally and logs each path with AnalyticsLogger.deleteFile. The
    * loop iterates the separate list from getCheckedItems, so removing from items inside it raises
    * no ConcurrentModificationException. Afterwards any remaining checks are cleared and
    * itemListener gets the new item count.
    */
   public final void deleteSelected() {
      Iterator iterator = this.getCheckedItems().iterator();

      while(iterator.hasNext()) {
         GalleryItem item = (GalleryItem)iterator.next();
         AnalyticsLogger.deleteFile(item.Path);
         this.items.remove(item);
      }

      this.d();
      this.clearChecked();
      this.itemListener.onSelectionCountChanged(this.items.size());
   }

   /**
    * Unchecks each checked item and calls e with its position one at a time, then reports a
    * selection of 0 of 0 to selectionRouter.
    */
   public final void clearChecked() {
      for(int i = 0; i < this.items.size(); ++i) {
         if (((GalleryItem)this.items.get(i)).Checked) {
            ((GalleryItem)this.items.get(i)).Checked = false;
            this.e(i);
         }
      }

      CallbackRouter router = this.selectionRouter;
      if (router != null) {
         router.onSelectionChanged(0, 0);
      }

   }

   /**
    * Drops every check and calls d() once instead of e per item, then tells selectionRouter the
    * selection was cleared.
    */
   public final void exitSelectionMode() {
      this.selectionMode = false;

      for(int i = 0; i < this.items.size(); ++i) {
         if (((GalleryItem)this.items.get(i)).Checked) {
            ((GalleryItem)this.items.get(i)).Checked = false;
         }
      }

      this.d();
      CallbackRouter router = this.selectionRouter;
      if (router != null) {
         router.onSelectionCleared();
      }

   }

   // Collects checked items, stopping once the configured maximum is exceeded.
   public final ArrayList getCheckedItems() {
      // The count test runs after each item. With maxSelection 5, the loop stops right after the
      // sixth checked item, so the list can hold maxSelection + 1 entries. ItemClickListener
      // compares this size with maxSelection.
      ArrayList checked = new ArrayList();
      Iterator iterator = this.items.iterator();
      int count = 0;

      while(iterator.hasNext()) {
         GalleryItem item = (GalleryItem)iterator.next();
         if (item.Checked) {
            checked.add(item);
            ++count;
         }

         if (count > AppHelper.getInstance().maxSelection) {
            break;
         }
      }

      return checked;
   }
}
