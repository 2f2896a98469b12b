/*
 * Hilt entry point installed in FragmentComponent; Hilt_DailyArchiveFragment.injectOnce casts its
 * component to this interface and calls injectFragment on itself.
 */
package com.peltador.crosswordlib.archive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DailyArchiveFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DailyArchiveFragment_GeneratedInjector {
  void injectFragment(DailyArchiveFragment fragment);
}
