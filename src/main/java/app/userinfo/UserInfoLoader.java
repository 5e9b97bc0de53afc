/*
 * Handles two chained responses for a LoadingState. Kind 0 takes the token reply, stores it,
 * applies the decoded config and starts the user request with a new kind 1 loader on the same
 * owner. Other kinds parse the user into owner.userInfo. Results reach owner.listener, cast to
 * UserInfoListener and null-checked before each call. owner.userInfo is state shared between this
 * loader and those callbacks. Errors, text replies and invalid users fall back to onUserUpdated
 * with whatever userInfo the owner holds at that point.
 */
package app.userinfo;

import android.util.Base64;

import app.util.AppHelper;
import app.util2.MediaUtils;

import com.galvator.mytreat.ui.user.UserInfo;

import loading.LoadingState;

import org.json.JSONException;
import org.json.JSONObject;

import sync.SyncRequests;

public final class UserInfoLoader extends MediaUtils
{

    public UserInfoLoader(LoadingState $owner, int $kind)
    {
        super(0);

        this.kind = $kind;
        this.owner = $owner;
    }

    @Override
    public final void onTextReceived(String strRespone){
        switch (kind)
        {
            default:
            {
                // For every kind, a text reply is reported as onUserUpdated with the owner's
                // current user.
                if (owner.listener != null)
                    ((UserInfoListener) owner.listener).onUserUpdated((UserInfo) owner.userInfo);

                return;
            }
        }
    }

    @Override
    public final void onJsonResult(JSONObject jsonObject, boolean hasCache)
    {
        switch (kind)
        {
            // Token response: stores the token, applies the config, then loads the user
            case 0:
            {
                // When hasCache is false, a token reply is dropped with no listener call.
                if (hasCache)
                {
                    try {
                        final String Token = jsonObject.getString("token");
                        // Both values are stored before exp is checked, so the token is saved even
                        // when exp is -1.
                        AppHelper.putPreference(Token, "atkn");

                        final int ExpiredIn = jsonObject.getInt("exp");
                        AppHelper.putPreference(ExpiredIn, "atknex");
                        // An exp of -1 ends the chain here: the listener gets onUserUpdated and no
                        // user fetch starts.
                        if (ExpiredIn == -1)
                        {
                            if (owner.listener != null)
                                ((UserInfoListener) owner.listener).onUserUpdated((UserInfo) owner.userInfo);

                        } else
                        {
                            final String ConfigB64 = jsonObject.getString("config");
                            // The config arrives as unwrapped Base64, is decoded into JSON text
                            // using the platform default charset, and is applied before the user
                            // fetch begins.
                            final byte[] Decoded = Base64.decode(ConfigB64, Base64.NO_WRAP);

                            JSONObject JsonObj = new JSONObject(new String(Decoded)) ;
                            LoadingState.applyConfig(JsonObj);

                            SyncRequests.fetchUserInfoAsync(owner.context,(String)owner.userId,new UserInfoLoader(owner,1));
                        }
                    }
                    catch (JSONException e) {
                        // A missing token, exp or config field, or config that is not valid JSON,
                        // falls back to onUserUpdated.
                        e.printStackTrace();
                        if (owner.listener != null)
                            ((UserInfoListener) owner.listener).onUserUpdated((UserInfo) owner.userInfo);
                    }
                }
                return;
            }

            // User info response
            default:
            {
                if (hasCache)
                {
                    final UserInfo info = UserInfo.fromJson(jsonObject.toString());
                    // userInfo is replaced before the validity check, so an invalid parse still
                    // overwrites the previous user. The fallback below then reports that parsed
                    // object.
                    owner.userInfo = info;
                    if (info.isValid()) {

                        if (owner.listener != null)
                            ((UserInfoListener) owner.listener).onUserLoaded((UserInfo) owner.userInfo);

                        return;
                    }
                }

                // This point is reached when hasCache is false or the parsed user is invalid.
                if (owner.listener == null){
                    return;
                }

                ((UserInfoListener) owner.listener).onUserUpdated((UserInfo) owner.userInfo);
            }
        }
    }

    @Override
    public final void onEmpty()  {
        switch (kind)
        {
            // Only kind 0 forwards an empty reply to the listener. Other kinds quietly install a
            // fresh UserInfo without notifying anyone.
            case 0:
            {
                if (owner.listener == null)
                    return;

                ((UserInfoListener) owner.listener).onEmpty();
                return;
            }
            default:
                owner.userInfo = new UserInfo();
                return;
        }
    }

    public final int kind;
    public final LoadingState owner;
}
