/*
 * Holds one gallery cell's views and wires its controls. The check box, delete icon, share icon
 * and whole cell each get an ItemClickListener with its own action, 0 to 3, and a long press goes
 * to ItemLongClickListener. The cloud icon is only tinted and gets no listener here. The adapter
 * fills listener and eventInfo when it creates the holder and sets item on each bind.
 */
package app.gallery;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.o1_2;

import com.facebook.internal.c1_2;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.event.components.EventCoreInfo;
import com.galvator.mytreat.ui.gallery.GalleryItem;

public final class GalleryItemViewHolder extends o1_2 {
   public final GalleryAdapter adapter;
   public final CheckBox checkBox;
   public final ImageView cloudButton;
   public final ImageView deleteButton;
   public EventCoreInfo eventInfo;
   public final ImageView imageView;
   public GalleryItem item;
   public GalleryItemListener listener;
   public final ImageView shareButton;

   public GalleryItemViewHolder(GalleryAdapter adapter, ConstraintLayout layout) {
      super(layout);
      // item and eventInfo start as empty objects, so the check box setup below and any click
      // before binding read a real object rather than null.
      this.item = new GalleryItem();
      this.eventInfo = new EventCoreInfo();
      this.adapter = adapter;
      CheckBox checkBox = (CheckBox)layout.findViewById(R.id.checked);
      this.checkBox = checkBox;
      ImageView image = (ImageView)layout.findViewById(R.id.image);
      this.imageView = image;
      StyledPlayerView video = (StyledPlayerView)layout.findViewById(R.id.video);
      ImageView delete = (ImageView)layout.findViewById(R.id.delete);
      this.deleteButton = delete;
      ImageView button = (ImageView)layout.findViewById(R.id.share);
      this.shareButton = button;
      button = (ImageView)layout.findViewById(R.id.cloud);
      this.cloudButton = button;
      this.checkBox.setChecked(this.item.Checked);
      this.checkBox.setOnClickListener(new ItemClickListener(this, 0));
      c1_2.O((ImageView)delete, R.color.red_dark);
      this.deleteButton.setOnClickListener(new ItemClickListener(this, 1));
      c1_2.O((ImageView)this.shareButton, R.color.primary_dark);
      this.shareButton.setOnClickListener(new ItemClickListener(this, 2));
      c1_2.O((ImageView)button, R.color.whiteee);
      layout.setOnClickListener(new ItemClickListener(this, 3));
      layout.setOnLongClickListener(new ItemLongClickListener(this));
   }
}
