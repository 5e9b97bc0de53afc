package j1;

import android.app.Activity;
import android.view.View;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import app.feed.ui.EventListAdapter;
import app.feed.ui.LiveEventObject;
import app.feed.ui.LiveHomeFragment;
import app.popup.ExitToast;

/**
 * The back-press handler of a screen, by kind. While enabled it takes the back press:
 * 1 (app.profile2.ProfileFragment) and 11 (app.profile.ProfileFragment) close the QR box;
 * 8 (EventListAdapter) closes the QR overlays of the event cards;
 * 9 (LiveHomeFragment) closes the location sheet;
 * any other kind (a main tab: home, chats, notifications, live, bookmarks, search) shows "tap back
 * again to exit", and a second back press while it shows closes the activity (ExitToast).
 * Each of these switches itself off once it has nothing left to close.
 */
public final class l0_2 extends e.t_2 {
    public final int kind;
    public final Object owner;

    public l0_2(int kind, Object owner, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.owner = owner;
    }

    /** Unregisters the handler, so it can be registered again without being added twice. */
    @Override
    public final void a() {
        remove();
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 1: {
                app.profile2.ProfileFragment fragment = (app.profile2.ProfileFragment) owner;
                fragment.binding.container.setVisibility(View.GONE);
                setEnabled(false);
                break;
            }
            case 11: {
                app.profile.ProfileFragment fragment = (app.profile.ProfileFragment) owner;
                fragment.binding.container.setVisibility(View.GONE);
                setEnabled(false);
                break;
            }
            case 8: {
                EventListAdapter adapter = (EventListAdapter) owner;
                for (LiveEventObject item : adapter.items) {
                    item.shareVisible = false;
                }
                adapter.d();
                setEnabled(false);
                break;
            }
            case 9:
                ((LiveHomeFragment) owner).setLocationEnabled(false);
                break;
            default: {
                Activity activity = FrameworkApplication.getCurrentActivity();
                if (activity == null) return;
                ExitToast toast = ExitToast.getInstance(activity);
                toast.visible = true;
                toast.showMessage(activity.getString(R.string.tap_back_again_to_exit));
                break;
            }
        }
    }
}
