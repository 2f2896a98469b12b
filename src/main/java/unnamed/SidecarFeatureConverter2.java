/*
 * Adapts SidecarAdapter.h to a Function1 by casting its argument to SidecarDisplayFeature, so any
 * other argument type throws ClassCastException.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarFeatureConverter2 implements Function1 {
    @Override public final Object invoke(Object obj) {
        return SidecarAdapter.h((SidecarDisplayFeature) obj);
    }
}
