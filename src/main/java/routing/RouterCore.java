package routing;

import java.util.Collection;

/**
 * The media router's shared state (MediaRouter's GlobalMediaRouter, which is not public): the
 * selected route with its controller, and a route switch that is waiting for its controller.
 */
public class RouterCore {
    public RouteInfo selectedRoute;
    public RouteSessionController selectedController;
    public RouteSessionController pendingController;
    public PendingRequest pendingRequest;

    /** A route switch asked of a provider, waiting for its route's descriptor. */
    public static class PendingRequest {
        public final ProviderInfo provider;

        public PendingRequest(ProviderInfo provider) {
            this.provider = provider;
        }
    }

    /** The router-wide id of a provider's route: the provider id and the route id. */
    public String assignUniqueId(ProviderInfo provider, String descriptorId) {
        return provider.id + ":" + descriptorId;
    }

    /** Makes route the selected route, run by controller. */
    public void switchRoute(RouterCore router, RouteInfo route, RouteSessionController controller, int reason,
                            PendingRequest request, Collection descriptors) {
        router.selectedRoute = route;
        router.selectedController = controller;
        if (descriptors != null) {
            route.updateDynamicDescriptors(descriptors);
        }
    }

    public void updateRoute(RouteInfo route, RouteDescriptor descriptor) {
        route.update(descriptor);
    }
}
