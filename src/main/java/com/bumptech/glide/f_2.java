package com.bumptech.glide;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.google.android.material.resources.MaterialAttributes;

/**
 * View lookups of the app's bindings: h(id, view) is the child view with that id (or the view
 * itself), or null when there is none. E(context, component, attr) resolves a theme attribute
 * that the component needs, failing when the theme lacks it.
 */
public final class f_2 {

    public static <T extends View> T h(int id, View view) {
        return view.findViewById(id);
    }

    public static TypedValue E(Context context, String componentName, int attrResId) {
        TypedValue value = MaterialAttributes.resolve(context, attrResId);
        if (value == null) {
            throw new IllegalArgumentException(String.format(
                    "%1$s requires a value for the %2$s attribute to be set in your app theme.",
                    componentName, context.getResources().getResourceName(attrResId)));
        }
        return value;
    }
}
