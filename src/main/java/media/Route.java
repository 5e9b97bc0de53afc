package media;

/**
 * A media route as the route callbacks (MediaUtils.onRouteAdded/Removed/Changed) receive it.
 */
public class Route {
}
