/*
 * After null-checking the module, returns a new SharedFlowImpl from SharedFlowKt.b on every call,
 * using the literal arguments as given.
 */
package com.peltador.subauth.ui.di;

import dagger.internal.Provider;

import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class PurrUIModule_ProvidePurrTOSAnalyticsEventFlowFactory implements Provider {
  public static SharedFlowImpl providePurrTOSAnalyticsEventFlow(PurrUIModule module) {
    module.getClass();
    return SharedFlowKt.b(0, 0, null, 6);
  }
}
