/*
 * Supplies the MutableSharedFlow of SubauthPurchaseAnalyticsEvent from
 * SubauthBridgeModule.instance.provideEventFlow. No dependencies are needed.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.android.subauth.purchase.analytics.SubauthPurchaseAnalyticsEvent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.MutableSharedFlow;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthBridgeModule_ProvidePurchaseAnalyticsEventFlowFactory implements Factory<MutableSharedFlow<SubauthPurchaseAnalyticsEvent>> {
  @Override
  public MutableSharedFlow<SubauthPurchaseAnalyticsEvent> get() {
    return proxyProvidePurchaseAnalyticsEventFlow();
  }

  /**
   * The proxy's return type is the raw MutableSharedFlow, so get relies on an unchecked
   * conversion, and the event element type is not checked at runtime.
   */
  public static MutableSharedFlow proxyProvidePurchaseAnalyticsEventFlow() {
    return Preconditions.checkNotNullFromProvides(SubauthBridgeModule.instance.provideEventFlow());
  }

  /**
   * This uses the same lazy holder arrangement: the single factory is built only when INSTANCE is
   * first read.
   */
  private static final class InstanceHolder {
    private static final SubauthBridgeModule_ProvidePurchaseAnalyticsEventFlowFactory INSTANCE = new SubauthBridgeModule_ProvidePurchaseAnalyticsEventFlowFactory();
  }
}
