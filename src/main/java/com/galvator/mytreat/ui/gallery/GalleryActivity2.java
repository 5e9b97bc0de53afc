/*
 * Shows an event's photos in a list with selection, upload, delete and cloud-flag controls.
 * onCreate builds the view binding by hand and seeds items from the intent's "Items" list; onStart
 * wires the buttons and creates the adapter once, sharing the items list with it.
 * refreshVisibility picks which controls are shown. reloadItems rebuilds items from the paths
 * AnalyticsLogger collects and marks those the event already lists as cloud photos.
 * applyCloudFlags updates flags by name, and saveChanges writes clones of items back into an
 * event's photo list.
 */
package com.galvator.mytreat.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ads.signal.CallbackRouter;

import bi.s_2;

import com.bumptech.glide.f_2;
import com.facebook.internal.c1_2;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.event.components.PartyEvent;
import com.galvator.mytreat.ui.home.HomeEventObject;

import g.e_2;

import app.audio.LoadTask;

import base.BaseActivity;

import java.util.ArrayList;

import app.callbacks2.DispatchingListener;

import actions.ProfileMenuClickListener;

import analytics.AnalyticsLogger;

import app.ui.bridge.ActivityBridge;

import androidx.core.view.ViewCompat;

import app.util2.MediaUtils;

import app.lifecycle.InsetsMarginApplier;

import app.gallery.GalleryAdapter;
import app.gallery.GalleryClickListener;
import app.gallery.GalleryPickerCallback;
import app.gallery.GalleryRunnable;

import app.binding.TripCardBinding;

import contracts.ResultContract;

public class GalleryActivity2 extends BaseActivity {
    public static final int NONE_VALUE = 0;
    public ActivityGallery2Binding binding;
    public GalleryAdapter adapter;
    public final String folder = "";
    public final ArrayList<GalleryItem> items = new ArrayList<>();
    public final String defaultPath = "-";
    /**
     * Replaced in onStart by partyEvent.toHomeEventObject() when the party event has all its ids,
     * before the adapter receives it.
     */
    public HomeEventObject homeEvent = new HomeEventObject();
    /**
     * Also replaced in saveChanges by a freshly restored PartyEvent carrying the home event's Uid.
     */
    public PartyEvent partyEvent = new PartyEvent();
    /**
     * Guards onStart so listeners and the adapter are set up once, even though Android calls
     * onStart each time the activity becomes visible.
     */
    public boolean initialized = false;
    public final ArrayList<GalleryItem> selectedItems = new ArrayList<>();
    /**
     * Built in field initializers, so both exist before onCreate runs; each wraps this activity in
     * its callback.
     */
    public final e_2 takePictureLauncher =
            t(new GalleryPickerCallback(this), new ResultContract(1));
    public final e_2 pickPhotoLauncher =
            t(new ActivityBridge(this), new ResultContract(0));

    @Override
    public final void onStart() {
        super.onStart();
        if (!initialized) {
            c1_2.O(binding.close, R.color.default_dark);
            // The second argument tells GalleryClickListener which control it serves: 0 close, 1
            // take photo, 2 add, 3 exit selection, 4 delete completely, 5 delete cloud photos, 6
            // upload.
            binding.close.setOnClickListener(new GalleryClickListener(this, 0));
            c1_2.O(binding.takePhoto, R.color.default_dark);
            binding.takePhoto.setOnClickListener(new GalleryClickListener(this, 1));
            c1_2.O(binding.add, R.color.default_dark);
            binding.add.setOnClickListener(new GalleryClickListener(this, 2));
            c1_2.O(binding.exitSelection, R.color.default_dark);
            binding.exitSelection.setOnClickListener(new GalleryClickListener(this, 3));
            c1_2.O(binding.share, R.color.default_dark);
            // Share is the one control handled by a ProfileMenuClickListener instead of a
            // GalleryClickListener.
            binding.share.setOnClickListener(new ProfileMenuClickListener(14));
            binding.deleteCompletely.setOnClickListener(new GalleryClickListener(this, 4));
            com.facebook.appevents.o_2.H(binding.deleteCloudPhotos, R.color.dark);
            binding.deleteCloudPhotos.setOnClickListener(new GalleryClickListener(this, 5));
            com.facebook.appevents.o_2.H(binding.upload, R.color.dark);
            binding.upload.setOnClickListener(new GalleryClickListener(this, 6));

            // The adapter is created only when none exists, and it receives this activity's items
            // list itself, not a copy, so later changes through reloadItems or applyCloudFlags are
            // made to the same list the adapter holds.
            if (adapter == null) {
                // homeEvent must be settled before it is handed to adapter.eventInfo; a later
                // reassignment of the field would not reach the adapter, which keeps the old
                // object.
                if (partyEvent.hasAllIds()) {
                    homeEvent = partyEvent.toHomeEventObject();
                }
                adapter = new GalleryAdapter();
                adapter.eventInfo = homeEvent;
                adapter.selectionCallback = new CallbackRouter(22, this);
                adapter.itemListener = new DispatchingListener(27, this);
                adapter.items = items;
                binding.gallery.setAdapter(adapter);
                binding.swipeToRefresh.setRefreshing(true);
                // Pull-to-refresh is routed to a GalleryPickerCallback, the same callback type the
                // take-picture launcher uses.
                binding.swipeToRefresh.setOnRefreshListener(new GalleryPickerCallback(this));
            }
            // Runs before initialized is set, so the visibility rules are applied on this first
            // start; later starts skip it.
            refreshVisibility();
            initialized = true;
        }
    }
    /**
     * Delete is offered only for an event with all ids, hosted by someone else and not private,
     * with the party event checked first. Having created either event shows add, take photo and
     * upload and hides cloud delete; otherwise the reverse.
     */
    public final void refreshVisibility() {
        binding.swipeToRefresh.setRefreshing(true);
        boolean showDelete = false;
        if (partyEvent.hasAllIds() && partyEvent.isForeignHost() && !partyEvent.isPrivate()) {
            showDelete = true;
        } else if (homeEvent.hasAllIds() && homeEvent.isForeignHost() && !homeEvent.isPrivate()) {
            showDelete = true;
        }
        boolean finalShowDelete = showDelete;
        // The delete decision is passed to a LoadTask on the shared background executor rather
        // than applied to a view here, while the button visibilities below are set at once on the
        // calling thread.
        FrameworkApplication.backgroundExecutor.execute(new LoadTask(2, this, finalShowDelete));
        if (partyEvent.isCreatedByMe() || homeEvent.isCreatedByMe()) {
            binding.add.setVisibility(View.VISIBLE);
            binding.takePhoto.setVisibility(View.VISIBLE);
            binding.upload.setVisibility(View.VISIBLE);
            binding.deleteCloudPhotos.setVisibility(View.GONE);
        } else {
            binding.add.setVisibility(View.GONE);
            binding.takePhoto.setVisibility(View.GONE);
            binding.upload.setVisibility(View.GONE);
            binding.deleteCloudPhotos.setVisibility(View.VISIBLE);
        }
    }
    public final void reloadItems() {
        // items is cleared in place rather than replaced, so the adapter, which holds the same
        // list, sees the rebuilt contents.
        items.clear();
        ArrayList<String> listFiles = new ArrayList<>();
        if (!defaultPath.isEmpty() &&folder.equals("-")) {
            AnalyticsLogger.addFilesFromPath(defaultPath, listFiles);
        } else {
            AnalyticsLogger.addFilesForKey(folder, listFiles);
        }
        // Each path becomes an item named after its last segment, so two paths ending in the same
        // file name make items that equal each other.
        for (String path : listFiles) {
            items.add(new GalleryItem(path));
        }

        // Cloud state comes from the party event's photo list, falling back to the home event's
        // list when the party list is empty.
        ArrayList<GalleryItem> galleryItems = partyEvent.Photos;
        if (galleryItems.isEmpty())
            galleryItems = homeEvent.Photos;
        // An item keeps Cloud only when the event list holds an item with the same Name that is
        // itself marked Cloud. For example, a local "a.jpg" that matches a listed "a.jpg" with
        // Cloud true becomes true, while an unlisted "b.jpg" is reset to false.
        for (int i = 0; i < items.size(); i++) {
            int index = galleryItems.indexOf(items.get(i));
            items.get(i).Cloud = galleryItems.contains(items.get(i)) &&
                    index >= 0 && galleryItems.get(index).Cloud;
        }
        listFiles.toString();
    }

    public final void applyCloudFlags(Bundle flagsBundle, boolean fromCloud) {
        // Keys are only iterated; each value is read as a path and turned into a probe item whose
        // Name is the path's last segment.
        for (String resultKey : flagsBundle.keySet()) {
            // indexOf finds the first item with the same Name, since GalleryItem equality compares
            // Name only, and gives -1 when none exists.
            int index = items.indexOf(new GalleryItem(flagsBundle.getString(resultKey)));
            if (com.facebook.appevents.o_2.a(index, 0, items.size() - 1)) {
                items.get(index).Cloud = fromCloud;
            }
        }
    }

    /**
     * Clones are stored so the event's photo list shares no objects with items. Checked is not
     * copied, so selection state is not saved. An event hosted by someone else is never written.
     */
    public final void saveChanges() {
        // selectedItems is rebuilt from scratch on every save and ends up holding one clone per
        // item, in the same order.
        selectedItems.clear();
        for (GalleryItem galleryItem : items) {
            selectedItems.add(galleryItem.clone());
        }
        if (partyEvent.hasAllIds() && !partyEvent.isForeignHost() && partyEvent.hasValidUid()) {
            partyEvent.Photos.clear();
            // addAll copies references, so partyEvent.Photos holds the same clone objects as
            // selectedItems.
            partyEvent.Photos.addAll(selectedItems);
            partyEvent.saveToStorage();
            partyEvent.postUpdate();
        } else if (homeEvent.hasAllIds() && !homeEvent.isForeignHost()) {
            // The home event's photos are written through a new PartyEvent that takes the home
            // event's Uid and is restored before its photo list is replaced. This object then
            // becomes the activity's partyEvent for later calls.
            partyEvent = new PartyEvent();
            partyEvent.Uid = (homeEvent.Uid);
            partyEvent.restore();
            partyEvent.Photos.clear();
            partyEvent.Photos.addAll(selectedItems);
            partyEvent.saveToStorage();
            partyEvent.postUpdate();
            // homeEvent.Photos is updated as well, so both events' lists now share the same clone
            // objects.
            homeEvent.Photos.clear();
            homeEvent.Photos.addAll(selectedItems);
        }
        // The follow-up is posted through the handler from MediaUtils.createMainHandler() and runs
        // after this method returns, whether or not either event was written.
        MediaUtils.createMainHandler().post(new GalleryRunnable(this, 0));
    }

    @Override
    public final void onBackPressed() {
        // While the adapter is in selection mode, Back leaves selection mode instead of closing
        // the activity.
        if (adapter != null && adapter.selectionMode) {
            adapter.exitSelectionMode();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameworkApplication.setCurrentActivity(this);

        View root = LayoutInflater.from(this).inflate(R.layout.activity_gallery_2, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.add;
        ImageView add = (ImageView) f_2.h(R.id.add, root);
        if (add != null) {
            missingId = R.id.bottom_bar;
            GridLayout bottomBar = (GridLayout) f_2.h(R.id.bottom_bar, root);
            if (bottomBar != null) {
                missingId = R.id.close;
                ImageView close = (ImageView) f_2.h(R.id.close, root);
                if (close != null) {
                    missingId = R.id.delete_cloud_photos;
                    TextView deleteCloudPhotos = (TextView) f_2.h(R.id.delete_cloud_photos, root);
                    if (deleteCloudPhotos != null) {
                        missingId = R.id.delete_completely;
                        ImageView deleteCompletely = (ImageView) f_2.h(R.id.delete_completely, root);
                        if (deleteCompletely != null) {
                            missingId = R.id.exitSelection;
                            ImageView exitSelection = (ImageView) f_2.h(R.id.exitSelection, root);
                            if (exitSelection != null) {
                                missingId = R.id.gallery;
                                RecyclerView gallery = (RecyclerView) f_2.h(R.id.gallery, root);
                                if (gallery != null) {
                                    missingId = R.id.no_photos;
                                    TextView noPhotos = (TextView) f_2.h(R.id.no_photos, root);
                                    if (noPhotos != null) {
                                        missingId = R.id.selection_bar;
                                        ConstraintLayout selectionBar = (ConstraintLayout) f_2.h(R.id.selection_bar, root);
                                        if (selectionBar != null) {
                                            missingId = R.id.selectionTitle;
                                            TextView selectionTitle = (TextView) f_2.h(R.id.selectionTitle, root);
                                            if (selectionTitle != null) {
                                                missingId = R.id.share;
                                                ImageView share = (ImageView) f_2.h(R.id.share, root);
                                                if (share != null) {
                                                    missingId = R.id.swipeToRefresh;
                                                    SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) f_2.h(R.id.swipeToRefresh, root);
                                                    if (swipeToRefresh != null) {
                                                        missingId = R.id.take_photo;
                                                        ImageView takePhoto = (ImageView) f_2.h(R.id.take_photo, root);
                                                        if (takePhoto != null) {
                                                            missingId = R.id.title;
                                                            TextView title = (TextView) f_2.h(R.id.title, root);
                                                            if (title != null) {
                                                                missingId = R.id.title_bar;
                                                                ConstraintLayout titleBar = (ConstraintLayout) f_2.h(R.id.title_bar, root);
                                                                if (titleBar != null) {
                                                                    missingId = R.id.upload;
                                                                    TextView upload = (TextView) f_2.h(R.id.upload, root);
                                                                    if (upload != null) {
                                                                        // The layout's root must be a ConstraintLayout, or
                                                                        // this cast throws ClassCastException.
                                                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                        binding = new ActivityGallery2Binding(rootLayout, add, bottomBar, close,
                                                                                deleteCloudPhotos, deleteCompletely, exitSelection, gallery, noPhotos,
                                                                                selectionBar, selectionTitle, share, swipeToRefresh, takePhoto,
                                                                                title, titleBar, upload);
                                                                        setContentView(rootLayout);

                                                                        s_2.J(getWindow(), false);
                                                                        // The title bar, selection bar and bottom bar each
                                                                        // get their own InsetsMarginApplier, built with the
                                                                        // same arguments.
                                                                        ViewCompat.setOnApplyWindowInsetsListener(binding.titleBar,
                                                                                new InsetsMarginApplier(new int[0], true, false));

                                                                        ViewCompat.setOnApplyWindowInsetsListener(binding.selectionBar, new InsetsMarginApplier(new int[0], true, false));
                                                                        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomBar, new InsetsMarginApplier(new int[0], true, false));

                                                                        // When the intent carries an "Items" string list, it
                                                                        // replaces items with one GalleryItem per path;
                                                                        // without the extra or the list, items stays as it
                                                                        // was.
                                                                        if (getIntent() != null) {
                                                                            Bundle bundle = getIntent().getExtras();

                                                                            if (bundle != null) {
                                                                                ArrayList<String> strings = bundle.getStringArrayList("Items");
                                                                                if (strings != null) {
                                                                                    items.clear();
                                                                                    for (String string : strings) {
                                                                                        items.add(new GalleryItem(string));
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // Returning here is the only way out of onCreate
                                                                        // without throwing, and it requires every lookup
                                                                        // above to have found its view.
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; missingId then names the first absent view. For
        // example, a layout without R.id.close fails with that id's resource name in the message,
        // after add and bottom_bar were found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        // Repeated here, not only in onCreate, so it runs on each return to the foreground.
        super.onResume();
        FrameworkApplication.setCurrentActivity(this);
    }
}
