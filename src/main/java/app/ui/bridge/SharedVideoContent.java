package app.ui.bridge;

/**
 * A shared video.
 */
public class SharedVideoContent extends SharedContent {
}
