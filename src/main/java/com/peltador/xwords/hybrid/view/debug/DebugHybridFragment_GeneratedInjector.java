/*
 * Declares the entry point, installed in the Hilt FragmentComponent, through which a
 * DebugHybridFragment receives its injected members.
 */
package com.peltador.xwords.hybrid.view.debug;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DebugHybridFragment.class)
public interface DebugHybridFragment_GeneratedInjector {
  void inject(DebugHybridFragment debugHybridFragment);
}
