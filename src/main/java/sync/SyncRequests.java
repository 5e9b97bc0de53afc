/*
 * Builds the app's server requests and sends them out. Each method fills a Bundle whose tag and a
 * entries name the request, adds parameters, and hands it to one of the inherited fetch, send,
 * submit or upload calls, together with an ApiEndpoints target, a priority and a listener. Many
 * requests also carry the values of o_2.m() as idno and o_2.t() as userid, read when the call is
 * made rather than passed in. Every parameter is stored with putString, so numbers are turned into
 * strings first. Lookups, login and the password change use IMMEDIATE priority, and every submit
 * and upload uses MEDIUM.
 */
package sync;

import android.os.Bundle;

import com.facebook.appevents.j_2;
import com.facebook.appevents.o_2;
import com.galvator.mytreat.ui.user.UserInfo;

import actions.DispatchCallback;
import app.callbacks.ActionResponseHandler;
import app.callbacks.ChatResponseHandler;
import app.coroutines.CoroutineHelpers;
import app.gallery.CloudDeleteCallback;
import app.gallery.UploadProgressCallback;
import app.profile2.ProfileSyncCallback;
import app.util2.MediaUtils;
import bundles.BundleFactory;
import network.RequestPriority;
import network.callback.ApiCallback;
import api.ApiEndpoints;
import network.ApiClient;

/**
 * Made only of static helpers. It extends ApiClient to use the inherited send methods.
 */
public abstract class SyncRequests extends ApiClient {
    // FETCH DATA
    public static void fetchUserInfo(final int targetIdNo, CoroutineHelpers ash, String userId) {
        // Asks for the profile numbered targetIdNo. The caller's own o_2.m() value goes separately
        // as myidno, userId goes as userid, and fetch delivers the reply to a CoroutineHelpers.
        Bundle b = BundleFactory.bundleOf("tag", "sync_userInfo", "a", "finf");
        String targetId = String.valueOf(targetIdNo);
        String userID = userId;

        b.putString("idno", targetId);
        b.putString("myidno", String.valueOf(o_2.m()));
        b.putString("userid", userID);

        fetch(ApiEndpoints.user, b, RequestPriority.IMMEDIATE, ash);
    }

    /**
     * Same bundle as fetchUserInfo, but it is sent through send to a MediaUtils listener.
     */
    public static void fetchUserInfoAsync(final int targetIdNo, String userId, MediaUtils listener) {
        Bundle b = BundleFactory.bundleOf("tag", "sync_userInfo", "a", "finf");
        String targetId = String.valueOf(targetIdNo);
        String userID = userId;

        b.putString("idno", targetId);
        b.putString("myidno", String.valueOf(o_2.m()));
        b.putString("userid", userID);

        send(ApiEndpoints.user, b, RequestPriority.IMMEDIATE, listener);
    }

    /**
     * The password is never sent as given: the lowercased result of e_2.m replaces it as pwd.
     * changePassword applies the same step to both of its passwords, so all three requests send
     * passwords in one form.
     */
    public static void loginAs(final String username, String pass, ApiCallback ash) {
        pass = com.bumptech.glide.e_2.m(pass).toLowerCase();

        String tag = "loginAs";
        String action = "lns";

        Bundle b = BundleFactory.bundleOf("tag", tag, "a", action);
        b.putString("un", username);
        b.putString("pwd", pass);

        send(ApiEndpoints.login, b, RequestPriority.IMMEDIATE, ash);
    }

    /**
     * One page of the current user's events: pn holds the page number and no holds the page size.
     */
    public static void syncFetchMyEvents(int pageNumber, int pageSize, CoroutineHelpers listener) {
        Bundle b = BundleFactory.bundleOf("tag", "sync_fetchMyEvents", "a", "fall");
        String pn = String.valueOf(pageNumber), no = String.valueOf(pageSize);
        String userID = o_2.t();
        b.putString("pn", pn);
        b.putString("no", no);
        b.putString("userid", userID);
        b.putString("idno", String.valueOf(o_2.m()));

        fetch(ApiEndpoints.myEvents, b, RequestPriority.IMMEDIATE, listener);
    }

    /**
     * Uses the same endpoint and paging keys as syncFetchMyEvents, with a different action code
     * and the search text as q.
     */
    public static void syncFetchMyEventsByQuery(String query, int pageNumber, int pageSize, CoroutineHelpers listener) {
        Bundle b = BundleFactory.bundleOf("tag", "sync_fetchMyEventsByQuery", "a", "sq");
        String pn = String.valueOf(pageNumber), no = String.valueOf(pageSize);
        String userID = o_2.t();

        b.putString("q", query);
        b.putString("pn", pn);
        b.putString("no", no);
        b.putString("userid", userID);
        b.putString("idno", String.valueOf(o_2.m()));

        fetch(ApiEndpoints.myEvents, b, RequestPriority.IMMEDIATE, listener);
    }

    /**
     * The key names do not follow the parameter names: pageNumber is sent as from, pageSize as to,
     * requestId as cid and the other user as fuid.
     */
    public static void fetchLatestChat(String targetId, int pageNumber, int pageSize, long requestId, CoroutineHelpers ash) {
        Bundle b = BundleFactory.bundleOf("tag", "fetchLatestChatOf", "a", "fnew");
        b.putString("fuid", targetId);
        b.putString("from", String.valueOf(pageNumber));
        b.putString("to", String.valueOf(pageSize));
        b.putString("cid", String.valueOf(requestId));
        fetch(ApiEndpoints.chat, b, RequestPriority.IMMEDIATE, ash);
    }

    /**
     * Sends fixed values, page 1 and the count string -, in place of numbers. Despite the local
     * names, myIdNo fills idno and userId fills userid.
     */
    public static void syncFetchLiveOfUser(int myIdNo, DispatchCallback remoteAsyncTask, String userId) {
        Bundle b = BundleFactory.bundleOf("tag", "sync_fetchLiveOfUser", "a", "fof");
        String pn = "1", no = "-";
        String targetId = String.valueOf(myIdNo),
                eventId = userId;

        b.putString("pn", pn);
        b.putString("no", no);
        b.putString("idno", targetId);
        b.putString("userid", eventId);

        fetch(ApiEndpoints.live, b, RequestPriority.IMMEDIATE, remoteAsyncTask);

    }
    /**
     * Fetches one event by id, sent as uid with enc set to 1.
     */
    public static void syncFetchEvent(final String eventId, CoroutineHelpers ash) {
        Bundle b = BundleFactory.bundleOf("tag", "sync_fetchEvent", "a", "f");
        b.putString("enc", "1");
        b.putString("uid", eventId);
        b.putString("idno", String.valueOf(o_2.m()));

        fetch(ApiEndpoints.event, b, RequestPriority.IMMEDIATE, ash);
    }

    /**
     * The same request as syncFetchEvent (the stored copy of one event), answered to a MediaUtils
     * listener through send.
     */
    public static void syncEvent(final String eventId, MediaUtils listener) {
        Bundle b = BundleFactory.bundleOf("tag", "sync_fetchEvent", "a", "f");
        b.putString("enc", "1");
        b.putString("uid", eventId);
        b.putString("idno", String.valueOf(o_2.m()));

        send(ApiEndpoints.event, b, RequestPriority.IMMEDIATE, listener);
    }

    /**
     * Sends only the event id and the o_2.t() value, with no idno, through submit.
     */
    public static void deleteEvent(String eventId, MediaUtils ash) {
        Bundle b = BundleFactory.bundleOf("tag", "sync_deleteEvent", "a", "d");
        b.putString("uid", eventId);
        String userId = o_2.t();

        b.putString("userid", userId);

        submit(ApiEndpoints.event, b, RequestPriority.MEDIUM, ash);
    }

    // SUBMIT DATA
    public static void changePassword(String username, String pass, String newPass, MediaUtils listener) {
        pass = com.bumptech.glide.e_2.m(pass).toLowerCase();
        newPass = com.bumptech.glide.e_2.m(newPass).toLowerCase();

        String tag = "changePassword";
        String action = "cpw";

        Bundle b = BundleFactory.bundleOf("tag", tag, "a", action);
        b.putString("idno", String.valueOf(o_2.m()));
        b.putString("userid", o_2.t());
        b.putString("un", username);
        b.putString("pwd", pass);
        b.putString("pwdn", newPass);

        // Unlike the other profile changes, this goes through send at IMMEDIATE priority.
        send(ApiEndpoints.user, b, RequestPriority.IMMEDIATE, listener);
    }

    /**
     * Copies every listed UserInfo field, including banner, bio and status. A null field is stored
     * as a null value in the bundle.
     */
    public static void submitUserProfile(UserInfo data, ChatResponseHandler remoteTaskUtils) {
        String tag = "sync_submitUserInfo";
        String action = "sprf";

        Bundle b = BundleFactory.bundleOf("tag", tag, "a", action);
        b.putString("idno", String.valueOf(data.IdNo));
        b.putString("userid", data.Id);
        b.putString("n", data.Name);
        b.putString("banner", data.HomeBanner);
        b.putString("avt", data.Avatar);
        b.putString("bio", data.BriefInfo);
        b.putString("phoneno", data.PhoneNo);
        b.putString("email", data.Email);
        b.putString("web", data.Website);
        b.putString("dob", data.DoB);
        b.putString("country", data.Country);
        b.putString("lang", data.Language);
        b.putString("fbId", data.FbId);
        b.putString("more", data.More);
        b.putString("status", data.Status);

        submit(ApiEndpoints.user, b, RequestPriority.MEDIUM, remoteTaskUtils);
    }

    /**
     * Has the same tag and action as submitUserProfile but sends only name, avatar, fbId and more.
     * status is always sent as an empty string.
     */
    public static void submitUserInfoFields(int idNo, String userId, String n, String avt, String fbId, String more, ActionResponseHandler remoteDispatchCallback) {
        String tag = "sync_submitUserInfo";
        String action = "sprf";

        Bundle b = BundleFactory.bundleOf("tag", tag, "a", action);
        b.putString("idno", String.valueOf(idNo));
        b.putString("userid", userId);
        b.putString("n", n);
        b.putString("avt", avt);
        b.putString("fbId", fbId);
        b.putString("more", more);
        b.putString("status", "");

        submit(ApiEndpoints.user, b, RequestPriority.MEDIUM, remoteDispatchCallback);
    }

    public static void syncSubmitAvatarBanner(UserInfo data) {
        String tag = "sync_submitAvatarBanner";
        String action = "avaban";

        Bundle b = BundleFactory.bundleOf("tag", tag, "a", action);
        b.putString("idno", String.valueOf(data.IdNo));
        b.putString("userid", data.Id);
        b.putString("banner", data.HomeBanner);
        b.putString("avt", data.Avatar);

        // No listener is passed, so nothing in this call receives the outcome.
        submit(ApiEndpoints.user, b, RequestPriority.MEDIUM, null);
    }

    public static void syncSubmitUsername(int idNo, String userId, String n, ChatResponseHandler remoteDispatchCallback) {
        String tag = "sync_submitUsername";
        String action = "sun";

        Bundle b = BundleFactory.bundleOf("tag", tag, "a", action);
        b.putString("idno", String.valueOf(idNo));
        b.putString("userid", userId);
        // The new name uses the key un, the same key loginAs uses for the username.
        b.putString("un", n);
        submit(ApiEndpoints.user, b, RequestPriority.MEDIUM, remoteDispatchCallback);
    }

    public static void followOrUnfollow(final int idNo, final int targetIdNo, final String state, ChatResponseHandler ash) {
        // Only the exact string f follows. Any other value, including an empty one, unfollows, and
        // a null state throws from equals. Both branches use action flw and send the caller as f0
        // and the target as f1; only tag and type differ.
        if (state.equals("f")) {
            String tag = "follow", action = "flw";
            Bundle b = BundleFactory.bundleOf("tag", tag, "a", action);
            b.putString("type", "f");
            b.putString("f0", String.valueOf(idNo));
            b.putString("f1", String.valueOf(targetIdNo));

            submit(ApiEndpoints.follow, b, RequestPriority.MEDIUM, ash);
        } else {
            String tag = "unfollow", action = "flw";
            Bundle b = BundleFactory.bundleOf("tag", tag, "a", action);
            b.putString("type", "u");
            b.putString("f0", String.valueOf(idNo));
            b.putString("f1", String.valueOf(targetIdNo));

            submit(ApiEndpoints.follow, b, RequestPriority.MEDIUM, ash);
        }
    }

    public static void syncUpdateFcmToken(String token, MediaUtils remoteDispatchCallback) {
        // The o_2.m() value, held in a local named equipmentId, is sent as idno together with the
        // token under ftkn.
        int equipmentId = o_2.m();
        String userId = o_2.t();

        String tag = "sync_updateFcmToken";
        String action = "ftkn";

        Bundle b = BundleFactory.bundleOf("tag", tag, "a", action);
        b.putString("idno", String.valueOf(equipmentId));
        b.putString("userid", userId);
        b.putString("ftkn", token);

        submit(ApiEndpoints.user, b, RequestPriority.MEDIUM, remoteDispatchCallback);
    }

    public static void deleteAvatar(String userId, ChatResponseHandler ash) {
        Bundle b = BundleFactory.bundleOf("tag", "sync_deleteAvatarOf", "a", "dphoto");
        b.putString("type", "avatar");
        b.putString("userid", userId);

        // Avatar and banner deletion share tag and action and differ only in type. j_2.h runs on
        // the finished bundle just before submit.
        j_2.h(b);
        submit(ApiEndpoints.media, b, RequestPriority.MEDIUM, ash);
    }

    public static void deleteBanner(String userId, ChatResponseHandler ash) {
        Bundle b = BundleFactory.bundleOf("tag", "sync_deleteAvatarOf", "a", "dphoto");
        b.putString("type", "banner");
        b.putString("userid", userId);

        j_2.h(b);
        submit(ApiEndpoints.media, b, RequestPriority.MEDIUM, ash);
    }

    /**
     * serverPath is what goes out as userid. Type 0 marks an avatar here and 1 a banner in
     * syncUploadBanner; both use action avatar.
     */
    public static void syncUploadAvatar(String serverPath, String clientPath, ProfileSyncCallback listener) {
        Bundle b = BundleFactory.bundleOf("tag", "sync_uploadAvatar", "a", "avatar");
        String userId = serverPath;

        b.putString("userid", userId);
        b.putString("type", String.valueOf(0));
        Bundle fileBundle = new Bundle();
        fileBundle.putString("file1", clientPath);
        // count is the size of the file bundle, which holds only file1, so it is always 1.
        b.putString("count", String.valueOf(fileBundle.size()));

        upload(ApiEndpoints.media, b, fileBundle, RequestPriority.MEDIUM, listener);
    }

    public static void syncUploadBanner(String serverPath, String clientPath, ProfileSyncCallback listener) {
        Bundle b = BundleFactory.bundleOf("tag", "sync_uploadBanner", "a", "avatar");
        String userId = serverPath;
        b.putString("userid", userId);
        // Identical to syncUploadAvatar except for type 1 and the tag.
        b.putString("type", String.valueOf(1));
        Bundle fileBundle = new Bundle();
        fileBundle.putString("file1", clientPath);
        b.putString("count", String.valueOf(fileBundle.size()));


        upload(ApiEndpoints.media, b, fileBundle, RequestPriority.MEDIUM, listener);
    }

    public static void syncUploadPhotos(String eventId, Bundle photoList, UploadProgressCallback listener) {
        Bundle b = BundleFactory.bundleOf("tag", "sync_uploadPhotos", "a", "photo");
        b.putString("userid", o_2.t());
        b.putString("uid", eventId);
        // The caller's bundle goes to upload unchanged as the file list, so its keys are sent as
        // given, and count is its size.
        b.putString("count", String.valueOf(photoList.size()));


        upload(ApiEndpoints.media, b, photoList, RequestPriority.MEDIUM, listener);
    }

    public static void syncDeletePhotos(String eventId, Bundle photoList,  CloudDeleteCallback listener) {
        Bundle b = BundleFactory.bundleOf("tag", "sync_deletePhotos", "a", "dphoto");
        b.putString("userid", o_2.t());
        b.putString("uid", eventId);

        // The caller's keys are dropped. Each value is stored again under a key from
        // BundleFactory.concat built from file and a counter that starts at 1, in keySet order, so
        // two paths get counters 1 and 2 and count is 2. A value that is not a string comes back
        // as null from getString.
        int index = 1;
        for (String key : photoList.keySet()) {
            String serverPath = photoList.getString(key);
            b.putString(BundleFactory.concat("file", index), serverPath);
            index++;
        }
        b.putString("count", String.valueOf(photoList.size()));

        // Deletion sends server paths as plain parameters through submit, not through upload.
        submit(ApiEndpoints.media, b, RequestPriority.MEDIUM, listener);
    }


}
