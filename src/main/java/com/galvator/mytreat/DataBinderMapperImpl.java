/*
 * Maps each registered layout resource to a binding index in a static SparseIntArray, which is
 * filled once when the class loads. getDataBinder looks up that index and checks the root view's
 * tag string before it builds the matching binding. A layout that is not registered gives null.
 */
package com.galvator.mytreat;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import databinding.DataBindingBase;
import databinding.BindingMapper;

import app.binding.NotificationListBindingImpl;
import app.binding.VideoItemBindingImpl;

public class DataBinderMapperImpl extends BindingMapper {
    public static final SparseIntArray removeCommentListItemViews = new SparseIntArray(2);

    @Override
    public final List collectDependencies() {
        // The base adapters library binds no layout of its own and is not in this build, so there
        // is no dependency mapper to add.
        ArrayList ids = new ArrayList(1);
        return ids;
    }

    @Override
    public final DataBindingBase getDataBinder(View view, int resId) {
        // SparseIntArray.get returns 0 for a key that was never put, so any resource id not
        // registered in the static block takes the null return below.
        int intValue = removeCommentListItemViews.get(resId);
        if (intValue <= 0) {
            return null;
        }
        Object tagObj = view.getTag();
        if (tagObj == null) {
            throw new RuntimeException("view must have a tag");
        }

        // Index 1 builds a VideoItemBindingImpl only when the tag equals the exact "_0" layout
        // tag. A registered layout with a different tag throws instead of returning null.
        if (intValue == 1) {
            if ("layout/activity_gallery_0".equals(tagObj)) {
                return new VideoItemBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tagObj);
        }

        if (intValue != 2) {
            return null;
        }

        if ("layout/fragment_notifications_0".equals(tagObj)) {
            return new NotificationListBindingImpl(view);
        }

        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tagObj);
    }

    // Maps each bound layout resource to its binding index
    static {
        SparseIntArray values = removeCommentListItemViews;
        values.put(R.layout.activity_gallery, 1);
        values.put(R.layout.fragment_notifications, 2);
    }
}
