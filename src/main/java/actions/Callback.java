package actions;

import org.json.JSONArray;

/**
 * Callbacks of the profile and location pickers: onAction when a cropped picture is ready to
 * upload, onArrayLoaded with a JSON array reply (a list of places).
 */
public interface Callback {
    void onAction();

    void onArrayLoaded(JSONArray array);
}
