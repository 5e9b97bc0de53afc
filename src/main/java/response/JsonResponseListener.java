package response;

import org.json.JSONObject;

import error.RequestError;

/**
 * Receives the outcome of one server request on the main thread: the JSON reply (null when the
 * body was not a JSON object) or the failure.
 */
public interface JsonResponseListener {
    void handleResponse(JSONObject response);

    void onFailure(RequestError error);
}
