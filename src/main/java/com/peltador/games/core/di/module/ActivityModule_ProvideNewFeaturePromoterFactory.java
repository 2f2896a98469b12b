/*
 * Supplies a NewFeaturePromoter by asking the held ActivityModule for one on each get call. The
 * static method does the same for any module instance, and passes the module's result through
 * Preconditions.e before returning it.
 */
package com.peltador.games.core.di.module;

import com.peltador.games.core.util.NewFeaturePromoter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideNewFeaturePromoterFactory implements Factory<NewFeaturePromoter> {
  private ActivityModule module;

  public ActivityModule_ProvideNewFeaturePromoterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public NewFeaturePromoter get() {
    return provideNewFeaturePromoter(module);
  }

  public static NewFeaturePromoter provideNewFeaturePromoter(ActivityModule instance) {
    return Preconditions.e(instance.provideNewFeaturePromoter());
  }
}
