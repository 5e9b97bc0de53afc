/*
 * Dialog key handler that lets back or menu end gallery selection mode first. It returns true,
 * consuming the key, only when the adapter exists and is in selection mode. Any other key, or
 * these keys outside selection mode, returns false so the dialog handles it as usual.
 */
package app.gallery;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class GalleryKeyListener implements DialogInterface.OnKeyListener {
   public final PhotoGalleryFragment fragment;

   public GalleryKeyListener(PhotoGalleryFragment fragment) {
      this.fragment = fragment;
   }

   // Back (4) or menu (82) leaves selection mode instead of closing the dialog.
   @Override
   public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      PhotoGalleryFragment fragment = this.fragment;
      fragment.getClass();
      if (keyCode != 4 && keyCode != 82) {
         return false;
      } else {
         GalleryAdapter adapter = fragment.adapter;
         if (adapter != null && adapter.selectionMode) {
            adapter.exitSelectionMode();
            return true;
         } else {
            return false;
         }
      }
   }
}
