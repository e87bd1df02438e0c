/*
 * Interface for a binder that fills in its views from a ViewHost.
 */
package app.binding;

/**
 * Looks up its views in a host; run by ViewBinderRegistry.bindAll.
 */
public interface ViewBinder {
    void bind(ViewHost host);
}
