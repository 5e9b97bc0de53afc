package factory;

import dependency.DependencyProvider;

/**
 * A provider that builds a new instance from its own providers on each call (a dagger Factory).
 */
public interface InstanceFactory extends DependencyProvider {
}
