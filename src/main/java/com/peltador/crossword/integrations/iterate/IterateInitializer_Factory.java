/*
 * Dagger factory for IterateInitializer, which depends on a single IterateSurveyReporter; the
 * reporter is obtained from its provider each time get runs and passed to the constructor.
 */
package com.peltador.crossword.integrations.iterate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IterateInitializer_Factory implements Factory<IterateInitializer> {
  // Typed as IterateSurveyReporter, so the initializer receives whatever the graph binds to that
  // type.
  private final Provider<IterateSurveyReporter> reporterProvider;

  public IterateInitializer_Factory(Provider<IterateSurveyReporter> reporterProvider) {
    this.reporterProvider = reporterProvider;
  }

  @Override
  public IterateInitializer get() {
    return newInstance(reporterProvider.get());
  }

  public static IterateInitializer_Factory create(
      Provider<IterateSurveyReporter> reporterProvider) {
    return new IterateInitializer_Factory(reporterProvider);
  }

  public static IterateInitializer newInstance(IterateSurveyReporter reporter) {
    return new IterateInitializer(reporter);
  }
}
