package results;

import androidx.activity.result.ActivityResultCallback;

/**
 * Receives what a launched activity, permission request or picker gave back (ActivityResult,
 * Boolean grant, Uri ...), as registerForResult hands it over.
 */
public interface ActionListener extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
