package transform;

/**
 * Turns an event payload into what is sent.
 */
public interface EventTransformer {
    Object apply(Object payload);
}
