package response;

import org.json.JSONArray;

import error.RequestError;

/**
 * Reply of a request whose body is a JSON array: onStatesLoaded gets the array, onError the
 * failure.
 */
public interface ResponseListener {
    void onStatesLoaded(JSONArray array);

    void onError(RequestError error);
}
