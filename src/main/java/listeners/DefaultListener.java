package listeners;

import android.app.Activity;
import android.view.View;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

/**
 * The photo viewer's default page-tap listener (kind 0): a tap shows or hides the viewer's
 * controls, so the photo can be seen alone.
 */
public final class DefaultListener implements PageListener {
    public final int kind;

    public DefaultListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onPageTapped(int position) {
        Activity activity = FrameworkApplication.getCurrentActivity();
        if (activity == null) return;
        View controls = activity.findViewById(R.id.controls);
        if (controls != null) {
            controls.setVisibility(controls.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
