/*
 * Returns the shared flow that SharedFlowKt.b builds from the arguments 1, 0, null and 6, typed
 * here as SharedFlowImpl for injection.
 */
package com.peltador.android.subauth.core.di;

import dagger.internal.Provider;

import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class SubauthModule_ProvideLatestPrivacySharedFlow$subauth_coreFactory implements Provider {
  public static SharedFlowImpl provideLatestPrivacySharedFlow$subauth_core(
      SubauthModule instance) {
    return SharedFlowKt.b(1, 0, null, 6);
  }
}
