package g;

import androidx.activity.result.ActivityResultCallback;

/**
 * ActivityResultCallback under the name the screens use: m(result) receives what the launched
 * activity, picker or permission request gave back.
 */
public interface b_2 extends ActivityResultCallback<Object> {

    void m(Object result);

    @Override
    default void onActivityResult(Object result) {
        m(result);
    }
}
