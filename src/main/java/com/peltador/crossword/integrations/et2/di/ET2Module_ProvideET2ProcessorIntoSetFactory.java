/*
 * Exposes an ET2Processor as an AnalyticsProcessor: each get resolves the processor from its
 * provider and passes it, with the held module, through ET2Module.provideAnalyticsProcessor.
 */
package com.peltador.crossword.integrations.et2.di;

import com.peltador.analytics.base.AnalyticsProcessor;
import com.peltador.crossword.integrations.et2.analyticslib.ET2Processor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class ET2Module_ProvideET2ProcessorIntoSetFactory implements Factory<AnalyticsProcessor> {
  private final ET2Module module;

  // The processor comes from a provider rather than being built here, so how often a new
  // ET2Processor is made depends on that provider.
  private final Provider<ET2Processor> processorProvider;

  public ET2Module_ProvideET2ProcessorIntoSetFactory(ET2Module module,
      Provider<ET2Processor> processorProvider) {
    this.module = module;
    this.processorProvider = processorProvider;
  }

  @Override
  public AnalyticsProcessor get() {
    return provideET2ProcessorIntoSet(module, processorProvider.get());
  }

  public static Factory<AnalyticsProcessor> create(ET2Module module,
      Provider<ET2Processor> processorProvider) {
    return new ET2Module_ProvideET2ProcessorIntoSetFactory(module, processorProvider);
  }

  public static AnalyticsProcessor provideET2ProcessorIntoSet(ET2Module instance,
      ET2Processor processor) {
    // A null result from provideAnalyticsProcessor fails here with a NullPointerException instead
    // of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsProcessor(processor));
  }
}
