/*
 * Handles the reply to the cloud delete request sent by GalleryAdapter.uploadSelected. On success
 * it looks up each file name carried in the request bundle and clears the Cloud flag on the
 * matching gallery item, then passes the JSON on to the chained handler. A failure only forwards
 * its message.
 */
package app.gallery;

import android.os.BaseBundle;
import android.os.Bundle;

import com.facebook.appevents.o_2;
import com.galvator.mytreat.ui.gallery.GalleryItem;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import app.callbacks.ActionResponseHandler;
import app.util2.MediaUtils;

public final class CloudDeleteCallback extends MediaUtils {
   public final GalleryAdapter adapter;
   public final Bundle bundle;
   public final MediaUtils next;

   public CloudDeleteCallback(GalleryAdapter adapter, Bundle bundle, ActionResponseHandler next) {
      this.adapter = adapter;
      this.bundle = bundle;
      this.next = next;
   }

   // Marks every deleted file as no longer stored in the cloud.
   @Override
   public final void onJsonReceived(JSONObject object) {
      GalleryAdapter adapter = this.adapter;
      adapter.getClass();
      BaseBundle bundle = this.bundle;
      Iterator keys = bundle.keySet().iterator();

      while(keys.hasNext()) {
         String key = (String)keys.next();
         ArrayList items = adapter.items;
         String name = bundle.getString(key);
         // The lookup depends on GalleryItem equality against an item built from the name alone. A
         // name with no match gives -1, which is passed to o_2.a with the bounds 0 and size - 1.
         int index = items.indexOf(new GalleryItem(name));
         if (o_2.a(index, 0, adapter.items.size() - 1)) {
            ((GalleryItem)adapter.items.get(index)).Cloud = false;
         }
      }

      MediaUtils next = this.next;
      if (next != null) {
         next.onJsonReceived(object);
      }

   }

   @Override
   public final void onTextFailed(String message) {
      MediaUtils next = this.next;
      if (next != null) {
         next.onTextFailed(message);
      }

   }
}
