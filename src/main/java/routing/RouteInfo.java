package routing;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A route of a provider: its descriptor id, the router-wide unique id, the last descriptor and,
 * for a group, the descriptors of its member routes.
 */
public class RouteInfo {
    public final ProviderInfo provider;
    public final String descriptorId;
    public final String uniqueId;
    public RouteDescriptor descriptor;
    public final ArrayList dynamicDescriptors = new ArrayList();

    public RouteInfo(ProviderInfo provider, String descriptorId, String uniqueId) {
        this.provider = provider;
        this.descriptorId = descriptorId;
        this.uniqueId = uniqueId;
    }

    public void update(RouteDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public void updateDynamicDescriptors(Collection descriptors) {
        dynamicDescriptors.clear();
        if (descriptors != null) {
            dynamicDescriptors.addAll(descriptors);
        }
    }
}
