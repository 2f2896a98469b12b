/*
 * Collects registry entries on demand: invoke runs each Function0 in one of the registry's lists,
 * concatenates the lists they return in order, then sets that registry list to an empty list.
 * Later calls therefore return an empty result unless the list is set again. kind 0 selects list
 * d, and any other value selects list e.
 */
package unnamed;

import coil3.ComponentRegistry;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class ComponentRegistryDrainer implements Function0 {

    public final int kind;
    public final ComponentRegistry registry;

    public ComponentRegistryDrainer(ComponentRegistry registry, int kind) {
        this.kind = kind;
        this.registry = registry;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                List list = registry.d;
                ArrayList collected = new ArrayList();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // Example: factories returning [a, b] and [c] give [a, b, c]; an element that
                    // is not a Function0, or a result that is not a List, throws
                    // ClassCastException.
                    CollectionsKt.addAll(collected, (List) ((Function0) list.get(i)).invoke());
                }
                registry.d = EmptyList.INSTANCE;
                return collected;
            default:
                List interceptors = registry.e;
                ArrayList collectedInterceptors = new ArrayList();
                int interceptorCount = interceptors.size();
                for (int i = 0; i < interceptorCount; i++) {
                    CollectionsKt.addAll(collectedInterceptors, (List) ((Function0) interceptors.get(i)).invoke());
                }
                registry.e = EmptyList.INSTANCE;
                return collectedInterceptors;
        }
    }
}
