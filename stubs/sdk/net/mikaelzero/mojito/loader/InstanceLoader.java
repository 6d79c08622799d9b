// Stands in for Mojito's InstanceLoader: gives a fresh instance (one per page).
package net.mikaelzero.mojito.loader;

public interface InstanceLoader<T> {
    T providerInstance();
}
