/*
 * Entry point installed in Hilt's FragmentComponent. Hilt_MiniArchiveBottomSheet casts its
 * generated component to this interface to inject a MiniArchiveBottomSheet.
 */
package com.peltador.crosswordlib.di.module;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MiniArchiveBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MiniArchiveBottomSheet_GeneratedInjector {
  /**
   * Called once per instance from the base class's inject, guarded by its injected flag.
   */
  void inject(MiniArchiveBottomSheet miniArchiveBottomSheet);
}
