package markers;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Kotlin's marker for read-only collections and iterators seen from Java.
 */
public interface RangeMarker extends KMappedMarker {
}
