/*
 * Dagger factory for NewFeaturePromoter with no dependencies beyond the ActivityModule passed to
 * its constructor; get() forwards that module to the static proxy, which calls
 * provideNewFeaturePromoter.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crosswordlib.util.NewFeaturePromoter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideNewFeaturePromoterFactory implements Factory<NewFeaturePromoter> {
  private ActivityModule module;

  // Stores the module without a null check; a null module fails only when get() reaches the proxy.
  public ActivityModule_ProvideNewFeaturePromoterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public NewFeaturePromoter get() {
    // Each call runs the module method again, so no NewFeaturePromoter is reused by this factory.
    return proxyProvideNewFeaturePromoter(this.module);
  }

  /** Proxies {@link ActivityModule#provideNewFeaturePromoter()}. */
  public static NewFeaturePromoter proxyProvideNewFeaturePromoter(ActivityModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNewFeaturePromoter());
  }
}
