/*
 * Dagger factory for AbraManager: get() takes the Application, ParamProvider and TestReporter from
 * their providers, wraps lazyProvider for the Lazy parameter, and forwards all four with the
 * stored AbraModule to the static proxy. The proxy calls the module's provideAbraManger and
 * rejects a null result.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Application;

import com.peltador.android.abra.AbraManager;
import com.peltador.android.abra.utilities.ParamProvider;
import com.peltador.android.abra.utilities.TestReporter;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AbraModule_ProvideAbraMangerFactory implements Factory<AbraManager> {
  private Provider<Application> applicationProvider;

  private Provider<ParamProvider> paramProviderProvider;

  private Provider<TestReporter> testReporterProvider;

  // This raw-typed provider is never called with get() in this class; it reaches the module only
  // after being passed through DoubleCheck.a, as the Lazy argument.
  private Provider lazyProvider;

  private AbraModule module;

  @Override
  public AbraManager get() {
    // Arguments are evaluated left to right, so the providers are asked in the order application,
    // lazy wrapper, param provider, test reporter. This differs from the field declaration order;
    // only the proxy's parameter order matters.
    return proxyProvideAbraManager(this.module, applicationProvider.get(), DoubleCheck.a(lazyProvider), paramProviderProvider.get(), testReporterProvider.get());
  }

  /** Proxies {@link AbraModule#provideAbraManger(Application, Lazy, ParamProvider, TestReporter)}. */
  public static AbraManager proxyProvideAbraManager(AbraModule instance,
      Application application, Lazy lazy, ParamProvider paramProvider,
      TestReporter testReporter) {
    // The proxy and module names differ (proxyProvideAbraManager versus provideAbraManger), and a
    // null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAbraManger(application, lazy, paramProvider, testReporter));
  }
}
