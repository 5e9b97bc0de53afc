package com.bumptech.glide;

/**
 * Glide's "no model loader for this model and data class" failure.
 */
public class k_2 extends Registry.NoModelLoaderAvailableException {

    public k_2(Class<?> modelClass, Class<?> dataClass) {
        super(modelClass, dataClass);
    }
}
