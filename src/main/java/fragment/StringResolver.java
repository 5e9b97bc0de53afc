package fragment;

import android.view.View;

import j1.z_2;

/**
 * The base of the profile fragments, which use the readable Fragment API (getString,
 * requireActivity ...). When the view is created (N), onViewCreated(view) and then
 * attachListeners(view) run, the hooks they override.
 */
public class StringResolver extends z_2 {
    @Override
    public void N(View view) {
        super.N(view);
        onViewCreated(view);
        attachListeners(view);
    }

    public void onViewCreated(View view) {
    }

    public void attachListeners(View view) {
    }
}
