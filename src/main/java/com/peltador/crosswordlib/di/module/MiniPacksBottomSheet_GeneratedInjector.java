/*
 * Declares the inject method that the fragment-level component exposes, so that a
 * MiniPacksBottomSheet can receive its injected members.
 */
package com.peltador.crosswordlib.di.module;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MiniPacksBottomSheet.class)
@GeneratedEntryPoint
public interface MiniPacksBottomSheet_GeneratedInjector {
  void inject(MiniPacksBottomSheet miniPacksBottomSheet);
}
