package com.facebook.appevents;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import app.util.AppHelper;

/**
 * The current user and settings, kept in the SharedPreferences "pref_settings" (AppHelper), and
 * the small helpers the screens share.
 * <p>
 * User: t() the account Id (36-character UUID under "bj", made on first use), m() the numeric
 * IdNo the server gave (0 = none yet), I(idNo) stores it, v() the name, D(name) stores it, y()
 * true while no name is set. h() the stored access token ("atkn"), i() its expiry ("atknex";
 * -1 = the server refused the login). k() the currency of the settings ("bbe", "-" = none),
 * n() the currency shown with amounts (the last event currency "bbgicu", else k()), q() the
 * live-feed location JSON ("usrllok"), u() the language override ("-" = none).
 * <p>
 * Helpers: s/o/j read a String/int/boolean from a Bundle with a default, r a value from a map,
 * a(v, lo, hi) tells whether lo <= v <= hi, z(lo, hi) a random int in lo..hi, C(f) rounds, g(text)
 * turns line breaks into HTML breaks, E/H/F/G tint and set TextView icons, N makes an EditText
 * take decimal numbers, J(array) a set of the values, e/f demand a non-null value.
 * Coroutine start: d(receiver, completion, block) creates the coroutine of a suspending block,
 * x(continuation) puts it on its dispatcher, B(continuation, onCancel) starts it.
 */
public final class o_2 {
    private static final Random RANDOM = new Random();

    private static final String KEY_ID = "bj";
    private static final String KEY_ID_NO = "bi";
    private static final String KEY_NAME = "bn";
    private static final String KEY_LANGUAGE = "bl";

    /**
     * The Play services module holding Google Mobile Ads' remote creators (RewardedAdCreator);
     * the SDK's part merged into this class. Play services is a stand-in, so no module loads.
     */
    public static com.google.android.gms.dynamite.DynamiteModule h0(android.content.Context context) {
        return com.google.android.gms.dynamite.DynamiteModule.forContext(context);
    }

    public static String t() {
        String id = AppHelper.getStringPref(KEY_ID, "");
        if (id.isEmpty()) {
            id = com.bumptech.glide.e_2.n();
            AppHelper.putPreference(id, KEY_ID);
        }
        return id;
    }

    public static int m() {
        return AppHelper.getIntPref(0, KEY_ID_NO);
    }

    public static void I(int idNo) {
        AppHelper.putPreference(idNo, KEY_ID_NO);
    }

    public static String v() {
        return AppHelper.getStringPref(KEY_NAME, "");
    }

    public static void D(String name) {
        AppHelper.putPreference(name, KEY_NAME);
    }

    public static boolean y() {
        return v().trim().isEmpty();
    }

    public static String h() {
        return AppHelper.getStringPref("atkn", "");
    }

    public static int i() {
        return AppHelper.getIntPref(0, "atknex");
    }

    public static String k() {
        return AppHelper.getStringPref("bbe", "-");
    }

    public static String n() {
        return AppHelper.getStringPref("bbgicu", k());
    }

    public static String q() {
        return AppHelper.getStringPref("usrllok", "");
    }

    public static String u() {
        return AppHelper.getStringPref(KEY_LANGUAGE, "-");
    }

    public static String s(Bundle bundle, String key) {
        return s(bundle, key, "");
    }

    public static String s(Bundle bundle, String key, String def) {
        Object value = bundle == null ? null : bundle.get(key);
        return value == null ? def : String.valueOf(value);
    }

    public static int o(Bundle bundle, String key, int def) {
        Object value = bundle == null ? null : bundle.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
        return def;
    }

    public static boolean j(Bundle bundle, String key) {
        Object value = bundle == null ? null : bundle.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value instanceof String && Boolean.parseBoolean((String) value);
    }

    public static String r(String key, String def, Map map) {
        Object value = map == null ? null : map.get(key);
        return value == null ? def : String.valueOf(value);
    }

    public static boolean a(int value, int min, int max) {
        return value >= min && value <= max;
    }

    public static int z(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }

    public static int C(float value) {
        return (int) (value + (value < 0.0f ? -0.5f : 0.5f));
    }

    public static String g(String text) {
        return text == null ? "" : text.replace("\r\n", "<br>").replace("\n", "<br>");
    }

    /** Sets the text colour and tints the icons of the view with the same colour. */
    public static void E(TextView view, int colorRes) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        H(view, colorRes);
    }

    /** Tints the icons of the view. */
    public static void H(TextView view, int colorRes) {
        TextViewCompat.setCompoundDrawableTintList(view,
                ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
    }

    /** Puts the icon at position 0 start, 1 top, 2 end or 3 bottom, tinted, and clears the others. */
    public static void F(TextView view, int position, int iconRes, int colorRes) {
        Drawable icon = ContextCompat.getDrawable(view.getContext(), iconRes);
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(position == 0 ? icon : null,
                position == 1 ? icon : null, position == 2 ? icon : null, position == 3 ? icon : null);
        H(view, colorRes);
    }

    /** Puts the start and end icons, tinted. */
    public static void G(TextView view, int startRes, int endRes, int colorRes) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(startRes, 0, endRes, 0);
        H(view, colorRes);
    }

    public static void N(EditText field) {
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    public static Set J(Object[] values) {
        return new LinkedHashSet<>(Arrays.asList(values));
    }

    public static <T> T e(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T f(T value) {
        return e(value);
    }

    public static Continuation d(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** For a sequence (YieldingIterator), the first step is the producer itself. */
    public static Object d(Object receiver, Object completion, Object block) {
        return block;
    }

    public static Continuation x(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static void B(Continuation continuation, Object onCancellation) {
        continuation.resumeWith(Unit.INSTANCE);
    }
}
