/*
 * Handles the server reply to sendLike. A reply with a likes field updates the event's Likes
 * count; a failure and any reply both then report the card's favorite state to the holder's click
 * listener, if set.
 */
package app.feed.ui;

import app.util.AppHelper;

import org.json.JSONObject;

import app.util2.MediaUtils;

public final class LikeCallback
	extends MediaUtils {
	
	public final EventViewHolder holder;
	
	public LikeCallback(EventViewHolder holder) {
		this.holder = holder;
	}
	
	@Override
	public final void onTextFailed(String reason) {
		if (holder.clickListener != null) {
			holder.clickListener.onFavoriteChanged(
				holder.d(),
				holder.cardBinding.Favorite);
		}
	}
	
	@Override
	public final void onJsonReceived(JSONObject json) {
		if (json.has("likes")) {
			holder.cardBinding.Likes = AppHelper.optIntWithDefault(json,
				"likes",
				0);
		}
		if (holder.clickListener != null) {
			holder.clickListener.onFavoriteChanged(
				holder.d(),
				holder.cardBinding.Favorite);
		}
	}
}
