/*
 * Runs the chosen entry of an event card's share menu for the card's bound event: the Facebook
 * entry, a generic share with an HTML invitation, a chat with the creator, or copying the event's
 * web link. Each entry logs an analytics event, and every item, listed or not, returns true.
 */
package app.feed.ui;

import android.view.MenuItem;

import android.widget.PopupMenu;

import analytics.AnalyticsLogger;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.event.components.EventCoreInfo;
import com.galvator.mytreat.ui.inbox.ChatActivity;

import app.popup.ExitToast;
import app.util2.MediaUtils;

/**
 * Handles clicks on the share menu items
 */

public final class ShareMenuListener
	implements PopupMenu
	.OnMenuItemClickListener {
	
	public final EventViewHolder holder;
	
	public ShareMenuListener(EventViewHolder holder) {
		this.holder = holder;
	}
	
	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		final EventCoreInfo obj = holder.cardBinding;
		
		switch (item.getItemId()) {
			case R.id.action_share_facebook: {
				AnalyticsLogger.logEvent(
					"event_share_facebook",
					"",
					"event");
				com.facebook.appevents.j_2.k(
					obj.getHtmlUrl(),
					obj.getSummary());
				break;
			}
			case R.id.action_share_via: {
				// The subject is the summary; the body is the summary, a blank line, then HTML: a
				// greeting with Host, the invitation text and a link whose text is the event's
				// HTML url, each part followed by two br tags.
				com.facebook.appevents.j_2.D(
					obj.getSummary(),
					String.format(
						"%s\n\n%s",
						obj.getSummary(),
						new StringBuilder(String.format(
							"%s %s.<br><br>",
							MediaUtils.getAppString(
								R.string.hello_iam),
							obj.Host
						)).append(MediaUtils.getAppString(
							R.string.please_check_invitation)
						).append("<br><br>").toString() +
							"<a href=\"" + obj.getHtmlUrl() +
							"\">" + obj.getHtmlUrl() + "</a>" +
							"<br><br>"));
				AnalyticsLogger.logEvent(
					"live_share_via",
					"",
					"live");
				break;
			}
			case R.id.action_share_chat_with_creator: {
				AnalyticsLogger.logEvent(
					"live_share_chat_with_creator",
					"",
					"live");
				// The chat opens with the creator's CIdNo and an app-scheme event address built
				// from the event Uid.
				ChatActivity.start(
					obj.CIdNo,
					"mytreat://event/" + obj.Uid);
				break;
			}
			case R.id.action_share_copy_link: {
				AnalyticsLogger.logEvent(
					"live_share_copy_link",
					"",
					"live");
				AnalyticsLogger.copyToClipboard(obj.getHtmlUrl());
				// show message link copied
				ExitToast.getInstance(
						FrameworkApplication.getCurrentActivity())
					.showMessage(MediaUtils.getAppString(
						R.string.link_copied));
				break;
			}
			default:
				return true;
		}
		return true;
	}
}
