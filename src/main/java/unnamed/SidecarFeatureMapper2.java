/*
 * Wraps SidecarAdapter.g as a Function1, casting each input to SidecarDisplayFeature and returning
 * whatever g yields.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarFeatureMapper2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Any other input type throws ClassCastException.
        return SidecarAdapter.g((SidecarDisplayFeature) obj);
    }
}
