/*
 * Gathers ViewBinder objects into the currently active registry and later runs them against a
 * ViewHost. A caller swaps its registry in with swapActive, lets binders call register, restores
 * the returned previous one, then calls bindAll. While no registry is active, register does
 * nothing.
 */
package app.binding;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Registry of ViewBinders
 */
public class ViewBinderRegistry {
    private static ViewBinderRegistry active;
    /**
     * Binders run in insertion order, and a repeat register is ignored.
     */
    private final Set binders = new LinkedHashSet();

    public static ViewBinderRegistry swapActive(final ViewBinderRegistry registry) {
        final ViewBinderRegistry previous = ViewBinderRegistry.active;
        ViewBinderRegistry.active = registry;
        return previous;
    }

    public static void register(final ViewBinder binder) {
        if (ViewBinderRegistry.active != null) {
            ViewBinderRegistry.active.binders.add(binder);
        }
    }

    public void bindAll(final ViewHost host) {
        final Iterator iterator = this.binders.iterator();
        while (iterator.hasNext()) {
            final ViewBinder binder = (ViewBinder) iterator.next();
            binder.bind(host);
        }
    }
}
