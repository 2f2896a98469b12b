/*
 * Exposes the LocalDate flow produced by a VisitModule instance to Dagger; each get asks the
 * module again for the flow.
 */
package com.peltador.crosswords.features.home.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.LocalDate;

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
public final class VisitModule_ProvideLocalDateFlowFactory implements Factory<Flow<LocalDate>> {
  private VisitModule module;

  @Override
  public Flow<LocalDate> get() {
    return provideLocalDateFlow(module);
  }

  // Static, so callers that hold a module can use it directly. A null flow from the module is
  // rejected with a NullPointerException.
  public static Flow<LocalDate> provideLocalDateFlow(VisitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDateFlow());
  }
}
