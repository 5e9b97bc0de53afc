/*
 * Fills the quote preview of a ChatBubbleViewHolder from a lookup result. Mode 0 parses an event
 * from the response's detail field, and other modes parse a user from the whole JSON object. When
 * the parsed record passes its check, the thumbnail, title and details are copied onto the
 * ChatItemObject and saved through the adapter repository's DAO on MyDatabase.executor. Otherwise
 * the title and details become the not-found text and nothing is saved. ChatAdapter.bindQuote then
 * redraws the holder, while a text response hides the quote container instead.
 */
package app.chat;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvator.mytreat.R;
import com.galvator.mytreat.room.MyDatabase;
import com.galvator.mytreat.ui.event.components.PartyEvent;
import com.galvator.mytreat.ui.inbox.ChatItemObject;
import com.galvator.mytreat.ui.user.UserInfo;

import app.util2.MediaUtils;
import callbacks.ResultCallback;
import favorites.ChatDao;
import tasks.SaveTask;
import viewmodel.ChatViewModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Async callback for loading quote preview data.
 */
public final class QuoteLoadCallback extends MediaUtils {

    public final ChatAdapter adapter;
    public final ChatBubbleViewHolder holder;
    public final ChatItemObject object;
    public final int mode;

    public QuoteLoadCallback(ChatAdapter adapter, ChatBubbleViewHolder holder,
                      ChatItemObject object, int mode) {
        super(0);
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
        this.object = object;
    }

    @Override
    public void onTextReceived(String responseText) {
        // A plain text response in either mode hides binding2.h, the quote container that
        // ChatQuoteClickListener mode 1 listens on.
        switch (mode) {
            case 0:
                ((ConstraintLayout) holder.binding2.h)
                        .setVisibility(View.GONE);
                break;
            default:
                ((ConstraintLayout) holder.binding2.h)
                        .setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onJsonResult(JSONObject jsonObject, boolean isNew) {
        switch (mode) {
            case 0: {
                PartyEvent event = new PartyEvent();
                // With isNew false, or after a JSONException, the default-constructed PartyEvent
                // is what hasAllIds checks.
                if (isNew) {
                    try {
                        event = PartyEvent.fromJson(
                                jsonObject.getString("detail"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (event.hasAllIds()) {
                    object.QuoteThumbnail = event.getCreatorLink();
                    object.QuoteTitle = event.Name;
                    object.QuoteDetails = event.getSummary();
                    ChatViewModel repository = adapter.repository;
                    // An empty ResultCallback array is passed, so no listener is handed to
                    // SaveTask; the save runs on MyDatabase.executor.
                    ResultCallback[] noCallbacks = new ResultCallback[0];
                    ChatDao dao = repository.dao;
                    MyDatabase.executor.execute(
                            new SaveTask(dao, object, noCallbacks, 0));
                } else {
                    // The thumbnail is still taken from the event when the check fails, while the
                    // title and details are replaced by the not-found text.
                    object.QuoteThumbnail = event.getCreatorLink();
                    object.QuoteTitle = getAppString(
                            R.string.not_found);
                    object.QuoteDetails = getAppString(
                            R.string.not_found);
                }
                // bindQuote runs after the fields are set on both paths, so the holder shows
                // either the fetched data or the not-found text.
                ChatAdapter.bindQuote(holder, object);
                break;
            }
            default: {
                UserInfo userInfo = new UserInfo();
                try {
                    // The user branch parses the object's string form. Any exception leaves the
                    // default UserInfo, which then goes through isValid like a parsed one.
                    userInfo = UserInfo.fromJson(jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (userInfo.isValid()) {
                    object.QuoteThumbnail = userInfo.getAvatarUrl();
                    object.QuoteTitle = userInfo.Name;
                    object.QuoteDetails = userInfo.BriefInfo;
                    ChatViewModel repository = adapter.repository;
                    ResultCallback[] noCallbacks = new ResultCallback[0];
                    ChatDao dao = repository.dao;
                    MyDatabase.executor.execute(
                            new SaveTask(dao, object, noCallbacks, 0));
                } else {
                    object.QuoteThumbnail = userInfo.getAvatarUrl();
                    object.QuoteTitle = getAppString(
                            R.string.not_found);
                    object.QuoteDetails = getAppString(
                            R.string.not_found);
                }
                ChatAdapter.bindQuote(holder, object);
                break;
            }
        }
    }
}
