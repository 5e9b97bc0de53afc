/*
 * Starts androidx.startup initializers on demand: from(context) wraps the process-wide
 * AppInitializer, and register runs one initializer class and returns this, so calls chain.
 */
package j2;

import android.content.Context;

import androidx.startup.AppInitializer;
import androidx.startup.Initializer;

/**
 * Runs androidx.startup initializers (here JodaTimeInitializer) at application start.
 */
public final class ComponentRegistry {
    public final AppInitializer initializer;

    public ComponentRegistry(AppInitializer initializer) {
        this.initializer = initializer;
    }

    public static ComponentRegistry from(Context context) {
        return new ComponentRegistry(AppInitializer.getInstance(context));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ComponentRegistry register(Class<? extends Initializer<?>> component) {
        // AppInitializer runs the component's dependencies first and remembers finished
        // components, so registering one twice does not run it again.
        initializer.initializeComponent((Class) component);
        return this;
    }
}
