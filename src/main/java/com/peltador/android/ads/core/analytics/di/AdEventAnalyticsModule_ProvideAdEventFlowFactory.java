/*
 * Supplies the ad event flow as a SharedFlowImpl from SharedFlowKt.b, keeping no state between
 * calls.
 */
package com.peltador.android.ads.core.analytics.di;

import dagger.internal.Provider;

import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class AdEventAnalyticsModule_ProvideAdEventFlowFactory implements Provider {
  public static SharedFlowImpl provideAdEventFlow() {
    return SharedFlowKt.b(0, 0, null, 7);
  }
}
