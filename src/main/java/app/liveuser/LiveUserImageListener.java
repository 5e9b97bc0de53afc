/*
 * Relays image-load outcomes to the profile activity. For any kind other than 0, both success and
 * failure post a HomeTask of kind 9 to the main handler. Success carries the loaded drawable and
 * failure carries null, so the task tells the two apart by null. Kind 0 ignores both outcomes. The
 * activity is taken from callback.owner, so the callback must be owned by a LiveUserActivity.
 */
package app.liveuser;

import android.graphics.drawable.Drawable;

import actions.UserInfoCallback;

import app.util2.MediaUtils;

import com.galvator.mytreat.ui.home.HomeTask;
import com.galvator.mytreat.ui.user.LiveUserActivity;

import imageload.LoadListener;

public final class LiveUserImageListener implements LoadListener
{
    public LiveUserImageListener(final UserInfoCallback action, final int dkind)
    {
        this.kind = dkind;
        this.callback = action;
    }

    @Override
    public final boolean onFailed()
    {
        final UserInfoCallback callback = this.callback;
        final int kind = this.kind;

        switch (kind)
        {
            default:
            {
                // The cast throws ClassCastException if the callback's owner is not a
                // LiveUserActivity.
                final LiveUserActivity activity = (LiveUserActivity) callback.owner;
                // Passes null in place of a drawable and returns false, unlike onLoaded(), which passes
                // the loaded resource.
                MediaUtils.createMainHandler().post(new HomeTask(activity, 9, null));
                return false;
            }

            case 0:
            {
                return false;
            }
        }
    }

    @Override
    public final void onLoaded(final Object result, final Object object, final com.bumptech.glide.request.target.Target target, final com.bumptech.glide.load.DataSource dataSource, final boolean isFirstResource)
    {
        final UserInfoCallback callback = this.callback;
        final int kind = this.kind;
        // The cast runs before the kind check, so even kind 0 needs the result to be a Drawable;
        // any other type throws here.
        Drawable resource = (Drawable) result;

        switch (kind)
        {
            case 0:
                break;

            default:
            {
                final LiveUserActivity activity = (LiveUserActivity) callback.owner;
                // The drawable is handed to the main-thread handler rather than applied inline in
                // this callback.
                MediaUtils.createMainHandler().post(new HomeTask(activity, 9, resource));
                break;
            }
        }
    }

    public final int kind;
    public final UserInfoCallback callback;
}
