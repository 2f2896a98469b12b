/*
 * Builds an ET2Proxy through ET2Module.provideEt2Proxy from five injected inputs: the Application,
 * an enabled flag, a Single, an AnalyticsLogger and a Set. Every get resolves all five providers
 * and hands their values, with the module, to the static provideET2Proxy, which rejects a null
 * result.
 */
package com.peltador.crossword.integrations.et2.di;

import android.app.Application;

import com.peltador.analytics.base.logger.AnalyticsLogger;
import com.peltador.crossword.integrations.et2.client.ET2Proxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Single;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ET2Module_ProvideET2ProxyFactory implements Factory<ET2Proxy> {
  private final ET2Module module;

  private final Provider<Application> applicationProvider;

  private final Provider<Boolean> enabledProvider;

  // Single and Set are used as raw types here, which is why unchecked and rawtypes warnings are
  // suppressed on the class.
  private final Provider<Single> singleProvider;

  private final Provider<AnalyticsLogger> loggerProvider;

  private final Provider<Set> setProvider;

  public ET2Module_ProvideET2ProxyFactory(ET2Module module, Provider<Application> applicationProvider,
      Provider<Boolean> enabledProvider, Provider<Single> singleProvider,
      Provider<AnalyticsLogger> loggerProvider, Provider<Set> setProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.enabledProvider = enabledProvider;
    this.singleProvider = singleProvider;
    this.loggerProvider = loggerProvider;
    this.setProvider = setProvider;
  }

  @Override
  public ET2Proxy get() {
    // enabledProvider yields a Boolean but provideET2Proxy takes a primitive boolean, so a null
    // from that provider would throw a NullPointerException on unboxing before the module is ever
    // called.
    return provideET2Proxy(module, applicationProvider.get(), enabledProvider.get(), singleProvider.get(), loggerProvider.get(), setProvider.get());
  }

  public static Factory<ET2Proxy> create(ET2Module module, Provider<Application> applicationProvider,
      Provider<Boolean> enabledProvider, Provider<Single> singleProvider,
      Provider<AnalyticsLogger> loggerProvider, Provider<Set> setProvider) {
    return new ET2Module_ProvideET2ProxyFactory(module, applicationProvider, enabledProvider, singleProvider, loggerProvider, setProvider);
  }

  public static ET2Proxy provideET2Proxy(ET2Module instance, Application application,
      boolean enabled, Single single, AnalyticsLogger logger,
      Set set) {
    // The module result is null-checked; a null proxy causes a NullPointerException rather than
    // being handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideEt2Proxy(application, enabled, single, logger, set));
  }
}
