/*
 * Handles the replies of an account request, with kind choosing the branch and target receiving
 * the outcome. For kind 0, a successful JSON reply saves a token and its expiry as preferences and
 * calls onComplete, while a text reply, a failed reply or a parse error calls onFailure with
 * "404". For the other kinds, a successful reply holding a 36-character Id and a positive IdNo
 * saves the Id, passes IdNo to o_2.I, logs a switch_account event and starts syncFetchLiveOfUser
 * with a DispatchCallback bound to the fragment. A failed reply passes the account_not_found
 * string to j_2.g.
 */
package network.callback;


import com.facebook.appevents.o_2;
import com.galvator.mytreat.R;

import actions.DispatchCallback;

import app.util.AppHelper;

import app.input.CallbackDispatcher;

import listener.ResultCallback;

import analytics.AnalyticsLogger;

import app.util2.MediaUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.profile2.ProfileFragment;

import sync.SyncRequests;

/**
 * Behaviour depends on kind. The target is cast to ResultCallback for 0, to ProfileFragment for 1,
 * and to app.profile.ProfileFragment (the account screen) for any other value.
 */
public final class ApiCallback extends MediaUtils {
    public final int kind;
    public final Object target;

    public ApiCallback(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTextReceived(String response) {
        // Only kind 0 reacts to a text reply; every other kind ignores it.
        switch (kind) {
            case 0: {
                ResultCallback authCallback = (ResultCallback) target;
                if (authCallback != null) {
                    authCallback.onFailure("404");
                }
                break;
            }
        }
    }

    @Override
    public final void onJsonResult(JSONObject json, boolean success) {
        switch (kind) {
            case 0: { // stores the returned token and its expiry
                ResultCallback authCallback = (ResultCallback) target;
                // The return after onComplete keeps a success from also reaching onFailure. A
                // JSONException from a missing token or exp falls through to onFailure, and when
                // only exp is missing the token has already been stored.
                if (success) {
                    try {
                        AppHelper.putPreference(json.getString("token"), "atkn");
                        AppHelper.putPreference(json.getInt("exp"), "atknex");
                        if (authCallback != null) {
                            authCallback.onComplete();
                        }
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (authCallback != null) {
                    authCallback.onFailure("404");
                }
                break;
            }
            case 1: { // switches to the returned account (ProfileFragment)
                // The cast runs before success is checked, so a target of another type throws
                // ClassCastException even on a failed reply.
                final ProfileFragment fragment = (ProfileFragment) target;
                if (success) {
                    try {
                        String friendId = json.getString("Id");
                        int friendIdNo = AppHelper.optIntWithDefault(json, "IdNo");
                        // An Id of any other length, or an IdNo of zero or less, leaves the reply
                        // ignored with no message.
                        if (friendId.length() == 36 && friendIdNo > 0) {
                            AppHelper.putPreference(friendId, "bj");
                            o_2.I(friendIdNo);
                            AnalyticsLogger.logEvent("switch_account");
                            // The dispatcher and callback codes here are 4 and 1, against 20 and
                            // 12 in the default branch; both dispatchers wrap this callback.
                            CallbackDispatcher dispatcher = new CallbackDispatcher(4, this);
                            SyncRequests.syncFetchLiveOfUser(friendIdNo,
                                    new DispatchCallback(fragment, 1, dispatcher), friendId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    com.facebook.appevents.j_2.g(fragment.getString(R.string.account_not_found)).k();
                }
                break;
            }
            default: { // switches to the returned account (app.profile.ProfileFragment)
                final app.profile.ProfileFragment fragment = (app.profile.ProfileFragment) target;
                if (success) {
                    try {
                        String friendId = json.getString("Id");
                        int friendIdNo = AppHelper.optIntWithDefault(json, "IdNo");
                        if (friendId.length() == 36 && friendIdNo > 0) {
                            AppHelper.putPreference(friendId, "bj");
                            o_2.I(friendIdNo);
                            AnalyticsLogger.logEvent("switch_account");
                            CallbackDispatcher dispatcher = new CallbackDispatcher(20, this);
                            SyncRequests.syncFetchLiveOfUser(friendIdNo,
                                    new DispatchCallback(fragment, 12, dispatcher), friendId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    com.facebook.appevents.j_2.g(fragment.getString(R.string.account_not_found)).k();
                }
            }
        }
    }
}
