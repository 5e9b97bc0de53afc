/*
 * Bundles one xr0 scheduler, one ClockSource and one eg_2 registry, each built in the constructor.
 */
package ads2;

import com.google.android.gms.internal.ads.eg_2;
import com.google.android.gms.internal.ads.xr0;

import time.ClockSource;

public final class ServiceLocator {
    
    /**
     * Created eagerly at class load; any other construction makes a separate set of components.
     */
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    public final xr0 scheduler;
    public final ClockSource clock;
    public final eg_2 registry;
    
    public ServiceLocator() {
        this.scheduler = new xr0(3);
        this.clock = new ClockSource(26);
        this.registry = new eg_2();
    }
}
