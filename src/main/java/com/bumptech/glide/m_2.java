package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * Glide's RequestBuilder as the app calls it: l(res) the placeholder, g(res) the error image,
 * g(key) the signature, b() centre crop, c() circle crop, n(strategy, transformation, required) a scale-only
 * transformation (fitCenter() is one), C(listener) the RequestListener, A(view) loads into the
 * ImageView.
 */
public class m_2 {
    public RequestBuilder<Drawable> builder;

    public m_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public m_2 l(int resourceId) {
        builder = builder.placeholder(resourceId);
        return this;
    }

    public m_2 g(int resourceId) {
        builder = builder.error(resourceId);
        return this;
    }

    public m_2 g(Key signature) {
        builder = builder.signature(signature);
        return this;
    }

    public m_2 b() {
        builder = builder.centerCrop();
        return this;
    }

    public m_2 c() {
        builder = builder.circleCrop();
        return this;
    }

    public m_2 fitCenter() {
        return n(DownsampleStrategy.FIT_CENTER, new FitCenter(), true);
    }

    public m_2 n(DownsampleStrategy strategy, Transformation<Bitmap> transformation, boolean required) {
        builder = builder.downsample(strategy);
        builder = required ? builder.transform(transformation) : builder.optionalTransform(transformation);
        return this;
    }

    public m_2 C(RequestListener<Drawable> listener) {
        builder = builder.listener(listener);
        return this;
    }

    public ViewTarget<ImageView, Drawable> A(ImageView view) {
        return builder.into(view);
    }
}
