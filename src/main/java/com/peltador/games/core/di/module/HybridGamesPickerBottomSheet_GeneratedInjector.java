/*
 * Injection hook that the sheet's Hilt base class calls once on attach.
 */
package com.peltador.games.core.di.module;

public interface HybridGamesPickerBottomSheet_GeneratedInjector {
  void injectHybridGamesPickerBottomSheet(
      HybridGamesPickerBottomSheet hybridGamesPickerBottomSheet);
}
