/*
 * Callbacks through which UserInfoLoader reports a valid user, a fallback with the held user, or
 * an empty token response.
 */
package app.userinfo;

import com.galvator.mytreat.ui.user.UserInfo;

public interface UserInfoListener
{
    void onEmpty();

    void onUserLoaded(UserInfo u);

    void onUserUpdated(UserInfo u);
}
