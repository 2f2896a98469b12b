/*
 * Entry point that Hilt_DailyCongratsFragment casts its generated component to, so it can inject a
 * DailyCongratsFragment.
 */
package com.peltador.crosswordlib.victoryDialog.daily;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface DailyCongratsFragment_GeneratedInjector {
  void injectDailyCongratsFragment(DailyCongratsFragment dailyCongratsFragment);
}
