package com.bumptech.glide;

import android.net.Uri;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's RequestManager as the app calls it: j(model), l(url) and k(resource) start a load (a
 * com.bumptech.glide.m_2 request builder), o(options) sets the default options.
 */
public class o_2 {
    public final RequestManager manager;

    public o_2(RequestManager manager) {
        this.manager = manager;
    }

    public m_2 j(Object model) {
        return new m_2(manager.load(model));
    }

    public m_2 l(String url) {
        return new m_2(manager.load(url));
    }

    public m_2 l(Uri uri) {
        return new m_2(manager.load(uri));
    }

    public m_2 k(int resourceId) {
        return new m_2(manager.load(resourceId));
    }

    public synchronized o_2 o(RequestOptions options) {
        manager.applyDefaultRequestOptions(options);
        return this;
    }
}
