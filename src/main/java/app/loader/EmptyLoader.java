package app.loader;

import com.bumptech.glide.load.Options;

/**
 * The loader returned when no factory can serve a model: it handles nothing and loads nothing.
 */
public final class EmptyLoader implements ModelLoader {
    public final int kind;

    public EmptyLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return null;
    }

    @Override
    public boolean handles(Object model) {
        return false;
    }
}
