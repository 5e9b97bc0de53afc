/*
 * Routes three events to PhotoGalleryFragment. Updates redraw its views, refresh requests reload
 * photos on the background executor through GalleryTask2 action 2, and a positive camera result
 * queues a UriTask for the captured image.
 */
package app.gallery;

import android.net.Uri;

import com.galvator.libs.FrameworkApplication;

import api.ApiEndpoints;
import camera.ActionBarBinding;
import refresh.RefreshListener;
import results.ActionListener;
import tasks.UriTask;
import updates.UpdateListener;

public final class GalleryCallbacks implements ActionListener, RefreshListener, UpdateListener {
   public final PhotoGalleryFragment fragment;

   public GalleryCallbacks(PhotoGalleryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onUpdate() {
      this.fragment.updateViews();
   }

   @Override
   public final void onRefresh() {
      PhotoGalleryFragment fragment = this.fragment;
      fragment.getClass();
      FrameworkApplication.backgroundExecutor.execute(new GalleryTask2(fragment, 2));
   }

   // Handles the result of taking a picture.
   @Override
   public final void onResult(Object result) {
      // The Boolean is unboxed in the if, so a null result throws NullPointerException, and false
      // does nothing. The Uri is read from ActionBarBinding's pendingUri and its path is resolved
      // before the task is queued.
      Boolean taken = (Boolean)result;
      PhotoGalleryFragment fragment = this.fragment;
      fragment.getClass();
      if (taken) {
         Uri uri = (Uri)ActionBarBinding.getInstance().pendingUri;
         String path = ApiEndpoints.getPath(uri);
         FrameworkApplication.backgroundExecutor.execute(new UriTask(fragment, uri, path, 18));
      }

   }
}
