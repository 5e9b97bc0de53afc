/*
 * Applies server responses to profile, follow, connection, chat-list, cleanup and live-user
 * screens, casting context to a different type per tag. Tags 1 to 4 and 11 to 14 are parallel sets
 * acting on two separate ProfileFragment classes, reached through DeletePhotoCallback and
 * ProfileRemoveTask. Failures are shown only for tags 3, 4, 13 and 14. Toasts are built on the
 * fragment's activity or, for the cleanup tags, on the current activity.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import app.chat.ChatActionTask;
import app.chat.ChatPositionListener;
import app.chat.ChatUserFragment;
import app.connection.ui.ConnectionViewHolder;
import app.follow.FollowViewHolder;
import adapters.ChatUserAdapter;
import app.net.ResponseCallback;
import app.popup.ExitToast;
import app.profile.CleanupTask;
import app.profile.ProfileRemoveTask;
import app.profile2.DeletePhotoCallback;
import app.profile2.ProfileFragment;
import colors.ColorUtils;
import app.util.AppHelper;

import com.facebook.appevents.o_2;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.inbox.ChatUserObject;
import com.galvator.mytreat.ui.user.LiveUserActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import sync.SyncRequests;

// Handles server responses for several screens; the tag selects the screen and action.
public final class ChatResponseHandler extends ResponseCallback {
	public final int tag;
	public final Object context;

	/**
	 * The argument order is tag then context, the reverse of ActionResponseHandler's constructor.
	 */
	public ChatResponseHandler(int tag, Object context) {
		this.tag = tag;
		this.context = context;
	}

	@Override
	public final void onTextFailed(String message) {
		switch (tag) {
			case 3:
				// Username updates show the server's raw failure text, while tags 4 and 14 show a
				// fixed sync_error string.
				ExitToast.getInstance(((DeletePhotoCallback) context).fragment.getActivity()).showMessage(message);
				return;
			case 4: {
				ProfileFragment fragment = (ProfileFragment) context;
				ExitToast.getInstance(fragment.getActivity()).showMessage(fragment.getString(R.string.sync_error));
				return;
			}
			case 13:
				ExitToast.getInstance(((ProfileRemoveTask) context).profile.getActivity()).showMessage(message);
				return;
			case 14: {
				app.profile.ProfileFragment fragment = (app.profile.ProfileFragment) context;
				ExitToast.getInstance(fragment.getActivity()).showMessage(fragment.getString(R.string.sync_error));
				return;
			}
			default:
				return;
		}
	}

	@Override
	public final void onJsonReceived(JSONObject jsonObject) {
		// This is the default toast text for tags 4 and 14, replaced by profile_created only when
		// a new id is stored. For example, a response with idno 57 while o_2.m() returns 0 yields
		// profile_created; any other response yields name_changed.
		int messageId = R.string.name_changed;
		switch (tag) {
			case 0:
				// the formatted text is not used
				String.format("User [%s]\nregistered new token [ %s ] ", o_2.t(), (String) context);
				return;
			case 1: {
				DeletePhotoCallback callback = (DeletePhotoCallback) context;
				SyncRequests.syncSubmitAvatarBanner(callback.fragment.user);
				// After syncing, the avatar falls back to the app logo; tag 2 instead clears the
				// header picture and fills it with the info color.
				callback.fragment.binding.footer.avatarImage.setImageResource(R.drawable.ic_logo);
				return;
			}
			case 2: {
				DeletePhotoCallback callback = (DeletePhotoCallback) context;
				SyncRequests.syncSubmitAvatarBanner(callback.fragment.user);
				ProfileFragment fragment = callback.fragment;
				fragment.binding.footer.headerPicImage.setImageResource(0);
				fragment.binding.footer.headerPicImage.setBackgroundColor(ColorUtils.getColor(R.color.info));
				return;
			}
			case 3:
				try {
					// A null response, or one without result, shows nothing. A result other than
					// updated shows the error field, and if that key is missing, getString throws
					// a JSONException that is caught and printed.
					if (jsonObject != null && jsonObject.has("result")) {
						if (jsonObject.getString("result").equals("updated")) {
							// On success the username can no longer be edited here: the edit icon
							// is hidden and the field is disabled.
							ExitToast.getInstance(((DeletePhotoCallback) context).fragment.getActivity()).showMessage(((DeletePhotoCallback) context).fragment.getString(R.string.username_created));
							((DeletePhotoCallback) context).fragment.binding.footer.editUsernameIcon.setVisibility(View.GONE);
							((DeletePhotoCallback) context).fragment.binding.footer.userNameField.setEnabled(false);
						} else {
							ExitToast.getInstance(((DeletePhotoCallback) context).fragment.getActivity()).showMessage(jsonObject.getString("error"));
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			case 4: {
				ProfileFragment fragment;
				ExitToast toast;
				if (o_2.m() == 0 && jsonObject.has("idno")) {
					o_2.I(AppHelper.optIntWithDefault(jsonObject, "idno", 0));
					fragment = (ProfileFragment) context;
					toast = ExitToast.getInstance(fragment.getActivity());
					messageId = R.string.profile_created;
				} else {
					fragment = (ProfileFragment) context;
					toast = ExitToast.getInstance(fragment.getActivity());
				}
				toast.showMessage(fragment.getString(messageId));
				return;
			}
			case 5: {
				ConnectionViewHolder holder = (ConnectionViewHolder) context;
				// Flips IFollowed in place and keeps the new value, so the label shows the state
				// after the request; for example, true becomes false and the button reads connect.
				boolean followed = holder.user.IFollowed ^= true;
				((TextView) holder.binding.newPasswordField).setText(followed ? R.string.disconnect : R.string.connect);
				holder.adapter.e(holder.d());
				return;
			}
			// Tags 6 and 8 acknowledge success without changing the UI.
			case 6:
				return;
			case 7: {
				FollowViewHolder holder = (FollowViewHolder) context;
				boolean followed = holder.user.IFollowed ^= true;
				((TextView) holder.binding.followButton).setText(followed ? R.string.unfollow : R.string.follow);
				holder.adapter.e(holder.d());
				return;
			}
			case 8:
				return;
			case 9: {
				ChatActionTask task = (ChatActionTask) context;
				ChatUserAdapter adapter = task.fragment.adapter;
				// The row removed is whatever selectedPosition holds when the response arrives.
				// The size listener is optional and receives the count after removal.
				int position = adapter.selectedPosition;
				try {
					((ArrayList<?>) adapter.items).remove(position);
					adapter.g(position);
					ChatPositionListener listener = (ChatPositionListener) adapter.sizeListener;
					if (listener != null) {
						listener.onCountChanged(((ArrayList<?>) adapter.items).size());
					}
				} catch (Exception e) {
					// a failed removal still refreshes the list below
				}
				ChatUserFragment fragment = task.fragment;
				fragment.adapter.refresh();
				ExitToast.getInstance(fragment.getActivity()).showMessage(fragment.getString(R.string.conversation_deleted));
				return;
			}
			case 10: {
				ChatActionTask task = (ChatActionTask) context;
				// Resets News to 0 on the fragment's chatUsers entry at the selected position,
				// then passes that position to the adapter and refreshes the list.
				ChatUserFragment fragment = task.fragment;
				((ChatUserObject) fragment.chatUsers.get(fragment.adapter.selectedPosition)).News = 0;
				ChatUserFragment current = task.fragment;
				ChatUserAdapter adapter = current.adapter;
				adapter.e(adapter.selectedPosition);
				current.adapter.refresh();
				return;
			}
			case 11: {
				ProfileRemoveTask task = (ProfileRemoveTask) context;
				// Tags 11 and 12 repeat tags 1 and 2 for the other ProfileFragment, whose user
				// data is userInfo.
				SyncRequests.syncSubmitAvatarBanner(task.profile.userInfo);
				task.profile.binding.footer.avatarImage.setImageResource(R.drawable.ic_logo);
				return;
			}
			case 12: {
				ProfileRemoveTask task = (ProfileRemoveTask) context;
				SyncRequests.syncSubmitAvatarBanner(task.profile.userInfo);
				app.profile.ProfileFragment fragment = task.profile;
				fragment.binding.footer.headerPicImage.setImageResource(0);
				fragment.binding.footer.headerPicImage.setBackgroundColor(ColorUtils.getColor(R.color.info));
				return;
			}
			case 13:
				try {
					if (jsonObject != null && jsonObject.has("result")) {
						if (jsonObject.getString("result").equals("updated")) {
							ExitToast.getInstance(((ProfileRemoveTask) context).profile.getActivity()).showMessage(((ProfileRemoveTask) context).profile.getString(R.string.username_created));
							((ProfileRemoveTask) context).profile.binding.footer.editUsernameIcon.setVisibility(View.GONE);
							((ProfileRemoveTask) context).profile.binding.footer.userNameField.setEnabled(false);
						} else {
							ExitToast.getInstance(((ProfileRemoveTask) context).profile.getActivity()).showMessage(jsonObject.getString("error"));
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			case 14: {
				app.profile.ProfileFragment fragment;
				ExitToast toast;
				if (o_2.m() == 0 && jsonObject.has("idno")) {
					o_2.I(AppHelper.optIntWithDefault(jsonObject, "idno", 0));
					fragment = (app.profile.ProfileFragment) context;
					toast = ExitToast.getInstance(fragment.getActivity());
					messageId = R.string.profile_created;
				} else {
					fragment = (app.profile.ProfileFragment) context;
					toast = ExitToast.getInstance(fragment.getActivity());
				}
				toast.showMessage(fragment.getString(messageId));
				return;
			}
			case 15:
				// The cleanup tags take their text from the task's owner but show it on whatever
				// activity is current.
				ExitToast.getInstance(FrameworkApplication.getCurrentActivity()).showMessage(((CleanupTask) context).owner.getString(R.string.photos_deleted));
				return;
			case 16:
				ExitToast.getInstance(FrameworkApplication.getCurrentActivity()).showMessage(((CleanupTask) context).owner.getString(R.string.profile_deleted));
				return;
			case 17:
				ExitToast.getInstance(FrameworkApplication.getCurrentActivity()).showMessage(((CleanupTask) context).owner.getString(R.string.request_sent));
				return;
			default: {
				// Every tag above 17, and any negative tag, reaches this live-user follow toggle.
				LiveUserActivity activity = (LiveUserActivity) context;
				boolean followed = activity.userInfo.IFollowed ^= true;
				activity.binding.follow.setText(followed ? R.string.unfollow : R.string.follow);
				return;
			}
		}
	}
}
