package pools;

import androidx.core.util.Pools;

import java.util.List;

/**
 * A pool of reusable error lists (AndroidX Pools.Pool), as Glide's loaders take it.
 */
public interface ObjectPool extends Pools.Pool<List<Throwable>> {
}
