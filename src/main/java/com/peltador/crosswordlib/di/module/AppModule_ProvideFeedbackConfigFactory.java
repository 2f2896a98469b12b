/*
 * Supplies a FeedbackConfig by calling the module's no-argument provideFeedbackConfig() and
 * rejecting a null result.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.android.utils.FeedbackConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideFeedbackConfigFactory implements Factory<FeedbackConfig> {
  private AppModule module;

  @Override
  public FeedbackConfig get() {
    // Nothing is cached, so each get() calls the module again; whether one config is shared is up
    // to the module.
    return provideFeedbackConfig(module);
  }


  @SuppressWarnings("unchecked")
  public static FeedbackConfig provideFeedbackConfig(AppModule module) {
    return (FeedbackConfig) Preconditions.checkNotNullFromProvides(
        module.provideFeedbackConfig()
    );
  }

}
