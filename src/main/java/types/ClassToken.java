package types;

/**
 * A reference to a class as Kotlin's reflection hands it over.
 */
public interface ClassToken {
}
