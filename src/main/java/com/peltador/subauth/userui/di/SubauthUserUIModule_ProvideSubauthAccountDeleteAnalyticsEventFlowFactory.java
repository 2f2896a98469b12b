/*
 * Returns the account-delete analytics MutableSharedFlow through the module's
 * provideAccountDeleteEventFlow and rejects null.
 */
package com.peltador.subauth.userui.di;

import com.peltador.subauth.userui.analytics.SubauthAccountDeleteAnalyticsEvent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.MutableSharedFlow;

@ScopeMetadata
  @QualifierMetadata
  @DaggerGenerated
public final class SubauthUserUIModule_ProvideSubauthAccountDeleteAnalyticsEventFlowFactory implements Factory<MutableSharedFlow<SubauthAccountDeleteAnalyticsEvent>> {
  private SubauthUserUIModule module;

  @Override
  public MutableSharedFlow<SubauthAccountDeleteAnalyticsEvent> get() {
    return provideSubauthAccountDeleteAnalyticsEventFlow(module);
  }

  /**
   * Each call asks the module again. In the component id 5 is cached, so the manager and the
   * account-delete view model hold the same flow and share its emitted events.
   */
  public static MutableSharedFlow<SubauthAccountDeleteAnalyticsEvent> provideSubauthAccountDeleteAnalyticsEventFlow(
      SubauthUserUIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountDeleteEventFlow());
  }
}
