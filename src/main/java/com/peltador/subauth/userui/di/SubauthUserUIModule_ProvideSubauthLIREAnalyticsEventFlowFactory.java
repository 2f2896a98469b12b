/*
 * Returns the MutableSharedFlow of SubauthLIREAnalyticsEvent from the module's
 * provideLireEventFlow.
 */
package com.peltador.subauth.userui.di;

import com.peltador.subauth.userui.analytics.SubauthLIREAnalyticsEvent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.MutableSharedFlow;

@ScopeMetadata
  @QualifierMetadata
  @DaggerGenerated
public final class SubauthUserUIModule_ProvideSubauthLIREAnalyticsEventFlowFactory implements Factory<MutableSharedFlow<SubauthLIREAnalyticsEvent>> {
  private SubauthUserUIModule module;

  @Override
  public MutableSharedFlow<SubauthLIREAnalyticsEvent> get() {
    return provideSubauthLIREAnalyticsEventFlow(module);
  }

  public static MutableSharedFlow<SubauthLIREAnalyticsEvent> provideSubauthLIREAnalyticsEventFlow(
      SubauthUserUIModule instance) {
    // A null flow becomes a NullPointerException. The component caches this as id 4, giving the
    // manager and the login view model one shared flow.
    return Preconditions.checkNotNullFromProvides(instance.provideLireEventFlow());
  }
}
