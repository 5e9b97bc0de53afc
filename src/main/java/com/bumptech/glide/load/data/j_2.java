package com.bumptech.glide.load.data;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

/**
 * Glide's two asset fetchers under one name: kind 0 opens the asset as a file descriptor
 * (FileDescriptorAssetPathFetcher), any other kind as a stream (StreamAssetPathFetcher).
 */
public class j_2 extends AssetPathFetcher<Object> {
    public final int kind;

    public j_2(AssetManager assetManager, String assetPath, int kind) {
        super(assetManager, assetPath);
        this.kind = kind;
    }

    @Override
    protected Object loadResource(AssetManager assetManager, String path) throws IOException {
        if (kind == 0) {
            AssetFileDescriptor descriptor = assetManager.openFd(path);
            return descriptor.getParcelFileDescriptor();
        }
        return assetManager.open(path);
    }

    @Override
    protected void close(Object data) throws IOException {
        if (kind == 0) {
            ((ParcelFileDescriptor) data).close();
        } else {
            ((InputStream) data).close();
        }
    }

    @Override
    public Class getDataClass() {
        return kind == 0 ? ParcelFileDescriptor.class : InputStream.class;
    }
}
