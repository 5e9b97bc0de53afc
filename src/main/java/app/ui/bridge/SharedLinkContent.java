package app.ui.bridge;

/**
 * A shared link.
 */
public class SharedLinkContent extends SharedContent {
}
