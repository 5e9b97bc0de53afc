/*
 * Carries out a gallery popup's choice, chosen by action. Action 0 and any value other than 1 send
 * the cloud delete request for the checked items; they differ only in the CallbackDispatcher code
 * given to the response handler. Action 1 uploads the checked items' file paths.
 */
package app.gallery;

import android.os.Bundle;

import com.galvator.mytreat.ui.gallery.GalleryItem;

import java.util.ArrayList;
import java.util.Iterator;

import app.callbacks.ActionResponseHandler;
import app.input.CallbackDispatcher;
import app.util2.MediaUtils;
import bundles.BundleFactory;
import sync.SyncRequests;

public final class GalleryDialogCallback extends MediaUtils {
   public final int action;
   public final PhotoGalleryFragment fragment;

   public GalleryDialogCallback(PhotoGalleryFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onNegative() {
      int action = this.action;
      PhotoGalleryFragment fragment = this.fragment;
      switch (action) {
         case 0:
            ActionResponseHandler deleteHandler = new ActionResponseHandler(fragment, 4, new CallbackDispatcher(12, this));
            fragment.adapter.uploadSelected(deleteHandler);
            break;
         case 1:
            ArrayList checked = fragment.adapter.getCheckedItems();
            Bundle bundle = new Bundle();
            Iterator iterator = checked.iterator();

            int index;
            for(index = 1; iterator.hasNext(); ++index) {
               // Paths rather than names are sent for upload, keyed like the delete bundle from
               // "file" and an index starting at 1. The bundle goes with folderFilter to
               // syncUploadPhotos and on to UploadProgressCallback.
               bundle.putString(BundleFactory.indexedKey("file", index), ((GalleryItem)iterator.next()).Path);
            }

            SyncRequests.syncUploadPhotos(fragment.folderFilter, bundle, new UploadProgressCallback(1, bundle, fragment));
            break;
         default:
            ActionResponseHandler handler = new ActionResponseHandler(fragment, 4, new CallbackDispatcher(13, this));
            fragment.adapter.uploadSelected(handler);
      }

   }
}
