package routing;

/**
 * The controller of a route session (MediaRouter's dynamic group route controller, which
 * MediaRouter 1.0.0 does not have).
 */
public class RouteSessionController {
}
