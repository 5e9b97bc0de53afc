package video;

/**
 * Told of video events of a player (renderer errors, frame size changes).
 */
public interface VideoListener {
}
