package com.facebook.appevents;

import com.bumptech.glide.Glide;
import com.galvator.libs.FrameworkApplication;

/**
 * The app's runnable of several kinds. Kind 18 (profile "photos cache" cleanup, run on the
 * background executor because Glide clears its disk cache only off the main thread): deletes
 * Glide's disk cache of loaded photos.
 */
public final class c_2 implements Runnable {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 18:
                Glide.get(FrameworkApplication.getContext()).clearDiskCache();
                break;
        }
    }
}
