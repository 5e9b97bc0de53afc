package com.bumptech.glide.load.data;

/**
 * Glide's DataFetcher under the name the app's fetcher factories use.
 */
public interface e_2<T> extends DataFetcher<T> {
}
