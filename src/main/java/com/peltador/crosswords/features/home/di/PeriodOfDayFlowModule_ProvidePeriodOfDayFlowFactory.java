/*
 * Exposes the PeriodOfDay flow from a PeriodOfDayFlowModule instance to Dagger. get passes the
 * stored module to the static method, which calls the module's own provider method.
 */
package com.peltador.crosswords.features.home.di;

import com.peltador.games.common.time.PeriodOfDay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.Flow;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PeriodOfDayFlowModule_ProvidePeriodOfDayFlowFactory implements Factory<Flow<PeriodOfDay>> {
  private PeriodOfDayFlowModule module;

  @Override
  public Flow<PeriodOfDay> get() {
    return providePeriodOfDayFlow(module);
  }

  // The null check turns a null flow from the module into an immediate NullPointerException,
  // instead of handing null to consumers.
  public static Flow<PeriodOfDay> providePeriodOfDayFlow(PeriodOfDayFlowModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePeriodOfDayFlow());
  }
}
