/*
 * Receives the JSON answer of a paged rows request, optionally saves its rows array to a file,
 * then notifies a completion listener and passes the paging totals and rows to a view. Both
 * handleResponse and onFailure call progress.finish first, so the pending request ends whatever
 * the outcome. Failures and parse errors reach the view through onMessage, and onFailure also
 * reports the error to ErrorReporter.
 */
package network.callback;

import network.ApiClient;

import app.coroutines.CoroutineHelpers;

import error.RequestError;

import java.io.File;
import java.text.NumberFormat;

import callbacks.Callback;

import analytics.AnalyticsLogger;

import response.JsonResponseListener;

import org.json.JSONArray;
import org.json.JSONObject;

import request.PendingRequest;

import reporting.ErrorReporter;

public final class RowsResponseCallback implements JsonResponseListener {
    /**
     * startTime is subtracted from System.nanoTime, so it must come from the same clock.
     */
    public final long startTime;
    public final PendingRequest progress;
    public final boolean saveToFile;
    public final String filePath;
    public final Callback listener;
    public final CoroutineHelpers view;

    public RowsResponseCallback(long startTime, String tablename, PendingRequest progress, boolean saveToFile, String path, Callback listener, CoroutineHelpers view) {
        this.startTime = startTime;
        this.progress = progress;
        this.saveToFile = saveToFile;
        this.filePath = path;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void handleResponse(JSONObject json) {
        final CoroutineHelpers view = this.view;
        long timeSpent = System.nanoTime() - startTime;
        progress.finish();
        NumberFormat.getInstance().format(timeSpent);
        // A null json only finishes the request; neither the listener nor the view hears about it.
        if (json != null) {
            try {
                JSONArray jsonArray;
                if (saveToFile) {
                    // cache the rows on disk
                    jsonArray = json.getJSONArray("rows");
                    String file_path = ApiClient.resolvePath(filePath);
                    if (!AnalyticsLogger.isEmpty(file_path)) {
                        // File errors are caught here, so the listener and view still run. A
                        // missing rows array, however, throws before this point and goes to the
                        // outer catch, which skips the listener.
                        try {
                            new File(file_path).createNewFile();
                            AnalyticsLogger.writeToFile(file_path, jsonArray.toString(), false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (listener != null) {
                    listener.onComplete();
                }
                // Paging needs total_rows to be present and non-negative, so a value of -1 skips
                // the view. If total_pages is then missing, the exception becomes an onMessage
                // call.
                if (json.has("total_rows") && json.getInt("total_rows") >= 0) {
                    int totalPages = json.getInt("total_pages");
                    int totalRows = json.getInt("total_rows");
                    if (view != null) {
                        jsonArray = json.getJSONArray("rows");
                        view.onJsonResult(totalPages, totalRows, jsonArray);
                    }
                }
            } catch (Exception e) {
                if (view != null) {
                    view.onMessage(e.getMessage());
                }
            }
        }
    }

    @Override
    public final void onFailure(RequestError error) {
        long timeSpent = System.nanoTime() - startTime;
        progress.finish();
        NumberFormat.getInstance().format(timeSpent);
        if (view != null) {
            view.onMessage(error.getMessage());
        }
        ErrorReporter.report(error);
    }
}
