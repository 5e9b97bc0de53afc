package loading;

import android.os.Bundle;

import com.galvator.mytreat.ui.user.UserInfo;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import api.ApiEndpoints;
import app.userinfo.UserInfoLoader;
import app.util.AppHelper;
import bundles.BundleFactory;
import network.ApiClient;
import network.RequestPriority;
import sync.RequestConfig;

/**
 * The login session of a screen (MainActivity, TipCalculatorNewActivity): the user's IdNo
 * (context) and Id (userId), the screen that owns it, the listener told of the outcome
 * (a UserInfoListener) and the user loaded. refresh() (also called load()) asks the server for an
 * access token for that user ("a=token", idno, userid); UserInfoLoader kind 0 stores the reply
 * {token, exp, config}, applies the config and then loads the user, or tells the listener that the
 * login failed.
 */
public final class LoadingState {
    public final int kind;
    public Object owner;
    public int context;
    public String userId = "";
    public Object listener;
    public UserInfo userInfo = new UserInfo();

    public LoadingState(int kind) {
        this.kind = kind;
    }

    public final void refresh() {
        Bundle b = BundleFactory.bundleOf("tag", "sync_getToken", "a", "token");
        b.putString("idno", String.valueOf(context));
        b.putString("userid", userId);
        ApiClient.send(ApiEndpoints.login, b, RequestPriority.IMMEDIATE, new UserInfoLoader(this, 0));
    }

    public final void load() {
        refresh();
    }

    /**
     * Copies the server's settings onto the app settings (AppHelper.getInstance()): each public
     * int, long, boolean or String field whose name is a key of the config takes that value.
     */
    public static void applyConfig(JSONObject config) {
        RequestConfig settings = AppHelper.getInstance();
        for (Field field : RequestConfig.class.getFields()) {
            String name = field.getName();
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers()) || !config.has(name)) {
                continue;
            }
            try {
                Class<?> type = field.getType();
                if (type == int.class) {
                    field.setInt(settings, config.getInt(name));
                } else if (type == long.class) {
                    field.setLong(settings, config.getLong(name));
                } else if (type == boolean.class) {
                    field.setBoolean(settings, config.getBoolean(name));
                } else if (type == String.class) {
                    field.set(settings, config.getString(name));
                }
            } catch (Exception e) {
                // a value of another type keeps the setting as it was
            }
        }
    }
}
