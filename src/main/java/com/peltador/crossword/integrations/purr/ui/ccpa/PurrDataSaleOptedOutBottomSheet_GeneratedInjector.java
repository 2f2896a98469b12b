/*
 * Hilt entry point installed in FragmentComponent. The base class casts its component to this
 * interface and calls inject to fill the bottom sheet's injected members.
 */
package com.peltador.crossword.integrations.purr.ui.ccpa;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PurrDataSaleOptedOutBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PurrDataSaleOptedOutBottomSheet_GeneratedInjector {
  void inject(
      PurrDataSaleOptedOutBottomSheet
          purrDataSaleOptedOutBottomSheet);
}
