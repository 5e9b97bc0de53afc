package util;

/**
 * An item of the player controls whose current value its button shows.
 */
public interface ControllerItem {
    Object getValue();
}
