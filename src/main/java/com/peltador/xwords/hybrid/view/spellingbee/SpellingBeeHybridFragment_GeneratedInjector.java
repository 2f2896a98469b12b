/*
 * Declares the entry point, installed in the Hilt FragmentComponent, through which a
 * SpellingBeeHybridFragment receives its injected members.
 */
package com.peltador.xwords.hybrid.view.spellingbee;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SpellingBeeHybridFragment.class)
public interface SpellingBeeHybridFragment_GeneratedInjector {
  void inject(SpellingBeeHybridFragment spellingBeeHybridFragment);
}
