/*
 * Handles taps on one live-event card's controls, picking its work by the action code it was built
 * with. EventViewHolder creates one instance per control, and every branch reads or changes the
 * holder's bound event, so the holder must be bound before a tap.
 */
package app.feed.ui;

import android.view.View;

import analytics.AnalyticsLogger;
import callbacks.ResultCallback;

import com.facebook.internal.c1_2;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.room.MyDatabase;
import com.galvator.mytreat.ui.user.LiveUserActivity;

import app.popup.ExitToast;
import app.popup.PopupDialog;
import favorites.FavEvent;
import persistence.RepositoryTask;
import ads.signal.CallbackRouter;
import velridor.SupporterActionTask;
import tasks.IndexedRunnable;
import app.util2.MediaUtils;

public final class EventActionListener
	implements View.OnClickListener {
	
	public final EventViewHolder holder;
	/**
	 * 0 is the body, 1 the avatar, 2 closes the QR panel, 3 the favorite, 4 clone. 5 and any other
	 * value take the default branch, which opens the QR panel.
	 */
	public final int action;
	
	public EventActionListener(
		EventViewHolder holder,
		int action) {
		this.action = action;
		this.holder = holder;
	}
	
	@Override
	public final void onClick(View v) {
		switch (action) {
			case 0:
				if (holder.actionListener != null) {
					holder.actionListener.onPositionSelected(holder.d());
				}
				break;
			
			case 1:
				LiveUserActivity.launch(0, holder.cardBinding.CreatorId);
				break;
			
			case 2:
				holder.binding.qrView.setVisibility(View.GONE);
				// shareVisible is kept on the event so refreshViews hides the panel again when the
				// card is rebound.
				holder.cardBinding.shareVisible = false;
				if (holder.adapter.handler != null) {
					holder.adapter.handler.setEnabled(false);
				}
				break;
			
			case 3:
				if (!holder.cardBinding.Favorite) {
					// Adding is saved off the main thread: a FavEvent keyed by the event uid and
					// start time goes to the database executor.
					final FavEvent favEvent = new FavEvent(
						holder.cardBinding.getOrCreateUid(),
						holder.cardBinding.DateLong
					);
					final ResultCallback[] callbacks = {
						new CallbackRouter(
							25,
							holder
						)
					};
					MyDatabase.executor.execute(
						new RepositoryTask(
							holder.viewModel,
							favEvent,
							callbacks,
							1));
					// Favorite must flip before sendLike, which reads it to send q as "1"; if the
					// two steps were swapped, the server would get "0".
					holder.cardBinding.Favorite = !holder.cardBinding.Favorite;
					c1_2.B(
						holder.binding.fav,
						holder.cardBinding.Favorite);
					holder.sendLike();
				}
				else {
					// Removal is not done here: a confirmation dialog with cancelable off is
					// shown, and its result goes to SupporterActionTask with code 5.
					final PopupDialog dialog = new PopupDialog();
					dialog.activity = FrameworkApplication.getCurrentActivity();
					dialog.cancelable = false;
					dialog.title = MediaUtils.getAppString(R.string.remove_from_collection_title);
					dialog.body = String.format(
						MediaUtils.getAppString(R.string.remove_from_collection_des),
						holder.cardBinding.Name);
					dialog.yesText = MediaUtils.getAppString(R.string.later);
					dialog.noText = MediaUtils.getAppString(R.string.remove);
					dialog.singleButton = false;
					dialog.buildPopupView();
					dialog.listener = new SupporterActionTask(
						5,
						holder
					);
					dialog.showBuiltDialog();
				}
				break;
			
			case 4:
				AnalyticsLogger.logEvent(
					"live_link",
					"",
					"live");
				if (!AnalyticsLogger.isLinked(
					holder.cardBinding.getUidToken())) {
					try {
						// The event is marked linked and saved only when no file exists at the uid
						// token path; an exception is printed and the success toast still shows.
						if (!new java.io.File(holder.cardBinding.getUidToken()).exists()) {
							holder.cardBinding.Public = false;
							holder.cardBinding.Linked = true;
							holder.cardBinding.saveToFile();
						}
					}
					catch (Exception e) {
						e.printStackTrace();
					}
					ExitToast.getInstance(FrameworkApplication.getCurrentActivity()).showMessage(
						MediaUtils.getAppString(R.string.event_linked));
					holder.binding.clone.setVisibility(View.INVISIBLE);
				}
				else {
					ExitToast.getInstance(FrameworkApplication.getCurrentActivity()).showMessage(
						MediaUtils.getAppString(R.string.already_linked));
				}
				break;
			
			default:
				AnalyticsLogger.logEvent(
					"live_share_qr",
					"",
					"live");
				holder.binding.qrView.setVisibility(View.VISIBLE);
				holder.cardBinding.shareVisible = true;
				if (holder.adapter.handler != null) {
					holder.adapter.handler.setEnabled(true);
				}
				MediaUtils.createMainHandler().post(
					new IndexedRunnable(
						21,
						holder
					));
				break;
		}
	}
}
