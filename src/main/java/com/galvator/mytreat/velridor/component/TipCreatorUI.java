/*
 * Holds the creator picker binding and its owning TipComponentUI, both set by setupUI, and shows
 * the creator avatar. For the creator it loads the image at ApiEndpoints.avatarUrl with the
 * o_2.t() value appended into tipCreator.icon. Otherwise it posts TipListSearchTask mode 3 through
 * MediaUtils.createMainHandler().
 */
package com.galvator.mytreat.velridor.component;

import android.app.Activity;

import app.binding.SearchOptionsBinding;
import app.util2.MediaUtils;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;
import api.ApiEndpoints;

public class TipCreatorUI {
    SearchOptionsBinding tipCreator;
    TipComponentUI TipUI;

    public final void setCreatorAvatar(boolean isCreatorUser) {
        if (isCreatorUser) {
            Activity activity = FrameworkApplication.getCurrentActivity();

            String creatorId = com.facebook.appevents.o_2.t();
            // No separator is added, so an id "abc" gives avatarUrl followed directly by "abc".
            String imagePath = ApiEndpoints.avatarUrl + creatorId;
            com.bumptech.glide.b_2.c(activity)
                    .c(activity)
                    .l(imagePath)
                    .c()
                    .l(R.drawable.ic_logo)
                    .g(R.drawable.ic_logo)
                    .A(tipCreator.icon);
        } else {
            MediaUtils.createMainHandler().post(new TipListSearchTask(3, this));
        }
    }
}
