package imageload;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Told how an image load ended (a Glide RequestListener): onLoaded with the loaded resource, or
 * onFailed. onFailed's result tells Glide whether the failure was handled (true: do not show the
 * error placeholder); onLoaded lets Glide put the resource into its target.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface LoadListener extends RequestListener {
    boolean onFailed();

    void onLoaded(Object resource, Object model, Target target, DataSource source, boolean isFirstResource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return onFailed();
    }

    @Override
    default boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource,
                                    boolean isFirstResource) {
        onLoaded(resource, model, target, dataSource, isFirstResource);
        return false;
    }
}
