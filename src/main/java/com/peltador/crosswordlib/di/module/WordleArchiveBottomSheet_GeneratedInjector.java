/*
 * Hilt entry point installed in FragmentComponent, declaring the inject method through which that
 * component fills WordleArchiveBottomSheet's injected fields.
 */
package com.peltador.crosswordlib.di.module;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WordleArchiveBottomSheet.class)
@GeneratedEntryPoint
public interface WordleArchiveBottomSheet_GeneratedInjector {
  void inject(WordleArchiveBottomSheet wordleArchiveBottomSheet);
}
