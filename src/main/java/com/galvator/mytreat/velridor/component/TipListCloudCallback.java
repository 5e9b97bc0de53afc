/*
 * Receives one page of cloud tip records for a TipListUI and appends them to its ItemsCloud.
 * onReset shows the loading indicator and restarts from page 1 with an empty list. onJsonResult
 * stores the paging totals, advances pageNo and parses each record's "detail" string into a
 * TipListItem. Both the message path and the result path end by calling the optional completion
 * callback.
 */
package com.galvator.mytreat.velridor.component;

import com.facebook.appevents.j_2;
import com.galvator.mytreat.R;
import com.galvator.mytreat.velridor.object.TipListItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import callbacks.Callback;
import app.coroutines.CoroutineHelpers;
import app.util2.MediaUtils;
import snackbar.SnackbarBuilder;

class TipListCloudCallback extends CoroutineHelpers {

    final TipListUI tipList;
    final Callback callbackWhenDone;

    public TipListCloudCallback(TipListUI tipList, Callback callbackWhenDone) {
        this.tipList = tipList;
        this.callbackWhenDone = callbackWhenDone;
    }

    @Override
    public void onReset() {
        tipList.UI.loadingIndicator.show();
        tipList.ItemsCloud.clear();
        tipList.pageNo = 1;
    }

    @Override
    public void onMessage(String message) {
        if (callbackWhenDone != null)
            callbackWhenDone.onDone();
    }

    @Override
    public void onJsonResult(int totalPages, int totalRowsFound, JSONArray records) {
        tipList.totalPages = totalPages;
        tipList.totalRowsFound = totalRowsFound;
        // pageNo advances only while pageNo <= totalPages; with 3 pages it goes from 3 to 4 after
        // the last page, and TipListUI's fetch guard then stops.
        if (tipList.pageNo <= totalPages)
            tipList.pageNo++;

        try {
            if (records == null || records.length() <= 0 || records.get(0) == null) {
                SnackbarBuilder snackbar = j_2.J(MediaUtils.getAppString(R.string.no_events_found));
                snackbar.anchorTo(tipList.UI.snackbarAnchor);
                snackbar.show();
            }
            else {
                for (int i = 0; i < records.length(); i++) {
                    JSONObject jsonObject = records.getJSONObject(i);
                    TipListItem item = TipListItem.fromJson(jsonObject.getString("detail"));
                    tipList.ItemsCloud.add(item);
                }
            }
        }
        catch (JSONException e) {
            // A bad record ends the loop at that point; items already added stay in the list, and
            // completion is still signaled below.
            e.printStackTrace();
        }

        if (callbackWhenDone != null)
            callbackWhenDone.onDone();
    }
}
