package app.state2;

/**
 * A value that can be set and whose changes collectors follow (kotlinx.coroutines' MutableStateFlow).
 */
public interface StateSource {
    void setValue(Object value);
}
