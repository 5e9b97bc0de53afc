package control;

/**
 * A player control button that shows a value.
 */
public interface ControllerButton {
    void update(Object value);
}
