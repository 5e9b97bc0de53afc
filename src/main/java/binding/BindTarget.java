package binding;

/**
 * What a bindable client is bound to.
 */
public interface BindTarget {
}
