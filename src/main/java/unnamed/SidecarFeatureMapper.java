/*
 * Adapts SidecarAdapter.f to a Function1, so a display-feature conversion can be passed wherever a
 * one-argument function is expected.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

// SidecarDisplayFeature を SidecarAdapter.f で変換する Function1 ラムダ式。
public final class SidecarFeatureMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // An argument of any other type throws ClassCastException.
        SidecarDisplayFeature sidecarDisplayFeature = (SidecarDisplayFeature) obj;
        return SidecarAdapter.f(sidecarDisplayFeature);
    }
}
