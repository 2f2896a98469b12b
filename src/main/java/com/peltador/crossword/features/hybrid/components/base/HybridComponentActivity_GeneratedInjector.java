/*
 * Entry point installed in the activity component. The base activity's inject() casts its
 * component to this interface and calls inject, which fills the activity's fields.
 */
package com.peltador.crossword.features.hybrid.components.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HybridComponentActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface HybridComponentActivity_GeneratedInjector {
  void inject(HybridComponentActivity hybridcomponentactivity);
}
