/*
 * Dagger factory for ParamProvider: get() resolves seven dependencies (Application, Scheduler,
 * AbraEnv, AbraOverrideManager, SubauthRxJavaClient, AppPreferences, DeviceConfig) and passes
 * them, with the stored AbraModule, to the static proxy. The proxy calls provideParamProvider and
 * rejects a null result. Every get() repeats all seven lookups and the module call.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Application;

import com.peltador.android.abra.utilities.ParamProvider;
import com.peltador.android.deviceconfig.DeviceConfig;
import com.peltador.android.utils.AppPreferences;
import com.peltador.crossword.integrations.abra.AbraOverrideManager;
import com.peltador.games.integrations.abra.CrosswordAbraManager.Companion.AbraEnv;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbraModule_ProvideParamProviderFactory implements Factory<ParamProvider> {
  private Provider<Application> applicationProvider;

  // Its value reaches the module as the ioScheduler parameter.
  private Provider<Scheduler> schedulerProvider;

  private Provider<SubauthRxJavaClient> subauthClientProvider;

  // Although declared fourth among the providers, this one is resolved third in get().
  private Provider<AbraEnv> abraEnvProvider;

  private Provider<AbraOverrideManager> abraOverrideManagerProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<DeviceConfig> deviceConfigProvider;

  private AbraModule module;

  @Override
  public ParamProvider get() {
    // Java evaluates these arguments left to right, so the provider calls follow the proxy's
    // parameter order, not the field order: subauthClientProvider is declared third but asked
    // fifth. If one provider throws, the ones after it are not called.
    return proxyProvideParamProvider(this.module, applicationProvider.get(), schedulerProvider.get(), abraEnvProvider.get(), abraOverrideManagerProvider.get(), subauthClientProvider.get(), appPreferencesProvider.get(), deviceConfigProvider.get());
  }

  /** Proxies {@link AbraModule#provideParamProvider(Application, Scheduler, AbraEnv, AbraOverrideManager, SubauthRxJavaClient, AppPreferences, DeviceConfig)}. */
  public static ParamProvider proxyProvideParamProvider(AbraModule instance,
      Application application, Scheduler ioScheduler, AbraEnv abraEnv,
      AbraOverrideManager abraOverrideManager, SubauthRxJavaClient subauthClient,
      AppPreferences appPreferences, DeviceConfig deviceConfig) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideParamProvider(application, ioScheduler, abraEnv, abraOverrideManager, subauthClient, appPreferences, deviceConfig));
  }
}
