/*
 * Shows a dialog that lists the photos of a folder or an event, marks which ones are cloud photos
 * and writes edits back to the event. The constructor registers two result launchers, and onCreate
 * sets the dialog style and theme. onViewCreated finds every view, wires the click listeners,
 * creates the adapter once and calls updateViews. updateViews starts a background LoadTask and
 * sets which controls are visible. loadPhotos rebuilds the shared photos list in place,
 * markCloudPhotos sets flags on it, and savePhotoChanges copies it into the event storage before
 * posting GalleryTask2 to the main thread.
 */
package app.gallery;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ads.signal.CallbackRouter;
import actions.ProfileMenuClickListener;
import app.audio.LoadTask;
import app.callbacks2.DispatchingListener;
import app.ui.bridge.ActivityBridge;
import app.util2.MediaUtils;
import contracts.ResultContract;
import fragments.BaseDialogFragment;
import fragments.FragmentLog;
import results.ResultLauncher;
import analytics.AnalyticsLogger;

import com.facebook.internal.c1_2;
import com.google.android.gms.internal.ads.qa0;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.event.components.PartyEvent;
import com.galvator.mytreat.ui.gallery.GalleryItem;
import com.galvator.mytreat.ui.home.HomeEventObject;

import java.util.ArrayList;

public final class PhotoGalleryFragment extends BaseDialogFragment {
	public static final int MODE_ALL = 0;
	/**
	 * The value "-" makes loadPhotos list folderFilter's event photos instead of a folder, unless
	 * folderFilter is empty.
	 */
	public final String folder;
	/**
	 * The same list object becomes adapter.items, so loadPhotos and markCloudPhotos change it in
	 * place rather than replacing it.
	 */
	public final ArrayList<GalleryItem> photos = new ArrayList<>();
	public final ResultLauncher pickMediaLauncher;
	public final ResultLauncher requestPermissionLauncher;
	public qa0 binding;
	public String folderFilter = "-";
	public HomeEventObject cloudEvent = new HomeEventObject();
	public PartyEvent partyEvent = new PartyEvent();
	/**
	 * Holds clones of photos made by savePhotoChanges; it is cleared before each refill and then
	 * copied into the event's Photos list.
	 */
	public final ArrayList<GalleryItem> editedPhotos = new ArrayList<>();
	public GalleryAdapter adapter;

	public PhotoGalleryFragment(String folder) {
		// The two launchers are final and built once per instance, each with its own callback
		// object and ResultContract code.
		pickMediaLauncher = registerForResult(new GalleryCallbacks(this),
				new ResultContract(1));

		requestPermissionLauncher = registerForResult(new CallbackRouter(24, this),
				new ResultContract(0));

		this.folder = folder;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(FragmentLog.isLoggable(2)) {
			toString();
		}

		dialogStyle = 2;
		dialogTheme = R.style.PhotoViewer;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.gallery, container);
	}

	@Override
	public final void onViewCreated(View view) {
		// Holds the id of the most recent lookup, so after a break it names the first view that
		// was not found.
		int missingId;
		// Each lookup records its id so that a missing view can be reported by name.
		views: {
			missingId = R.id.add;
			ImageView add = (ImageView) com.bumptech.glide.f_2.h(missingId, view);
			if(add == null) break views;
			missingId = R.id.bottom_bar;
			GridLayout bottomBar = (GridLayout) com.bumptech.glide.f_2.h(missingId, view);
			if(bottomBar == null) break views;
			missingId = R.id.close;
			ImageView close = (ImageView) com.bumptech.glide.f_2.h(missingId, view);
			if(close == null) break views;
			missingId = R.id.delete_cloud_photos;
			TextView deleteCloudPhotos = (TextView) com.bumptech.glide.f_2.h(missingId, view);
			if(deleteCloudPhotos == null) break views;
			missingId = R.id.delete_completely;
			ImageView deleteCompletely = (ImageView) com.bumptech.glide.f_2.h(missingId, view);
			if(deleteCompletely == null) break views;
			missingId = R.id.des;
			TextView des = (TextView) com.bumptech.glide.f_2.h(missingId, view);
			if(des == null) break views;
			missingId = R.id.exitSelection;
			ImageView exitSelection = (ImageView) com.bumptech.glide.f_2.h(missingId, view);
			if(exitSelection == null) break views;
			missingId = R.id.gallery;
			RecyclerView gallery = (RecyclerView) com.bumptech.glide.f_2.h(missingId, view);
			if(gallery == null) break views;
			missingId = R.id.no_photos;
			TextView noPhotos = (TextView) com.bumptech.glide.f_2.h(missingId, view);
			if(noPhotos == null) break views;
			missingId = R.id.selection_bar;
			ConstraintLayout selectionBar = (ConstraintLayout) com.bumptech.glide.f_2.h(missingId, view);
			if(selectionBar == null) break views;
			missingId = R.id.selectionTitle;
			TextView selectionTitle = (TextView) com.bumptech.glide.f_2.h(missingId, view);
			if(selectionTitle == null) break views;
			missingId = R.id.share;
			ImageView share = (ImageView) com.bumptech.glide.f_2.h(missingId, view);
			if(share == null) break views;
			missingId = R.id.swipeToRefresh;
			SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) com.bumptech.glide.f_2.h(missingId, view);
			if(swipeToRefresh == null) break views;
			missingId = R.id.take_photo;
			ImageView takePhoto = (ImageView) com.bumptech.glide.f_2.h(missingId, view);
			if(takePhoto == null) break views;
			missingId = R.id.title;
			TextView title = (TextView) com.bumptech.glide.f_2.h(missingId, view);
			if(title == null) break views;
			missingId = R.id.title_bar;
			ConstraintLayout titleBar = (ConstraintLayout) com.bumptech.glide.f_2.h(missingId, view);
			if(titleBar == null) break views;
			missingId = R.id.upload;
			TextView upload = (TextView) com.bumptech.glide.f_2.h(missingId, view);
			if(upload == null) break views;

			// Reached only when all seventeen lookups returned a view, so every cast and listener
			// call below works on a non-null view.
			binding = new qa0((ConstraintLayout) view, add, bottomBar, close, deleteCloudPhotos,
					deleteCompletely, des, exitSelection, gallery, noPhotos, selectionBar,
					selectionTitle, share, swipeToRefresh, takePhoto, title, titleBar, upload);
			c1_2.O((ImageView) binding.d, R.color.default_dark);
			((ImageView) binding.d).setOnClickListener(new GalleryMenuClickListener(this, 0));
			c1_2.O((ImageView) binding.o, R.color.default_dark);
			((ImageView) binding.o).setOnClickListener(new GalleryMenuClickListener(this, 1));
			c1_2.O((ImageView) binding.b, R.color.default_dark);
			((ImageView) binding.b).setOnClickListener(new GalleryMenuClickListener(this, 2));
			c1_2.O((ImageView) binding.h, R.color.default_dark);
			((ImageView) binding.h).setOnClickListener(new GalleryMenuClickListener(this, 3));

			c1_2.O((ImageView) binding.m, R.color.default_dark);
			((ImageView) binding.m).setOnClickListener(new ProfileMenuClickListener(15));

			((ImageView) binding.f).setOnClickListener(new GalleryMenuClickListener(this, 4));

			com.facebook.appevents.o_2.H((TextView) binding.r, R.color.dark);
			((TextView) binding.r).setOnClickListener(new GalleryMenuClickListener(this, 5));

			com.facebook.appevents.o_2.H((TextView) binding.e, R.color.dark);
			((TextView) binding.e).setOnClickListener(new GalleryMenuClickListener(this, 6));

			// This setup runs only the first time; on later calls the existing adapter is kept and
			// neither the refresh listener nor the spinner state is set again.
			if(adapter == null) {
				// When partyEvent has all its ids, its converted form replaces cloudEvent before
				// the adapter reads it as eventInfo.
				if(partyEvent.hasAllIds()) {
					cloudEvent = partyEvent.toHomeEventObject();
				}

				adapter = new GalleryAdapter();
				adapter.eventInfo = cloudEvent;
				adapter.selectionCallback = new DispatchingListener(29, this);
				adapter.itemListener = new ActivityBridge(this);
				adapter.items = photos;
				((RecyclerView) binding.i).setAdapter(adapter);
				((SwipeRefreshLayout) binding.n).setRefreshing(true);
				((SwipeRefreshLayout) binding.n).setOnRefreshListener(new GalleryCallbacks(this));
			}

			updateViews();
			// Any exception from setting the key listener is ignored, including a null dialog, so
			// view setup still returns normally.
			try {
				dialog.setOnKeyListener(new GalleryKeyListener(this));
			} catch(Exception e) {

			}
			return;
		}
		// Reached only through a break; getResourceName turns the stored id into its full resource
		// name for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}

	public final void updateViews() {
		((SwipeRefreshLayout) binding.n).setRefreshing(true);

		// Cloud photos are shown when either event has all ids, is hosted by someone else and is
		// not private; for example, a partyEvent without ids and a public foreign cloudEvent still
		// give true.
		boolean canShowCloudPhotos = (partyEvent.hasAllIds() && partyEvent.isForeignHost() && !partyEvent.isPrivate())
				|| (cloudEvent.hasAllIds() && cloudEvent.isForeignHost() && !cloudEvent.isPrivate());

		FrameworkApplication.backgroundExecutor.execute(new LoadTask(3, this, canShowCloudPhotos));

		// The event counts as the user's own if either of the two objects says so, and four
		// controls follow this one flag.
		boolean isMine = partyEvent.isCreatedByMe() || cloudEvent.isCreatedByMe();

		((ImageView) binding.b).setVisibility(isMine ? View.VISIBLE : View.GONE);
		((ImageView) binding.o).setVisibility(isMine ? View.VISIBLE : View.GONE);
		((TextView) binding.e).setVisibility(isMine ? View.VISIBLE : View.GONE);

		((TextView) binding.r).setVisibility(!isMine ? View.GONE : View.VISIBLE);
	}

	public final void loadPhotos() {
		// Clearing first means a repeated call never leaves duplicates from an earlier listing.
		photos.clear();
		ArrayList<String> names = new ArrayList<>();
		// For example, folder "-" with folderFilter "x" lists event "x"; folder "-" with an empty
		// filter falls through and lists the folder named "-".
		if(folder.equals("-") && !folderFilter.isEmpty()) {
			AnalyticsLogger.listEventPhotos(folderFilter, names);
		} else {
			AnalyticsLogger.listFolderPhotos(folder, names);
		}

		for (String name : names) {
			photos.add(new GalleryItem(name));
		}

		// partyEvent's list wins, and cloudEvent's list is used only when that list is empty.
		ArrayList<GalleryItem> cloudPhotos = partyEvent.Photos;
		if(cloudPhotos.isEmpty()) {
			cloudPhotos = cloudEvent.Photos;
		}

		// A photo is marked cloud only if an equal item exists in the chosen list and has Cloud
		// set; every other photo is reset to false.
		for (int i = 0; i < photos.size(); i++) {
			GalleryItem item = photos.get(i);
			int index = cloudPhotos.indexOf(item);
			boolean isCloudPhoto = cloudPhotos.contains(item) && index >= 0
					&& cloudPhotos.get(index).Cloud;
			photos.get(i).Cloud = isCloudPhoto;
		}

		names.toString();
	}

	public final void markCloudPhotos(Bundle selectedItems, boolean upload) {
		// Only the bundle's values are used, as photo names; the keys are ignored.
		for (String key : selectedItems.keySet()) {
			String name = selectedItems.getString(key);
			// indexOf gives -1 for a name not in photos; the index goes to the check along with
			// the bounds 0 and photos.size() - 1 before any flag is written.
			int index = photos.indexOf(new GalleryItem(name));
			if (com.facebook.appevents.o_2.a(index, 0, photos.size() - 1)) {
				photos.get(index)
						.Cloud = upload;
			}
		}
	}

	public final void savePhotoChanges() {
		editedPhotos.clear();
		// Clones are stored so the saved list does not hold the same item objects as photos.
		for (GalleryItem item : photos) {
			GalleryItem clone = item.clone();
			editedPhotos.add(clone);
		}

		// The event is written directly only when it has all ids, is the user's own and has a
		// valid uid.
		if(partyEvent.hasAllIds() && !partyEvent.isForeignHost() && partyEvent.hasValidUid()) {
			partyEvent.Photos.clear();
			partyEvent.Photos.addAll(editedPhotos);
			partyEvent.saveToStorage();
			partyEvent.postUpdate();
		} else if(cloudEvent.hasAllIds() && !cloudEvent.isForeignHost()) {
			partyEvent = new PartyEvent();
			partyEvent.Uid = cloudEvent.Uid;
			partyEvent.restore();
			partyEvent.Photos.clear();
			partyEvent.Photos.addAll(editedPhotos);
			partyEvent.saveToStorage();
			partyEvent.postUpdate();
			cloudEvent.Photos.clear();
			cloudEvent.Photos.addAll(editedPhotos);
		}

		// The post runs whether or not either branch saved anything.
		MediaUtils.createMainHandler().post(new GalleryTask2(this, 1));
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
	}
}
