/*
 * Dagger factory for DailyCongratsViewModel, which combines a SavedStateHandle, the app's
 * entitlements and an analytics event sink. get resolves all three providers and passes them to
 * the constructor in that order. create wraps the providers into a factory, and newInstance builds
 * from values already in hand.
 */
package com.peltador.crosswordlib.victoryDialog.daily;

import androidx.lifecycle.SavedStateHandle;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.games.integrations.subauth.AppEntitlements;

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
public final class DailyCongratsViewModel_Factory implements Factory<DailyCongratsViewModel> {
  private Provider<SavedStateHandle> handleProvider;

  private Provider<AppEntitlements> entitlementsProvider;

  private Provider<AnalyticsEventSink> sinkProvider;

  public DailyCongratsViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<AppEntitlements> entitlementsProvider, Provider<AnalyticsEventSink> sinkProvider) {
    this.handleProvider = handleProvider;
    this.entitlementsProvider = entitlementsProvider;
    this.sinkProvider = sinkProvider;
  }

  // Builds the factory only; no provider is called until get.
  public static DailyCongratsViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<AppEntitlements> entitlementsProvider, Provider<AnalyticsEventSink> sinkProvider) {
    return new DailyCongratsViewModel_Factory(handleProvider, entitlementsProvider, sinkProvider);
  }

  // Every call yields a new view model. The factory itself caches nothing, so reuse is up to
  // whatever holds it.
  @Override
  public DailyCongratsViewModel get() {
    return newInstance(handleProvider.get(), entitlementsProvider.get(), sinkProvider.get());
  }

  // Dependencies pass straight to the constructor without checks.
  public static DailyCongratsViewModel newInstance(SavedStateHandle handle,
      AppEntitlements entitlements, AnalyticsEventSink sink) {
    return new DailyCongratsViewModel(handle, entitlements, sink);
  }
}
