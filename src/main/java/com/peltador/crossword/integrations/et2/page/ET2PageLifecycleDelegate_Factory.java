/*
 * Constructs ET2PageLifecycleDelegate by constructor injection from three dependencies: an
 * AnalyticsEventSink, a PageMetaHolder and a ReferringSourceDataProvider. Each get resolves the
 * three providers in that order and passes the results straight to the constructor, with no module
 * involved.
 */
package com.peltador.crossword.integrations.et2.page;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.crossword.integrations.et2.models.PageMetaHolder;
import com.peltador.crossword.integrations.et2.provider.ReferringSourceDataProvider;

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
public final class ET2PageLifecycleDelegate_Factory implements Factory<ET2PageLifecycleDelegate> {
  private final Provider<AnalyticsEventSink> sinkProvider;

  private final Provider<PageMetaHolder> holderProvider;

  private final Provider<ReferringSourceDataProvider> referringSourceDataProviderProvider;

  public ET2PageLifecycleDelegate_Factory(Provider<AnalyticsEventSink> sinkProvider,
      Provider<PageMetaHolder> holderProvider,
      Provider<ReferringSourceDataProvider> referringSourceDataProviderProvider) {
    this.sinkProvider = sinkProvider;
    this.holderProvider = holderProvider;
    this.referringSourceDataProviderProvider = referringSourceDataProviderProvider;
  }

  @Override
  public ET2PageLifecycleDelegate get() {
    // Unlike the module-backed factories, the result gets no null check, since a constructor call
    // cannot return null.
    return newInstance(sinkProvider.get(), holderProvider.get(), referringSourceDataProviderProvider.get());
  }

  public static ET2PageLifecycleDelegate_Factory create(Provider<AnalyticsEventSink> sinkProvider,
      Provider<PageMetaHolder> holderProvider,
      Provider<ReferringSourceDataProvider> referringSourceDataProviderProvider) {
    // Only stores the three providers; none is resolved until get.
    return new ET2PageLifecycleDelegate_Factory(sinkProvider, holderProvider, referringSourceDataProviderProvider);
  }

  public static ET2PageLifecycleDelegate newInstance(AnalyticsEventSink sink,
      PageMetaHolder holder, ReferringSourceDataProvider referringSourceDataProvider) {
    // Argument order follows the delegate's constructor: sink, holder, then the referring-source
    // data provider.
    return new ET2PageLifecycleDelegate(sink, holder, referringSourceDataProvider);
  }
}
