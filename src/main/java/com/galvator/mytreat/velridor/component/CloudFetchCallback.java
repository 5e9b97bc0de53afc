/*
 * Receives the results of a cloud query on behalf of a TipListSearchUI. A reset clears the owner's
 * cloud list and restarts paging at page 1. A JSON result appends one TipListItem per row and
 * advances the page, and both a result and a message end by invoking the done callback.
 */
package com.galvator.mytreat.velridor.component;

import callbacks.Callback;
import app.coroutines.CoroutineHelpers;
import app.util2.MediaUtils;

import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.object.TipListItem;

import org.json.JSONArray;
import org.json.JSONException;

/****************************************************
 *  CloudFetchCallback
 * ***************************************************/
class CloudFetchCallback extends CoroutineHelpers {
    final TipListSearchUI owner;

    final Callback callbackWhenDone;

    public CloudFetchCallback(TipListSearchUI owner
            , TipListSearchCallback callbackWhenDone) {
        this.owner = owner;
        this.callbackWhenDone = callbackWhenDone;
    }

    @Override
    public void onReset() {
        owner.UI.loadingIndicator.show();
        owner.ItemsCloud.clear();
        owner.pageNo = 1;
    }

    @Override
    public void onMessage(String message) {
        owner.UI.loadingIndicator.hide();

        if (callbackWhenDone != null) callbackWhenDone.onDone();
    }


    @Override
    public void onJsonResult(int totalPages, int totalRowsFound, JSONArray result) {
        owner.totalPages = totalPages;
        owner.totalRowsFound = totalRowsFound;
        // Advances only while within range: pageNo 3 of 3 becomes 4, which the fling check pageNo
        // <= totalPages then treats as past the last page.
        if (owner.pageNo <= totalPages)
            owner.pageNo++;
        try {
            // A null or empty result, or one whose first entry is null, shows the no-events
            // message instead of adding items.
            if (result != null && result.length() > 0 && result.get(0) != null) {
                for (int i = 0; i < result.length(); i++) {
                    final TipListItem item = TipListItem.fromJson(
                            result.getJSONObject(i).getString("detail"));
                    owner.ItemsCloud.add(item);
                }
            } else {
                com.facebook.appevents.j_2
                        .J(MediaUtils.getAppString(R.string.no_events_found))
                        .setAnchorView(owner.UI.rootLayout).show();
            }
        } catch (JSONException e) {
            // A parse failure stops the loop, and items added before it stay in the list.
            e.printStackTrace();
        }

        if (callbackWhenDone != null)
            callbackWhenDone.onDone();
    }

}
