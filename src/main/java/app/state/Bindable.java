/*
 * Service client contract that can be bound to a BindTarget and reset.
 */
package app.state;

import api.ServiceClient;
import binding.BindTarget;

public interface Bindable extends ServiceClient {
    void bind(BindTarget binder);
    void reset();
}
