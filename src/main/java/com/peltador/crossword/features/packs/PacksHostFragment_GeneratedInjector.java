/*
 * Entry point installed in the fragment component; Hilt_PacksHostFragment casts its component to
 * this interface and calls this method to inject a PacksHostFragment.
 */
package com.peltador.crossword.features.packs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = PacksHostFragment.class
)
public interface PacksHostFragment_GeneratedInjector {
  void injectPacksHostFragment(PacksHostFragment packsHostFragment);
}
