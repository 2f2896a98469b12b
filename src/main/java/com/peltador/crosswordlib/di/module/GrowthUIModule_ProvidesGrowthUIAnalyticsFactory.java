/*
 * Supplies GrowthUIAnalytics built from an ET2SimpleScope and an AbraManager. The build is done by
 * the shared GrowthUIModule.INSTANCE, so the factory takes only the two Providers and no module.
 * get() resolves the scope, then the manager, and the static method null-checks the result.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.android.abra.AbraManager;
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope;
import com.peltador.android.growthui.common.adapters.GrowthUIAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GrowthUIModule_ProvidesGrowthUIAnalyticsFactory implements Factory<GrowthUIAnalytics> {
  private final Provider<ET2SimpleScope> scopeProvider;

  private final Provider<AbraManager> managerProvider;

  public GrowthUIModule_ProvidesGrowthUIAnalyticsFactory(Provider<ET2SimpleScope> scopeProvider,
      Provider<AbraManager> managerProvider) {
    this.scopeProvider = scopeProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public GrowthUIAnalytics get() {
    // The scope is resolved before the manager, in the parameter order of
    // provideGrowthUIAnalytics.
    return providesGrowthUIAnalytics(scopeProvider.get(), managerProvider.get());
  }

  public static GrowthUIAnalytics providesGrowthUIAnalytics(ET2SimpleScope scope,
      AbraManager manager) {
    return Preconditions.checkNotNullFromProvides(GrowthUIModule.INSTANCE.provideGrowthUIAnalytics(scope, manager));
  }
}
