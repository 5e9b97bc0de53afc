package com.facebook.internal;

import java.io.File;
import java.io.FilenameFilter;

/**
 * File-name filter of the app's own code under this package name: kinds 12 (home briefs) and 13
 * (archived briefs) keep the events' ".myt" files, kind 14 the tips' ".tip" files.
 */
public final class i0_2 implements FilenameFilter {
    public final int kind;

    public i0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File dir, String name) {
        return name.endsWith(kind == 14 ? ".tip" : ".myt");
    }
}
