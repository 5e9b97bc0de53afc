package markers;

/**
 * Kotlin's marker argument of synthetic default-argument constructors (always passed as null).
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
