package app.audio;

import com.galvator.mytreat.ui.event.components.EventCoreInfo;
import com.galvator.mytreat.ui.gallery.GalleryActivity2;
import com.galvator.mytreat.ui.gallery.GalleryItem;

import java.util.ArrayList;

import app.gallery.GalleryRunnable;
import app.gallery.GalleryTask2;
import app.gallery.PhotoGalleryFragment;
import app.util2.MediaUtils;

/**
 * A background load, by kind. Kind 3 (PhotoGalleryFragment) and kind 2 (GalleryActivity2): lists
 * the photos of the folder or event; when withCloud is set (a foreign public event) the event's
 * cloud photos that are not on the device are added as links to the photo store. The grid is then
 * refreshed on the main thread.
 */
public final class LoadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean withCloud;

    public LoadTask(int kind, Object target, boolean withCloud) {
        this.kind = kind;
        this.target = target;
        this.withCloud = withCloud;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                GalleryActivity2 activity = (GalleryActivity2) target;
                activity.reloadItems();
                if (withCloud) {
                    EventCoreInfo event = activity.partyEvent.hasAllIds() ? activity.partyEvent : activity.homeEvent;
                    for (GalleryItem photo : new ArrayList<>(event.Photos)) {
                        if (photo.Cloud && !activity.items.contains(photo)) {
                            GalleryItem remote = GalleryItem.create(event.HostId, event.Uid, photo.Name);
                            remote.Cloud = true;
                            activity.items.add(remote);
                        }
                    }
                }
                MediaUtils.createMainHandler().post(new GalleryRunnable(activity, 1));
                break;
            }
            default: {
                PhotoGalleryFragment fragment = (PhotoGalleryFragment) target;
                fragment.loadPhotos();
                if (withCloud) {
                    EventCoreInfo event = fragment.partyEvent.hasAllIds() ? fragment.partyEvent : fragment.cloudEvent;
                    ArrayList<GalleryItem> cloudPhotos = event.Photos;
                    for (GalleryItem photo : new ArrayList<>(cloudPhotos)) {
                        if (photo.Cloud && !fragment.photos.contains(photo)) {
                            GalleryItem remote = GalleryItem.create(event.HostId, event.Uid, photo.Name);
                            remote.Cloud = true;
                            fragment.photos.add(remote);
                        }
                    }
                }
                MediaUtils.createMainHandler().post(new GalleryTask2(fragment, 0));
                break;
            }
        }
    }
}
