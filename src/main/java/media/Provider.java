package media;

/**
 * A media route provider as the provider callbacks (MediaUtils.onProviderAdded/Removed/Changed)
 * receive it.
 */
public class Provider {
}
