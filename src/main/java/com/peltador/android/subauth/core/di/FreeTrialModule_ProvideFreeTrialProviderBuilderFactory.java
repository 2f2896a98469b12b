/*
 * Creates a FreeTrialProvider.FreeTrialProviderBuilder from the user-data database provider and
 * the debug override source.
 */
package com.peltador.android.subauth.core.di;

import com.peltador.android.subauth.core.api.providers.freeTrial.FreeTrialProvider;
import com.peltador.android.subauth.core.database.providers.UserDataDatabaseProvider;
import com.peltador.android.subauth.core.devsettings.FreeTrialDebugOverrideSource;

import dagger.internal.Provider;

public abstract class FreeTrialModule_ProvideFreeTrialProviderBuilderFactory implements Provider {
  public static FreeTrialProvider.FreeTrialProviderBuilder provideFreeTrialProviderBuilder(
      FreeTrialModule instance, UserDataDatabaseProvider userDataDatabaseProvider,
      FreeTrialDebugOverrideSource debugOverrideSource) {
    instance.getClass();
    // Only the module and the database provider are null-checked; debugOverrideSource is passed to
    // the builder as given, even when null.
    userDataDatabaseProvider.getClass();
    return new FreeTrialProvider.FreeTrialProviderBuilder(userDataDatabaseProvider, debugOverrideSource);
  }
}
